/*
 * Inserts a non-empty list of words into the user dictionary through the fragment's view model
 * repository and reports whether anything was inserted.
 */
package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.UserWordListFragment;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;
import java.util.Objects;

public final class WordListNonEmptyFunction implements Function {
    public final UserWordListFragment fragment;

    public WordListNonEmptyFunction(UserWordListFragment userWordListFragment) {
        this.fragment = userWordListFragment;
    }

    @Override
    public final Object apply(Object obj) {
        UserWordListFragment fragment = this.fragment;
        List list = (List) obj;
        Objects.requireNonNull(fragment);
        // An empty list skips the database and returns FALSE; a null list throws on size().
        if (list.size() > 0) {
            fragment.viewModel.repository.userDictWordDao.insertWords(list);
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
