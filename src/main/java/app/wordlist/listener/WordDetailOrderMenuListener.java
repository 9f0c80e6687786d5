/*
 * Handles the toolbar of the screen that orders and shows word detail sections: confirm saves the
 * adapter's current order and leaves the screen, and restore resets to the default order.
 */
package app.wordlist.listener;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.word.WordDetailItem;
import com.melrizo.wordlist.data.bean.word.WordDetailType;
import com.melrizo.wordlist.ui.fragments.WordDetailItemOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class WordDetailOrderMenuListener implements Toolbar.OnMenuItemClickListener {
    public final WordDetailItemOrderFragment fragment;

    public WordDetailOrderMenuListener(WordDetailItemOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        WordDetailItemOrderFragment wordDetailItemOrderFragment = fragment;
        if (itemId == R.id.confirm) {
            wordDetailItemOrderFragment.viewModel.saveWordDetails(wordDetailItemOrderFragment.adapter.getItemList());
            // Saving runs before navigateUp, so the order is written from the adapter as it stands
            // when the screen is left.
            fragment.navController.navigateUp();
        } else if (itemId == R.id.restore) {
            // Restores the default order with every item shown
            List<WordDetailItem> wordDetailList = new ArrayList<>();
            for (int i = 0; i < WordDetailType.values().length; i++) {
                // Each type gets its declaration index as its position; for example, the third
                // constant gets 2.
                wordDetailList.add(
                        new WordDetailItem(
                                WordDetailType.values()[i],
                                Boolean.TRUE,
                                i
                        )
                );
            }
            wordDetailItemOrderFragment.viewModel.saveWordDetails(wordDetailList);
            // Pushing the list into wordDetailsLiveData refreshes its observers, and unlike
            // confirm, the screen stays open.
            wordDetailItemOrderFragment.viewModel.wordDetailsLiveData.setValue(wordDetailList);
        }
        // Returns false for every item.
        return false;
    }
}
