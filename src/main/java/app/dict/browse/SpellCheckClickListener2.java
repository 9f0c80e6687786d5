/*
 * Checks a typed spelling when its button is tapped. The text in the row's input is compared with
 * the word, and the listener is sent SPELL_RIGHT or SPELL_WRONG for the position captured when the
 * listener was built.
 */
package app.dict.browse;

import android.text.Editable;
import android.view.View;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.ui.adapters.StudyWordListAdapter;

public class SpellCheckClickListener2 implements View.OnClickListener {
    public final StudyWordListAdapter.PronunciationViewHolder viewHolder;
    public final int position;
    public final Word word;
    public final StudyWordListAdapter.StatusListener listener;

    public SpellCheckClickListener2(StudyWordListAdapter.PronunciationViewHolder viewHolder, Word word, StudyWordListAdapter.StatusListener listener, int pos) {
        this.viewHolder = viewHolder;
        this.word = word;
        this.listener = listener;
        this.position = pos;
    }

    @Override
    public void onClick(View view) {
        Editable s = viewHolder.binding.wordInput.getText();
        // If the input has no text object, nothing is reported to the listener.
        if (s == null) {
            return;
        }
        // The comparison is exact and case-sensitive, so "Apple" typed for "apple" counts as
        // wrong, and so does any extra space.
        if (s.toString().equals(word.getWord())) {
            listener.finishSpelling(position, StudyWordListAdapter.SpellStatus.SPELL_RIGHT);
        } else {
            listener.finishSpelling(position, StudyWordListAdapter.SpellStatus.SPELL_WRONG);
        }
    }
}
