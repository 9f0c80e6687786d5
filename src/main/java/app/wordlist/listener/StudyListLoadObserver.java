/*
 * On each emission, reloads the study words of the fragment held by the callback and then updates
 * its title; the emitted value itself is ignored.
 */
package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.StudyWordListFragment;

import io.reactivex.rxjava3.functions.Consumer;

public final class StudyListLoadObserver implements Consumer {
    public final StudyWordListCallback holder;

    public StudyListLoadObserver(StudyWordListCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object obj) {
        StudyWordListFragment fragment = holder.fragment;
        fragment.loadStudyWords();
        holder.fragment.updateTitle();
    }
}
