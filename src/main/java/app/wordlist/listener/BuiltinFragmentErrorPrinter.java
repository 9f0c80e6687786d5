/*
 * Stateless Rx error consumer whose value must be a Throwable, with its stack trace going to
 * standard error. No recovery or retry happens, and the static INSTANCE is reused.
 */
package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;
import io.reactivex.rxjava3.functions.Consumer;

public final class BuiltinFragmentErrorPrinter implements Consumer {
    public static final BuiltinFragmentErrorPrinter INSTANCE = new BuiltinFragmentErrorPrinter();

    public BuiltinFragmentErrorPrinter() {
    }

    @Override
    public final void accept(Object obj) {
        Throwable e = (Throwable) obj;
        int n = BuiltinWordDetailFragment.DEFAULT_INDEX;
        e.printStackTrace();
    }

}
