/*
 * Handles a tap on a row in the study word list by removing that row and reporting the word to the
 * presenter with a true result.
 */
package app.dict.browse;

import android.view.View;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.ui.adapters.StudyWordListAdapter;

public class StudyWordClickListener implements View.OnClickListener {
    public final StudyWordListAdapter adapterRef;
    public final StudyWordListAdapter.StudyViewHolder holder;
    public final Word word;

    public StudyWordClickListener(StudyWordListAdapter.StudyViewHolder holder, StudyWordListAdapter adapterRef, Word word) {
        this.holder = holder;
        this.adapterRef = adapterRef;
        this.word = word;
    }

    @Override
    public void onClick(View view) {
        StudyWordListAdapter callback = this.adapterRef;
        StudyWordListAdapter.StudyViewHolder viewHolder = this.holder;
        // The position is read from the holder at click time rather than stored at bind time, so
        // rows removed above this one are accounted for.
        int absoluteAdapterPosition = viewHolder.getAbsoluteAdapterPosition();
        callback.removeItem(absoluteAdapterPosition);
        StudyWordListAdapter studyWordListAdapter = callback;
        // The report comes after the removal and carries the adapter's current test type.
        studyWordListAdapter.presenterCallback.onTestResult(this.word, studyWordListAdapter.getTestType(), true);
    }
}
