package app.wordlist.listener;

import c.b.c.j_2;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.ui.fragments.UserWordListFragment;

import java.util.ArrayList;

import app.dict.browse.WordSelectListener;

public final class UserWordAddListener implements WordSelectListener {
    public final UserWordListFragment fragment;
    public final j_2 dialog;

    @Override
    public final void onWordSelected(Word word) {
        UserWordListFragment userWordListFragment = this.fragment;
        c.b.c.t dialog = this.dialog;
        userWordListFragment.getClass();
        // The single word is wrapped in a one-element list for addWords; the dialog closes only
        // after addWords returns, so an exception leaves it open.
        ArrayList<Word> arrayList = new ArrayList<>();
        arrayList.add(word);
        userWordListFragment.addWords(arrayList);
        dialog.dismiss();
    }

    public UserWordAddListener(UserWordListFragment userWordListFragment, j_2 dialog) {
        this.fragment = userWordListFragment;
        this.dialog = dialog;
    }
}
