/*
 * Keeps a reference to a ManageStudyPlanFragment while acting as a SelectionMarker, and declares
 * no methods of its own.
 */
package app.wordlist.listener;

import app.dict.browse.SelectionMarker;

import com.melrizo.wordlist.ui.fragments.ManageStudyPlanFragment;

public class ManageStudyPlanCallback implements SelectionMarker {
    public final ManageStudyPlanFragment fragment;

    public ManageStudyPlanCallback(ManageStudyPlanFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
