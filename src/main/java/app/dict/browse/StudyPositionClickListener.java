/*
 * Ties one study-list row to its status listener; the tap ignores the clicked view entirely.
 */
package app.dict.browse;

import android.view.View;

import com.melrizo.wordlist.ui.adapters.StudyWordListAdapter;

/**
 * Forwards a tap to the status listener's resetTestType with the position captured at creation.
 */
public final class StudyPositionClickListener implements View.OnClickListener {
    /**
     * A null holder throws NullPointerException on tap.
     */
    public final StudyWordListAdapter.StatusListener adapterHolder;
    public final int position;

    @Override
    public final void onClick(View view) {
        StudyWordListAdapter.StatusListener holder = adapterHolder;
        int position = this.position;
        // This is the position from construction time, so a row that has moved since then passes
        // its old index.
        holder.resetTestType(position);
    }

    public StudyPositionClickListener(StudyWordListAdapter.StatusListener itemHolder, int position) {
        this.adapterHolder = itemHolder;
        this.position = position;
    }
}
