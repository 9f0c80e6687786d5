/*
 * Dialog button handler for a single-choice list of user dictionaries. On click it reads the
 * checked row and adds the fragment's current word to the dictionary at that row through the
 * fragment's view model.
 */
package app.wordlist.listener;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.melrizo.wordlist.ui.fragments.WordDetailFragment;

import java.util.List;
import java.util.Objects;

public final class DictChoiceListener implements DialogInterface.OnClickListener {
    public final WordDetailFragment fragment;

    /**
     * Must hold the dictionaries in the same order as the dialog rows, since the checked row index
     * picks the entry.
     */
    public final List dictList;

    public DictChoiceListener(WordDetailFragment fragment, List dictList) {
        this.fragment = fragment;
        this.dictList = dictList;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        WordDetailFragment fragment = this.fragment;
        List dictList = this.dictList;
        Objects.requireNonNull(fragment);
        // The checked position is -1 when no row is selected, and the range check below then skips
        // the add, so confirming with nothing chosen changes nothing.
        int pos = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
        if (pos >= 0 && pos < dictList.size()) {
            UserDictFile dict = (UserDictFile)dictList.get(pos);
            fragment.viewModel.addWord(fragment.word, dict);
        }

    }

}
