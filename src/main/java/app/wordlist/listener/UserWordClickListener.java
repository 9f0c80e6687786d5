/*
 * Click handler for rows of a user word list. It puts the clicked word into navigation arguments
 * and moves from the user word list to the word detail screen.
 */
package app.wordlist.listener;

import android.os.Bundle;
import android.text.TextUtils;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.ui.fragments.UserWordListFragment;

import app.dict.browse.WordClickListener;

import java.util.HashMap;

public class UserWordClickListener implements WordClickListener {

    public final UserWordListFragment fragment;

    public UserWordClickListener(UserWordListFragment userWordListFragment) {
        this.fragment = userWordListFragment;
    }

    @Override
    public void onWordClick(String word, int i) {
        // TextUtils.isEmpty is true for both null and "", so such clicks navigate nowhere.
        if (!TextUtils.isEmpty(word)) {
            HashMap<String, Object> hashMap = new HashMap<>();
            if (word == null) {
                throw new IllegalArgumentException("Argument \"word\" is marked as non-null but was passed a null value.");
            } else {
                // The key "word" is the argument name WordDetailFragmentArgs reads from the map.
                hashMap.put("word", word);
                WordDetailFragmentArgs wordDetailFragmentArgs = new WordDetailFragmentArgs(hashMap);
                Bundle bundle = wordDetailFragmentArgs.toBundle();
                // Navigation options are null, so the action's defaults apply.
                fragment.navController.navigate(R.id.action_userWordListFragment_to_wordDetailFragment, bundle, null);
            }
        }
    }
}
