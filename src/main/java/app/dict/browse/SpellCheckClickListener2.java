package app.dict.browse;

import android.text.Editable;
import android.view.View;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.ui.adapters.StudyWordListAdapter;
import com.melrizo.wordlist.ui.adapters.StudyWordListHandler;

/**
 * Compares the typed spelling with the word and reports right or wrong for the row.
 */
public class SpellCheckClickListener2 implements View.OnClickListener {
    public final StudyWordListAdapter.SpellViewHolder viewHolder;
    public final int position;
    public final Word word;
    public final StudyWordListAdapter.ItemActionListener listener;

    public SpellCheckClickListener2(StudyWordListAdapter.SpellViewHolder viewHolder, Word word, StudyWordListAdapter.ItemActionListener listener, int pos) {
        this.viewHolder = viewHolder;
        this.word = word;
        this.listener = listener;
        this.position = pos;
    }

    @Override
    public void onClick(View view) {
        Editable s = viewHolder.binding.spellInput.getText();
        // A null text reports no result at all.
        if (s == null) {
            return;
        }
        // The match is exact and case-sensitive. "Apple" against "apple" is wrong, and so are
        // extra spaces.
        if (s.toString().equals(word.getWord())) {
            ((StudyWordListHandler) listener).onSpellResult(position, StudyWordListAdapter.SpellStatus.SPELL_RIGHT);
        } else {
            ((StudyWordListHandler) listener).onSpellResult(position, StudyWordListAdapter.SpellStatus.SPELL_WRONG);
        }
    }
}
