package app.dict.browse;

import android.view.View;

import com.melrizo.wordlist.ui.adapters.StudyWordListAdapter;

/**
 * Starts spelling in the row at the position captured when the listener was created. The view holder argument
 * is not stored.
 */
public class StudyItemRemoveListener implements View.OnClickListener {
    public final StudyWordListAdapter.StatusListener listener;
    public final int position;

    public StudyItemRemoveListener(StudyWordListAdapter.PronunciationViewHolder viewHolder, StudyWordListAdapter.StatusListener listener, int pos) {
        this.listener = listener;
        this.position = pos;
    }

    @Override
    public void onClick(View view) {
        listener.markSpelling(position);
    }
}
