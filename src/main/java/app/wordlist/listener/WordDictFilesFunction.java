/*
 * Rx mapping step that ignores its input and looks up the fragment's current word by wordKey. It
 * then loads the user dictionary files linked to that word by id and spelling, and returns the
 * word and the files together as a Pair.
 */
package app.wordlist.listener;

import androidx.core.util.Pair;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

import app.data.dict.UserDictRepository;
import app.viewmodel.WordSearchViewModel;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

public final class WordDictFilesFunction implements Function {
    public final BuiltinWordDetailFragment fragment;

    public WordDictFilesFunction(BuiltinWordDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object o) {
        BuiltinWordDetailFragment fragment = this.fragment;
        Word wordObj = fragment.viewModel.getWord(fragment.wordKey);
        WordSearchViewModel viewModel = fragment.viewModel;
        UserDictRepository repository = viewModel.coreRepository;
        int wordId = wordObj.getId();
        String spelling = wordObj.getWord();
        // A null spelling is queried as an empty string, and a null DAO result becomes an empty
        // list, so the Pair's second value is never null.
        List<UserDictFile> files = repository.userDictFileDao.findFilesByParent(wordId, spelling == null ? "" : spelling);
        List<UserDictFile> dictFiles = files == null ? new ArrayList<>() : files;
        return new Pair<>(wordObj, dictFiles);
    }
}
