/*
 * Rx mapping step that loads the word discriminations for the fragment's current wordKey from the
 * word statistics DAO. The incoming string is cast, but the lookup uses wordKey, not that string.
 */
package app.wordlist.listener;

import com.melrizo.wordlist.data.bean.word.WordDiscrimination;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;
import app.viewmodel.WordSearchViewModel;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

public final class WordDiscriminationLoader implements Function {
    public final BuiltinWordDetailFragment fragment;

    public WordDiscriminationLoader(BuiltinWordDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object obj) {
        BuiltinWordDetailFragment fragment = this.fragment;
        String str = (String)obj;
        WordSearchViewModel viewModel = fragment.viewModel;
        String word = fragment.wordKey;
        List<WordDiscrimination> list = viewModel.wordRepository.wordStatDao.getDiscriminations(word);
        // A null result becomes an empty list, since an RxJava mapper may not return null.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

}
