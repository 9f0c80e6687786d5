/*
 * Opens the word detail screen for a word clicked in the phrase list. The word goes under the
 * "word" key through WordDetailFragmentArgs to the fragment's NavController.
 */
package app.wordlist.listener;

import android.os.Bundle;

import app.dict.browse.WordClickListener;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.ui.fragments.WordPhraseListFragment;

import java.util.HashMap;

public class PhraseWordClickListener implements WordClickListener {
    public final WordPhraseListFragment fragment;

    public PhraseWordClickListener(WordPhraseListFragment wordPhraseListFragment) {
        this.fragment = wordPhraseListFragment;
    }

    @Override
    public void onWordClick(String str, int i) {
        HashMap hashMap = new HashMap();
        if (str != null) {
            hashMap.put("word", str);
            Bundle bundle = new WordDetailFragmentArgs(hashMap).toBundle();
            this.fragment.navController.navigate(R.id.action_wordPhraseListFragment_to_wordDetailFragment, bundle, null);
            return;
        }
        throw new IllegalArgumentException("Argument \"word\" is marked as non-null but was passed a null value.");
    }
}
