/*
 * Shows each new word list on the user word list screen. It hides the progress bar, shuffles when
 * the order type is RANDOM, gives the list to the adapter and writes the word count into the
 * toolbar subtitle.
 */
package app.wordlist.listener;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.dict.browse.WordListAdapter;
import app.viewmodel.UserDictWordsViewModel;

import com.melrizo.wordlist.data.bean.condition.OrderCondition;
import com.melrizo.wordlist.data.bean.condition.OrderType;
import com.melrizo.wordlist.ui.fragments.UserWordListFragment;

import java.time.Instant;

import java.util.Collections;
import java.util.List;
import java.util.Random;

public final class UserWordListObserver implements Observer {
    public final UserWordListFragment fragment;

    public UserWordListObserver(UserWordListFragment userWordListFragment) {
        this.fragment = userWordListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        UserWordListFragment fragment = this.fragment;
        List list = (List) obj;
        fragment.progressBar.setVisibility(8);
        OrderCondition condition = fragment.orderViewModel.getCondition();
        // Shuffling happens only in RANDOM order and only when the new list holds words, so the
        // first delivery is shuffled too.
        if (condition != null && condition.getOrderType() == OrderType.RANDOM && list.size() > 0) {
            // Collections.shuffle with a Random built from the same seed gives the same
            // permutation of the same input. Without a stored seed, the seed is drawn from a
            // Random started at the current epoch second, so the order changes between such calls.
            UserDictWordsViewModel wordsViewModel = fragment.viewModel;
            LiveData<Integer> randomSeed = wordsViewModel.randomSeed;
            // Use the stored seed when present so the random order stays stable.
            Collections.shuffle(list,
                    new Random(randomSeed != null && randomSeed.getValue() != null ? wordsViewModel.randomSeed.getValue().intValue()
                    : new Random(Instant.now().getEpochSecond()).nextInt()));
        }
        WordListAdapter adapter = fragment.adapter;
        adapter.words = list;
        // Selection is cleared before the refresh so no earlier selection carries over to the new
        // list.
        adapter.clearSelection();
        adapter.notifyDataSetChanged();
        // The subtitle is a fixed label followed by the list size; a list of 12 words ends in 12.
        fragment.toolbar.setSubtitle("\u5f53\u524d\u5355\u8bcd\u6570:" + list.size());
    }
}
