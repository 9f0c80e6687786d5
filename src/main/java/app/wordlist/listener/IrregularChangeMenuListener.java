/*
 * Dispatches the toolbar menu of the irregular-change word list to its fragment. The card-stack
 * and copy items both read the words currently held by the fragment's selection adapter. They
 * convert them, to lemma strings or to Word objects carrying id and lemma, before handing them on.
 * Filter and sort only open dialogs. Every path returns false, so the click is never reported as
 * consumed.
 */
package app.wordlist.listener;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.condition.OrderType;
import com.melrizo.wordlist.data.bean.dict.other.IrregularChangeWord;
import com.melrizo.wordlist.ui.fragments.IrregularChangeWordListFragment;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

public final class IrregularChangeMenuListener implements Toolbar.OnMenuItemClickListener {
    public final IrregularChangeWordListFragment fragment;

    public IrregularChangeMenuListener(IrregularChangeWordListFragment irregularChangeWordListFragment) {
        this.fragment = irregularChangeWordListFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        IrregularChangeWordListFragment irregularChangeWordListFragment = this.fragment;
        Objects.requireNonNull(irregularChangeWordListFragment);
        switch (menuItem.getItemId()) {
            case R.id.card_stack_view: {
                // A null list produces an empty list and null entries are skipped, so navigation
                // always gets a non-null list of lemmas.
                List<IrregularChangeWord> items = irregularChangeWordListFragment._selectionAdapter.words;
                ArrayList<String> arrayList = new ArrayList<>();
                if (items != null) {
                    for (IrregularChangeWord irregularChangeWord : items) {
                        if (irregularChangeWord != null) {
                            arrayList.add(irregularChangeWord.getLemma());
                        }
                    }
                }
                irregularChangeWordListFragment.navigateToCardStack(arrayList);
                break;
            }
            case R.id.copy: {
                List<IrregularChangeWord> items = irregularChangeWordListFragment._selectionAdapter.words;
                ArrayList<Word> arrayList2;
                if (items != null) {
                    // Each Word carries only the word id and the lemma, and other fields keep
                    // their defaults; a null list yields an empty list for copyWords.
                    arrayList2 = new ArrayList<>(items.size());
                    for (IrregularChangeWord irregularChangeWord2 : items) {
                        Word word = new Word();
                        word.setId(irregularChangeWord2.getWordId());
                        word.setWord(irregularChangeWord2.getLemma());
                        arrayList2.add(word);
                    }
                } else {
                    arrayList2 = new ArrayList<>();
                }
                irregularChangeWordListFragment.copyWords(arrayList2);
                break;
            }
            case R.id.filter:
                irregularChangeWordListFragment.showFilterDialog();
                break;
            case R.id.sort:
                // LinkedHashSet keeps insertion order, so the set passes alphabet, COCA and BNC in
                // that order.
                LinkedHashSet<OrderType> linkedHashSet = new LinkedHashSet<>();
                linkedHashSet.add(OrderType.ALPHABET);
                linkedHashSet.add(OrderType.COCA);
                linkedHashSet.add(OrderType.BNC);
                irregularChangeWordListFragment.showOrderDialog(linkedHashSet);
                break;
            // Unknown item ids fall through with no action.
            default:
                break;
        }
        return false;
    }
}
