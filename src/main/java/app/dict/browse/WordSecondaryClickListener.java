/*
 * On click, asks the status listener to mark the row at the stored position for spelling; the view
 * holder passed to the constructor is not stored.
 */
package app.dict.browse;

import android.view.View;

import com.melrizo.wordlist.ui.adapters.StudyWordListAdapter;

public class WordSecondaryClickListener implements View.OnClickListener {

    public final StudyWordListAdapter.StatusListener listener;
    public final int position;

    public WordSecondaryClickListener(StudyWordListAdapter.MeaningViewHolder vh, StudyWordListAdapter.StatusListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.markSpelling(position);
    }
}
