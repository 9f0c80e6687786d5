package app.dict.browse;

import android.view.View;

import com.melrizo.wordlist.ui.adapters.StudyWordListAdapter;
import com.melrizo.wordlist.ui.adapters.StudyWordListHandler;

/**
 * Selects the row at the position captured when the listener was created. The view holder argument
 * is not stored.
 */
public class StudyItemSelectListener implements View.OnClickListener {
    public final StudyWordListAdapter.ItemActionListener listener;
    public final int position;

    public StudyItemSelectListener(StudyWordListAdapter.SpellViewHolder viewHolder, StudyWordListAdapter.ItemActionListener listener, int pos) {
        this.listener = listener;
        this.position = pos;
    }

    /**
     * The listener must be a StudyWordListHandler, or this cast throws ClassCastException.
     */
    @Override
    public void onClick(View view) {
        ((StudyWordListHandler) listener).onItemSelect(position);
    }
}
