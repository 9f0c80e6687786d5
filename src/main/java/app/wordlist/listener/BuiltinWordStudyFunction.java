/*
 * RxJava mapping step that takes a word string, looks it up through the detail fragment's view
 * model, and emits whatever the word-tag DAO's findByWordId returns for that word's numeric id.
 */
package app.wordlist.listener;

import app.viewmodel.WordSearchViewModel;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

import io.reactivex.rxjava3.functions.Function;

/**
 * Resolves the text to a Word, then returns the book sentence references for that word's id.
 */
public final class BuiltinWordStudyFunction implements Function {
    public final BuiltinWordDetailFragment fragment;

    @Override
    public final Object apply(Object o) {
        BuiltinWordDetailFragment fragment = this.fragment;
        String text = (String) o;
        // There is no null check: if getWord yields null, the getId call below throws
        // NullPointerException.
        Word word = fragment.viewModel.getWord(text);
        WordSearchViewModel viewModel = fragment.viewModel;
        int id = word.getId();
        return viewModel.wordRepository.wordTagDao.findByWordId(id);
    }

    public BuiltinWordStudyFunction(BuiltinWordDetailFragment fragment) {
        this.fragment = fragment;
    }
}
