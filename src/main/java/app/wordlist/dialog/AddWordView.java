package app.wordlist.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.condition.SearchCondition;

import app.dict.browse.SearchWordAdapter;
import app.dict.browse.WordSelectListener;
import app.ui.binding.SearchListBinding;
import app.viewmodel.UserDictWordsViewModel;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * "add word" view, for using various search condition to looking up words
 */
@SuppressLint("ViewConstructor")
public class AddWordView extends RelativeLayout {

    public AddWordView(Context context, UserDictWordsViewModel source,
                       WordSelectListener listener){
        super(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching to this view makes the inflated layout its child.
        SearchListBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_add_word_view, this, true);
        //adapter of the words found
        SearchWordAdapter wordAdapter = new SearchWordAdapter(listener);
        //set layout manager
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The adapter is created empty and only filled by WordListLoadObserver when a search
        // returns.
        binding.recyclerView.setAdapter(wordAdapter);
        //set up searchview
        binding.searchView.setIconified(false);
        // Together with setIconified(false), the search field is open at once and stays expanded.
        binding.searchView.setIconifiedByDefault(false);
        binding.searchView.setSubmitButtonEnabled(true);
        binding.searchView.setQueryHint(context.getString(R.string.search_word_hint));

        // Registered last, so no search runs while the view is being set up.
        binding.searchView.setOnQueryTextListener(new WordSearchQueryListener(this,
                source, wordAdapter, binding));
    }

    /**
     *
     * @param dialog the view starting the search
     * @param condition search condition
     * @param source source of dictionary words
     * @param wordAdapter adapter of search word
     * @param progressBar the progress bar view
     */
    public static void runSearch(AddWordView dialog, SearchCondition condition, UserDictWordsViewModel source,
                                  SearchWordAdapter wordAdapter, ProgressBar progressBar){

        // Shown before the search starts; WordListLoadObserver hides it on a result or on an
        // error.
        progressBar.setVisibility(View.VISIBLE);
        // The condition passes through SearchConditionMapper, and the words reach
        // WordListLoadObserver, which updates the adapter.
        Observable.just(condition)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(new SearchConditionMapper(dialog,source))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WordListLoadObserver(dialog,progressBar,wordAdapter));
    }

}
