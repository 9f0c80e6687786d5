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
    public final StudyWordListAdapter.StudyViewHolder holder;
    public final StudyWordListAdapter adapterRef;
    public final Word word;

    public WordClickListener3(StudyWordListAdapter.StudyViewHolder holder, StudyWordListAdapter adapterRef, Word word){
        this.holder = holder;
        this.adapterRef = adapterRef;
        this.word = word;
    }

    @Override
    public void onClick(View view) {
        StudyWordListAdapter callback = adapterRef;
        // The row is removed before the result is reported, as for a swipe to the left.
        callback.removeItem(holder.getAbsoluteAdapterPosition());
        callback.presenterCallback.onTestResult(word,callback.getTestType(),false);
    }
}
