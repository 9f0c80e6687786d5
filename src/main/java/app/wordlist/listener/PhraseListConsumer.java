/*
 * Consumer that shows a loaded phrase list: it hands the list to the fragment's adapter and puts
 * the phrase count into the toolbar subtitle.
 */
package app.wordlist.listener;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.ui.fragments.WordPhraseListFragment;

import java.util.List;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * 接口回调 结果消费者
 */
public class PhraseListConsumer implements Consumer {
    public final WordPhraseListFragment fragment;

    public PhraseListConsumer(WordPhraseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        // The input must be a List, or the cast throws. A null input reaches setItemList and then
        // fails at size().
        List phrases = (List) o;
        this.fragment.adapter.setItemList(phrases);
        // The count is the format argument of word_phrases_subtitle. For example, 3 phrases give
        // that string formatted with 3.
        this.fragment.toolbar.setSubtitle(this.fragment.requireContext().getString(R.string.word_phrases_subtitle, phrases.size()));
    }
}
