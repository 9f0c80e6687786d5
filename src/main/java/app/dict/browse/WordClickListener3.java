package app.dict.browse;

import android.view.View;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.ui.adapters.StudyWordListAdapter;

/**
 * click listener of a word item, passes the click to the adapter owning the callback
 */
public class WordClickListener3 implements View.OnClickListener{
    /**
     * The holder is kept rather than a position, so the position is read at click time and follows
     * later inserts and moves.
     */
    public final StudyWordListAdapter.WordViewHolder holder;
    public final StudyWordListAdapter.WordClickCallback adapterRef;
    public final Word word;

    public WordClickListener3(StudyWordListAdapter.WordViewHolder holder, StudyWordListAdapter.WordClickCallback adapterRef, Word word){
        this.holder = holder;
        this.adapterRef = adapterRef;
        this.word = word;
    }

    @Override
    public void onClick(View view) {
        // adapterRef must be a DefaultWordClickCallback; this cast throws ClassCastException for
        // any other callback.
        StudyWordListAdapter.DefaultWordClickCallback callback = (StudyWordListAdapter.DefaultWordClickCallback) adapterRef;
        // The position is stored before the listener runs, so the adapter already points at this
        // item when onWordClicked is called.
        callback.adapter.setCurrentPosition(holder.getAbsoluteAdapterPosition());
        callback.adapter.wordListener.onWordClicked(word,callback.adapter.getCurrentState(),false);
    }
}
