package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.WordListFragment;

public final class StudyErrorLogger implements f.a.a.d.b_2 {
    public static final StudyErrorLogger INSTANCE = new StudyErrorLogger();

    @Override
    public final void a(Object obj) {
        // Expects a Throwable; any other value fails with ClassCastException before printing.
        int i = WordListFragment.NO_FLAGS;
        ((Throwable) obj).printStackTrace();
    }
}
