/*
 * Sends each toolbar menu action of the root/affix word list to the fragment, and passes the
 * adapter's current words to the card-stack, copy and play actions.
 */
package app.wordlist.listener;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.condition.OrderType;
import com.melrizo.wordlist.ui.fragments.RootAffixWordListFragment;

import java.util.LinkedHashSet;

import app.util2.WordListConverter;

public final class RootAffixMenuListener implements Toolbar.OnMenuItemClickListener {
    public final RootAffixWordListFragment fragment;

    public RootAffixMenuListener(RootAffixWordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.card_stack_view:
                // The card stack gets only the word texts, converted by WordListConverter, while
                // copy and play get the Word objects.
                fragment.navigateToCardStack(WordListConverter.getWordTexts(fragment.extraAdapter.getWords()));
                break;
            case R.id.copy:
                fragment.copyWords(fragment.extraAdapter.getWords());
                break;
            case R.id.filter:
                fragment.showFilterDialog();
                break;
            case R.id.play:
                fragment.navigateToPlay(fragment.extraAdapter.getWords());
                break;
            case R.id.sort:
                {
                    // LinkedHashSet keeps insertion order, so the sort dialog lists alphabet, COCA
                    // and BNC in that order.
                    LinkedHashSet<OrderType> set = new LinkedHashSet<>();
                    set.add(OrderType.ALPHABET);
                    set.add(OrderType.COCA);
                    set.add(OrderType.BNC);
                    fragment.showOrderDialog(set);
                    break;
                }
            default:
                break;
        }
        // Returns false for every item, handled or not, including unknown ids that reach default.
        return false;
    }
}
