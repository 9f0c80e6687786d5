/*
 * Word-pick callback that adds the chosen word to a user word list fragment and then closes the
 * picker dialog.
 */
package app.wordlist.listener;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.ui.fragments.UserWordListFragment;

import java.util.ArrayList;

import app.dict.browse.WordSelectListener;

public final class UserWordAddListener implements WordSelectListener {
    public final UserWordListFragment fragment;
    public final AlertDialog dialog;

    @Override
    public final void onWordSelected(Word word) {
        UserWordListFragment userWordListFragment = this.fragment;
        AppCompatDialog dialog = this.dialog;
        userWordListFragment.getClass();
        ArrayList<Word> arrayList = new ArrayList<>();
        // addWords takes a list, so the single word is wrapped in a one-element list.
        arrayList.add(word);
        userWordListFragment.addWords(arrayList);
        // Runs after addWords, so if adding throws, the dialog stays open.
        dialog.dismiss();
    }

    public UserWordAddListener(UserWordListFragment userWordListFragment, AlertDialog dialog) {
        this.fragment = userWordListFragment;
        this.dialog = dialog;
    }
}
