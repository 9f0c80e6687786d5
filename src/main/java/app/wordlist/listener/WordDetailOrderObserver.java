/*
 * Keeps the order screen's adapter in step with the word detail list it observes, replacing the
 * adapter's items with each new list that is delivered, empty or not.
 */
package app.wordlist.listener;

import com.melrizo.wordlist.data.bean.word.WordDetailItem;
import com.melrizo.wordlist.ui.fragments.WordDetailItemOrderFragment;

import java.util.List;

import androidx.lifecycle.Observer;

public class WordDetailOrderObserver implements Observer<List<WordDetailItem>> {
    public final WordDetailItemOrderFragment fragment;

    public WordDetailOrderObserver(WordDetailItemOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<WordDetailItem> wordDetailItems) {
        fragment.adapter.setItemList(wordDetailItems);
    }
}
