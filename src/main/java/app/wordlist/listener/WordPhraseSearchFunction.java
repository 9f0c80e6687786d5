/*
 * Mapping step that, for a search string, stores the looked-up Word in the fragment's word field
 * and then emits the view model's findWords result. WordPhraseMenuListener later reads that field
 * as the parent id.
 */
package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.WordPhraseListFragment;

import io.reactivex.rxjava3.functions.Function;

public class WordPhraseSearchFunction implements Function {
    public final WordPhraseListFragment fragment;

    public WordPhraseSearchFunction(WordPhraseListFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public Object apply(Object o) {
        String word = (String) o;
        WordPhraseListFragment fragment = this.fragment;
        fragment.word = fragment.viewModel.getWord(word);
        return this.fragment.viewModel.findWords(word);
    }
}
