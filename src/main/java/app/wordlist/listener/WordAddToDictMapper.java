/*
 * Maps a pair of a word and a user dictionary to a boolean, and calls the word DAO's deleteWord
 * for that word in that dictionary when both are usable.
 */
package app.wordlist.listener;

import androidx.core.util.Pair;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

import app.db.dao.UserDictWordDao;
import app.viewmodel.WordSearchViewModel;
import io.reactivex.rxjava3.functions.Function;

public final class WordAddToDictMapper implements Function<Pair, Boolean> {
    public final BuiltinWordDetailFragment fragment;

    public WordAddToDictMapper(BuiltinWordDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Boolean apply(Pair pair) {
        WordSearchViewModel viewModel = this.fragment.viewModel;
        Word word = (Word) pair.first;
        UserDictFile userDictFile = (UserDictFile) pair.second;
        boolean added;
        // Both objects must be non-null with positive ids; otherwise the DAO is not touched and
        // false is returned.
        if (word != null && userDictFile != null && word.getId() > 0 && userDictFile.id > 0) {
            UserDictWordDao wordDao = viewModel.coreRepository.userDictWordDao;
            int wordId = word.getId();
            String text = word.getWord();
            // A null word text is passed on as an empty string.
            wordDao.deleteWord(wordId, text == null ? "" : text, userDictFile.id);
            added = true;
        } else {
            added = false;
        }
        return added;
    }
}
