/*
 * Holds the study word list fragment for a PlaceholderMarker implementation and declares no
 * methods of its own.
 */
package app.wordlist.listener;

import app.dict.browse.PlaceholderMarker;

import com.melrizo.wordlist.ui.fragments.StudyWordListFragment;

public class StudyWordListListener implements PlaceholderMarker {
    public final StudyWordListFragment fragment;

    public StudyWordListListener(StudyWordListFragment fragment) {
        this.fragment = fragment;
    }
}
