/*
 * Click handler for WordDialog's button. It wraps the word in a StructItem of type WORD, passes
 * that to the fragment's listener and then dismisses the dialog.
 */
package app.detail.actions.handlers;

import android.view.View;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.dict.StructType;
import com.melrizo.wordlist.data.bean.word.StructItem;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

public class WordItemClickListener implements View.OnClickListener {
    public final WordDialog dialog;
    public final Word word;
    public final BuiltinWordDetailFragment.StructItemDialogListener listener;

    public WordItemClickListener(WordDialog wordDialog, Word word,
                                 BuiltinWordDetailFragment.StructItemDialogListener dialogListener) {
        this.dialog = wordDialog;
        this.word = word;
        this.listener = dialogListener;
    }

    @Override
    public void onClick(View v) {
        // The word becomes the item's name, with a null word mapped to "", and the two other text
        // fields are left empty.
        StructItem structItem = new StructItem(word.getWord() == null ? "" : word.getWord(),
                "","", StructType.WORD);
        listener.onStructItemSelected(structItem);
        dialog.dismiss();
    }
}
