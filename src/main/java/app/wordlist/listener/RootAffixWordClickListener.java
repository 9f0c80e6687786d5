/*
 * Opens the detail screen for a word tapped in the root/affix word list.
 */
package app.wordlist.listener;

import android.os.Bundle;
import android.text.TextUtils;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.ui.fragments.RootAffixWordListFragment;

import java.util.HashMap;

import app.dict.browse.WordClickListener;

public class RootAffixWordClickListener implements WordClickListener {

    public final RootAffixWordListFragment fragment;

    public RootAffixWordClickListener(RootAffixWordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onWordClick(String word, int position) {
        // Null or empty words are ignored, so they cause no navigation.
        if (!TextUtils.isEmpty(word)) {
            HashMap map = new HashMap<>();
            if (word == null) {
                throw new IllegalArgumentException("Argument \"word\" is marked as non-null but was passed a null value.");
            }
            map.put("word", word);
            // The word is put into WordDetailFragmentArgs under "word" and turned into the Bundle
            // for the detail-screen action; no navigation options are passed.
            Bundle arguments = new WordDetailFragmentArgs(map).toBundle();
            fragment.navController.navigate(
                    R.id.action_rootAffixWordListFragment_to_wordDetailFragment, arguments, null);
        }
    }
}
