/*
 * Maps a Word to the user dictionary files that findFilesByName returns for its id and text. It
 * reaches the view model through the DetailFragmentOwner's fragment. Every path emits a non-null
 * list, which is empty when the word is null or the DAO returns null.
 */
package app.wordlist.listener;

import app.data.dict.UserDictRepository;
import app.viewmodel.WordSearchViewModel;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment.DetailFragmentOwner;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class WordFileListFunction implements Function {
    public final DetailFragmentOwner holder;

    public WordFileListFunction(DetailFragmentOwner holder) {
        this.holder = holder;
    }

    @Override
    public final Object apply(Object o) {
        DetailFragmentOwner owner = this.holder;
        Word word = (Word) o;
        WordSearchViewModel viewModel = owner.getFragment().viewModel;
        Objects.requireNonNull(viewModel);
        List<UserDictFile> list;
        if (word != null) {
            UserDictRepository repository = viewModel.coreRepository;
            int id = word.getId();
            String text = word.getWord();
            // A null word text becomes an empty key, so the lookup still runs, keyed only by id
            // and "".
            String key = text == null ? "" : text;
            list = repository.userDictFileDao.findFilesByName(id, key);
            // A null DAO result is replaced, since RxJava 3 rejects null values from map.
            if (list == null) {
                list = new ArrayList<>();
            }
        } else {
            list = new ArrayList<>();
        }
        return list;
    }
}
