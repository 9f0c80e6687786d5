/*
 * Takes a pair of word text and target UserDictFile, looks the word up through the view model, and
 * inserts it into that user dictionary file. It returns the new row id, or -1.
 */
package app.wordlist.listener;

import androidx.core.util.Pair;

import app.data.dict.UserDictRepository;
import app.viewmodel.WordSearchViewModel;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictWord;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

import io.reactivex.rxjava3.functions.Function;

import java.util.Objects;

public final class WordUserDictIdFunction implements Function {
    public final BuiltinWordDetailFragment fragment;

    public WordUserDictIdFunction(BuiltinWordDetailFragment builtinWordDetailFragment) {
        this.fragment = builtinWordDetailFragment;
    }

    @Override
    public final Object apply(Object obj) {
        BuiltinWordDetailFragment fragment = this.fragment;
        Pair pair = (Pair) obj;
        Objects.requireNonNull(fragment);
        String str = (String) pair.first;
        Word word = fragment.viewModel.getWord(str);
        UserDictFile userDictFile = (UserDictFile) pair.second;
        WordSearchViewModel mutableViewModel = fragment.viewModel;
        Objects.requireNonNull(mutableViewModel);
        // -1 when the word could not be added to the user dictionary
        Long userDictId = -1L;
        // The insert happens only when a target file is given and both the word id and the file id
        // are positive; otherwise -1 is returned without touching the database.
        if (userDictFile != null && word.getId() > 0 && userDictFile.id > 0) {
            UserDictRepository repository = mutableViewModel.coreRepository;
            Objects.requireNonNull(repository);
            String wordText;
            // Example: word id 12 with a null text and file id 3 build UserDictWord(12, "", 3), so
            // a null text is stored as an empty string.
            UserDictWord userDictWord = new UserDictWord(word.getId(), (wordText = word.getWord()) == null ? "" : wordText, userDictFile.id);
            Long insertedId = repository.userDictWordDao.insertWord(userDictWord);
            // A null id from the DAO keeps the -1 result, so callers see a failed insert the same
            // way as a skipped one.
            if (insertedId != null) {
                userDictId = insertedId;
            }
        }
        return userDictId;
    }
}
