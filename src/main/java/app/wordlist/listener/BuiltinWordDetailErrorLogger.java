/*
 * Shared RxJava error callback for built-in word detail work; each received value is cast to
 * Throwable, so any other type throws ClassCastException, and its stack trace is printed.
 */
package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

import io.reactivex.rxjava3.functions.Consumer;

public final class BuiltinWordDetailErrorLogger implements Consumer {
    public static final BuiltinWordDetailErrorLogger instance = new BuiltinWordDetailErrorLogger();

    @Override
    public final void accept(Object obj) {
        int defaultIndex = BuiltinWordDetailFragment.DEFAULT_INDEX;
        ((Throwable) obj).printStackTrace();
    }

}
