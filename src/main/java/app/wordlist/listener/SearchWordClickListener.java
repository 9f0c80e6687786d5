/*
 * Handles a word picked from search results. It passes the word to the search view model's
 * WordListObserver in the background and then navigates to the word detail screen. A null word, or
 * one with empty text, does nothing.
 */
package app.wordlist.listener;

import android.os.Bundle;
import android.text.TextUtils;

import app.dict.browse.WordSelectListener;
import app.util2.WordListConverter;
import app.viewmodel.SearchViewModel;
import app.viewmodel.WordListObserver;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.ui.fragments.SearchFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class SearchWordClickListener implements WordSelectListener {
    public final SearchFragment fragment;

    public SearchWordClickListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public void onWordSelected(Word word) {
        if (word != null) {
            String wordText = word.getWord();
            if (!TextUtils.isEmpty(wordText)) {
                SearchViewModel searchViewModel = this.fragment.searchViewModel;
                ArrayList<Word> words = new ArrayList<>();
                words.add(word);
                // The converted list is built on the calling thread; only its delivery moves to
                // another thread.
                List historyList = WordListConverter.toUserDictWords(words, 20);
                // Emission starts on the main thread, and observeOn moves delivery to the io
                // scheduler, so WordListObserver runs off the main thread. Errors are only
                // printed. The subscription is not kept, so navigation does not wait for it.
                Observable.just(historyList).subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())
                        .subscribe(new WordListObserver(searchViewModel), Throwable::printStackTrace);
                HashMap hashMap = new HashMap();
                if (wordText == null) {
                    throw new IllegalArgumentException("Argument \"word\" is marked as non-null but was passed a null value.");
                }
                hashMap.put("word", wordText);
                // The word text goes under the "word" key, the same bundle layout that the phrase
                // list listener builds.
                Bundle bundle = new WordDetailFragmentArgs(hashMap).toBundle();
                this.fragment.navController.navigate(R.id.action_searchFragment_to_wordDetailFragment, bundle, null);
            }
        }
    }
}
