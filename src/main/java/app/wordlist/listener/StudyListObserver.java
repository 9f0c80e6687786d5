package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.StudyWordListFragment;
import androidx.lifecycle.Observer;

/**
 * The emitted value is ignored; only a static field is read.
 */
public final class StudyListObserver implements Observer {
    public static final StudyListObserver INSTANCE = new StudyListObserver();

    @Override
    public final void onChanged(Object obj) {
        int i = StudyWordListFragment.defaultIndex;
    }
}
