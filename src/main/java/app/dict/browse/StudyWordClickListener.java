package app.dict.browse;

import android.view.View;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.ui.adapters.StudyWordListAdapter;

/**
 * Tapping a study word removes it from the list and reports it as known, the same result a right
 * swipe gives.
 */
public class StudyWordClickListener implements View.OnClickListener {
    public final StudyWordListAdapter.WordActionCallback adapterRef;
    public final StudyWordListAdapter.WordViewHolder holder;
    public final Word word;

    public StudyWordClickListener(StudyWordListAdapter.WordViewHolder holder, StudyWordListAdapter.WordActionCallback adapterRef, Word word) {
        this.holder = holder;
        this.adapterRef = adapterRef;
        this.word = word;
    }

    @Override
    public void onClick(View view) {
        StudyWordListAdapter.WordActionCallback callback = this.adapterRef;
        StudyWordListAdapter.WordViewHolder viewHolder = this.holder;
        // The position is read at click time, so it reflects rows shifted by earlier removals.
        int absoluteAdapterPosition = viewHolder.getAbsoluteAdapterPosition();
        ((StudyWordListAdapter.WordActionHandler) callback).adapter.removeWord(absoluteAdapterPosition);
        StudyWordListAdapter studyWordListAdapter = ((StudyWordListAdapter.WordActionHandler) callback).adapter;
        // getWordCount is read after the removal, so the reported count already excludes this
        // word.
        studyWordListAdapter.resultListener.onTestResult(this.word, studyWordListAdapter.getWordCount(), true);
    }
}
