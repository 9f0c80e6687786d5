/*
 * Checks a typed spelling on click: the text in the row's input field is compared with the word,
 * and the result, right or wrong, goes to the status listener along with the row position.
 */
package app.dict.browse;

import android.text.Editable;
import android.view.View;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.ui.adapters.StudyWordListAdapter;

public class SpellCheckClickListener implements View.OnClickListener {

    public final StudyWordListAdapter.MeaningViewHolder holder;
    public final Word word;
    public final StudyWordListAdapter.StatusListener listener;
    public final int position;

    public SpellCheckClickListener(StudyWordListAdapter.MeaningViewHolder vh, Word word, StudyWordListAdapter.StatusListener listener, int position) {
        this.holder = vh;
        this.word = word;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Editable editable = holder.binding.inputEdit.getText();
        // If the field returns no Editable, no result is reported.
        if (editable != null) {
            // The match is exact and case-sensitive with no trimming: for the word "apple", typing
            // "Apple" or "apple " counts as wrong.
            if (editable.toString().equals(word.getWord())) {
                listener.finishSpelling(position, StudyWordListAdapter.SpellStatus.SPELL_RIGHT);
            } else {
                listener.finishSpelling(position, StudyWordListAdapter.SpellStatus.SPELL_WRONG);
            }
        }
    }
}
