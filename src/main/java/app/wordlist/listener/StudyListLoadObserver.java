package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.StudyWordListFragment;

import f.a.a.d.b_2;

public final class StudyListLoadObserver implements b_2 {
    public final StudyWordListCallback holder;

    public StudyListLoadObserver(StudyWordListCallback holder) {
        this.holder = holder;
    }

    /**
     * Refreshes the word list before the progress. The emitted value is ignored.
     */
    @Override
    public final void a(Object obj) {
        StudyWordListFragment fragment = holder.fragment;
        fragment.updateWordList();
        holder.fragment.updateProgress();
    }
}
