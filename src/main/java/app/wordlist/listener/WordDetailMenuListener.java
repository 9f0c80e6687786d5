/*
 * Handles the word detail toolbar. Add to list loads data on the IO scheduler and sends the result
 * on the main thread to WordDetailAddToListHandler. Favorite runs ShowLimitFunction on the IO
 * scheduler, and WordAddSuccessConsumer gets the result for the shown word. Reorder navigates to
 * the item-order screen.
 */
package app.wordlist.listener;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.ui.fragments.WordDetailFragment;

import app.viewmodel.LoadAllFunction;
import app.viewmodel.ShowLimitFunction;
import app.viewmodel.UserDictAddViewModel;
import app.viewmodel.WordAddErrorConsumer;
import app.viewmodel.WordAddSuccessConsumer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

// 单词详情，菜单事件
public class WordDetailMenuListener implements Toolbar.OnMenuItemClickListener {

    public final WordDetailFragment fragment;

    public WordDetailMenuListener(WordDetailFragment wordDetailFragment) {
        this.fragment = wordDetailFragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.add_to_list:
                UserDictAddViewModel userDictAddViewModel = fragment.viewModel;
                Objects.requireNonNull(userDictAddViewModel);
                // The load runs on the IO scheduler and results come back on the main thread;
                // errors go to the shared WordDetailErrorHandler.
                Observable.just(Boolean.TRUE)
                        .observeOn(Schedulers.io())
                        .map(new LoadAllFunction(userDictAddViewModel))
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(
                                new WordDetailAddToListHandler(fragment),
                                WordDetailErrorHandler.INSTANCE);
                break;
            case R.id.favorite:
                UserDictAddViewModel viewModel = fragment.viewModel;
                // The word is read on the main thread before the chain starts, so the consumer
                // uses the word shown at tap time.
                String word = fragment.word;
                Objects.requireNonNull(viewModel);
                // No observeOn to the main thread, so both consumers run on the IO scheduler
                // thread.
                Observable.just(Boolean.TRUE)
                        .observeOn(Schedulers.io())
                        .map(new ShowLimitFunction(viewModel))
                        .subscribe(new WordAddSuccessConsumer(viewModel, word),
                                new WordAddErrorConsumer(viewModel));
                break;
            case R.id.reorder:
                // Passes no arguments and uses the action's default options.
                fragment.navController.navigate(R.id.action_wordDetailFragment_to_wordDetailItemOrderFragment, null, null);
                break;
        }
        // False is returned for every item, so the click is reported as not handled.
        return false;
    }
}
