package app.wordlist.dialog;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.melrizo.wordlist.data.bean.Word;

import app.dict.browse.SearchWordAdapter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * the observer to observe the user's dict word list
 */
public class WordListLoadObserver implements Observer<List<Word>> {

    /**
     * the progress bar
     */
    public final ProgressBar progressBar;

    /**
     * the adapter of search words
     */
    public final SearchWordAdapter adapter;

    /**
     * constructor
     * @param dialog the parent dialog
     * @param progressBar_ the progress bar
     * @param adapter_ the adapter showing search words
     */
    public WordListLoadObserver(AddWordView dialog, ProgressBar progressBar_, SearchWordAdapter adapter_){
        progressBar = progressBar_;
        adapter = adapter_;
    }

    /**
     * called on subscription
     * @param d disposable
     */
    @Override
    public void onSubscribe(@NonNull Disposable d) {
        //nothing to do here
    }

    @Override
    public void onNext(@NonNull List<Word> words) {
        // The bar is hidden before the list swaps, in line with onError, which also hides it.
        progressBar.setVisibility(View.GONE);
        // The list is replaced, not merged, and notifyDataSetChanged redraws every row.
        adapter.words = words;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // On error the bar is hidden and the previous words stay on screen.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {
        //nothing to do
    }
}
