/*
 * Opens the word detail screen when a word in the exam word list is clicked, passing the word as
 * the navigation argument. Null or empty words are ignored, and the click position is unused.
 */
package app.wordlist.listener;

import android.os.Bundle;
import android.text.TextUtils;

import app.dict.browse.WordClickListener;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.ui.fragments.ExamWordListFragment;

import java.util.HashMap;

public class WordSelectListener implements WordClickListener {
    public final ExamWordListFragment fragment;

    public WordSelectListener(ExamWordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onWordClick(String word, int position) {
        if (!TextUtils.isEmpty(word)) {
            HashMap<String, Object> arguments = new HashMap<>();
            if (word == null) {
                throw new IllegalArgumentException("Argument \"word\" is marked as non-null but was passed a null value.");
            }
            arguments.put("word", word);
            // WordDetailFragmentArgs converts the map, which holds the word under the key word,
            // into the navigation Bundle.
            Bundle bundle = new WordDetailFragmentArgs(arguments).toBundle();
            fragment.navController.navigate(R.id.action_examWordListFragment_to_wordDetailFragment, bundle, null);
        }
    }
}
