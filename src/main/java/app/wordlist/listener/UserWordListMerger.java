package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.UserWordListFragment;

import java.util.List;

import app.util2.WordListConverter;
import io.reactivex.rxjava3.functions.Function;

public class UserWordListMerger implements Function {
    /**
     * The fragment whose word list is merged.
     */
    public final UserWordListFragment fragment;

    /**
     * Constructor for UserWordListMerger.
     *
     * @param fragment The fragment whose word list is merged.
     */
    public UserWordListMerger(UserWordListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Matches the incoming list against words loaded for userDict.id; that load runs on every
     * call, nothing is cached.
     */
    @Override
    public Object apply(Object o) {
        List items = (List) o;
        return WordListConverter.matchUserDictWords(
                fragment.viewModel.repository.userDictWordDao.getWordsByFile(fragment.userDict.id),
                items
        );
    }
}
