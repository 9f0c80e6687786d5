/*
 * Toolbar handler for the phrase list. On confirm, it saves the adapter's current item order on an
 * I/O thread by writing each item's index through wordPhraseOrderDao.updateOrder, keyed by the
 * item's id and the fragment's parent word id. Any other item does nothing.
 */
package app.wordlist.listener;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.util2.WordQueryBuilder;
import app.viewmodel.WordSearchViewModel;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.ui.fragments.WordPhraseListFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class WordPhraseMenuListener implements Toolbar.OnMenuItemClickListener {
    public final WordPhraseListFragment fragment;

    public WordPhraseMenuListener(WordPhraseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.confirm) {
            // The item list is captured at click time by Observable.just, and the writes then run
            // on Schedulers.io().
            Observable.just(fragment.adapter.getItemList()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io()).subscribe(new Consumer() {
                @Override
                public void accept(Object o) {
                    List words = (List) o;
                    if (words != null) {
                        // The loop index becomes the stored order; for example, the third item is
                        // saved with order 2.
                        for (int i = 0; i < words.size(); i++) {
                            Word word = (Word) words.get(i);
                            // Both the parent word and each item are validated on every pass. A
                            // skipped item still uses up its index, so the saved orders can have
                            // gaps.
                            if (WordQueryBuilder.isValidWord(fragment.word) && WordQueryBuilder.isValidWord(word)) {
                                WordSearchViewModel viewModel = fragment.viewModel;
                                int wordId = word.getId();
                                int parentId = fragment.word.getId();
                                viewModel.wordRepository.wordPhraseOrderDao.updateOrder(wordId, parentId, i);
                            }
                        }
                    }
                }
            });
        }
        // The click is reported as not handled, including confirm.
        return false;
    }
}
