package app.wordlist.listener;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

import app.db.dao.UserDictWordDao;
import app.viewmodel.WordSearchViewModel;
import f.a.a.d.Function;

public final class WordAddToDictMapper implements Function<c.h.i.b_2, Boolean> {
    public final BuiltinWordDetailFragment fragment;

    public WordAddToDictMapper(BuiltinWordDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Boolean apply(c.h.i.b_2 pair) {
        WordSearchViewModel viewModel = this.fragment.viewModel;
        Word word = (Word) pair.a_4;
        UserDictFile userDictFile = (UserDictFile) pair.b;
        boolean added;
        // Both objects must be present with positive ids. For example, a word id of 0 returns
        // false without touching the database.
        if (word != null && userDictFile != null && word.getId() > 0 && userDictFile.id > 0) {
            UserDictWordDao wordDao = viewModel.userDictRepository.wordDao;
            int wordId = word.getId();
            String text = word.getText();
            // A null word text is stored as an empty string.
            wordDao.addWord(wordId, text == null ? "" : text, userDictFile.id);
            added = true;
        } else {
            added = false;
        }
        return added;
    }
}
