package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.StudyWordListFragment;

/**
 * The emitted value is ignored; only a static field is read.
 */
public final class StudyListObserver implements c.p.q {
    public static final StudyListObserver INSTANCE = new StudyListObserver();

    @Override
    public final void a(Object obj) {
        int i = StudyWordListFragment.defaultIndex;
    }
}
