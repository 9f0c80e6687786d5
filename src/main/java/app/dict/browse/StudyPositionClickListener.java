package app.dict.browse;

import android.view.View;

import com.melrizo.wordlist.ui.adapters.StudyWordListAdapter;

/**
 * Forwards a tap to the holder's onItemClick with the position captured at creation.
 */
public final class StudyPositionClickListener implements View.OnClickListener {
    public final StudyWordListAdapter.ItemHolder adapterHolder;
    public final int position;

    @Override
    public final void onClick(View view) {
        StudyWordListAdapter.ItemHolder holder = adapterHolder;
        int position = this.position;
        // Only a WordItemHolder is accepted; other ItemHolder types throw ClassCastException.
        StudyWordListAdapter.WordItemHolder wordItemHolder = (StudyWordListAdapter.WordItemHolder) holder;

        wordItemHolder.onItemClick(position);
    }

    public StudyPositionClickListener(StudyWordListAdapter.ItemHolder itemHolder, int position) {
        this.adapterHolder = itemHolder;
        this.position = position;
    }
}
