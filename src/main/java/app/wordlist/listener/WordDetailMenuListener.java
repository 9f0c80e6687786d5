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
import f.a.a.a.a.AndroidSchedulers;
import f.a.a.b.Observable;
import f.a.a.e.b.Functions;
import f.a.a.h.Schedulers;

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
                // The loaded result goes to WordDetailAddToListHandler along with the fragment;
                // errors go to the shared WordDetailErrorHandler.
                Observable.d(Boolean.TRUE)
                        .f(Schedulers.b)
                        .e(new LoadAllFunction(userDictAddViewModel))
                        .f(AndroidSchedulers.a()).g(
                                new WordDetailAddToListHandler(fragment),
                                WordDetailErrorHandler.instance,
                                Functions.c);
                break;
            case R.id.favorite:
                UserDictAddViewModel viewModel = fragment.viewModel;
                String word = fragment.word;
                Objects.requireNonNull(viewModel);
                // Unlike add_to_list, this chain has no second scheduler switch before its
                // consumers.
                Observable.d(Boolean.TRUE)
                        .f(Schedulers.b)
                        .e(new ShowLimitFunction(viewModel))
                        .g(new WordAddSuccessConsumer(viewModel, word),
                                new WordAddErrorConsumer(viewModel),
                                Functions.c);
                break;
            case R.id.reorder:
                // Navigates with no arguments, so the order screen receives no word.
                fragment.navController.f(R.id.action_wordDetailFragment_to_wordDetailItemOrderFragment, null, null);
                break;
        }
        // Returns false for every item, including handled ones.
        return false;
    }
}
