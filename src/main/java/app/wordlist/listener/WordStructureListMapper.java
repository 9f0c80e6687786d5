/*
 * Finds every structure that shares a word's root: it looks up the word's structure, takes its
 * root word, and queries the exam record DAO by that root.
 */
package app.wordlist.listener;

import com.melrizo.wordlist.data.bean.dict.WordStructure;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

import java.util.ArrayList;
import java.util.List;

import app.viewmodel.WordSearchViewModel;
import io.reactivex.rxjava3.functions.Function;

public final class WordStructureListMapper implements Function<String, List<WordStructure>> {

    public final BuiltinWordDetailFragment fragment;

    public WordStructureListMapper(BuiltinWordDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final List<WordStructure> apply(String text) {
        // The lookup must return a non-null structure, because getRootWord is called on it
        // directly.
        WordStructure structure = fragment.viewModel.getWordStructure(text);
        WordSearchViewModel viewModel = fragment.viewModel;
        String key = structure.getRootWord();
        List<WordStructure> list = viewModel.detailRepository.examRecordDao.getStructuresByRootWord(key);
        // A null DAO result becomes an empty ArrayList, so callers always get a list.
        return list == null ? new ArrayList<>() : list;
    }
}
