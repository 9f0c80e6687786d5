/*
 * Click handler for a word list that opens the word detail screen. It packs the clicked word into
 * WordDetailFragmentArgs, turns that into a Bundle and navigates along a fixed action with the
 * fragment's NavController.
 */
package app.wordlist.listener;

import android.os.Bundle;

import app.dict.browse.WordClickListener;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.ui.fragments.IrregularChangeWordListFragment;

import java.util.HashMap;

public class IrregularWordNavigator implements WordClickListener
{
    public final IrregularChangeWordListFragment fragment;

    public IrregularWordNavigator(IrregularChangeWordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onWordClick(String word, int position) {
        HashMap args = new HashMap();
        // A null word throws here, before any Bundle is built or navigation starts.
        if (word == null) {
            throw new IllegalArgumentException("Argument \"word\" is marked as non-null but was passed a null value.");
        } else {
            args.put("word", word);
            WordDetailFragmentArgs args1 = new WordDetailFragmentArgs(args);
            Bundle bundle = args1.toBundle();
            fragment.navController.navigate(R.id.action_irregularChangeWordListFragment_to_wordDetailFragment, bundle, null);
        }

    }
}
