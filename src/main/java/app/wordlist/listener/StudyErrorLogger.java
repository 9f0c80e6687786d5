/*
 * Shared RxJava error consumer that only prints the stack trace of the Throwable it receives; any
 * other value fails the cast.
 */
package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.WordListFragment;
import io.reactivex.rxjava3.functions.Consumer;

public final class StudyErrorLogger implements Consumer {
    public static final StudyErrorLogger INSTANCE = new StudyErrorLogger();

    @Override
    public final void accept(Object obj) {
        int i = WordListFragment.NO_FLAGS;
        ((Throwable) obj).printStackTrace();
    }
}
