package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.UserWordListFragment;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public class UserWordListSaver implements Function {
    /**
     * The fragment whose words are saved.
     */
    public final UserWordListFragment fragment;

    /**
     * Constructor for UserWordListSaver.
     *
     * @param fragment The fragment whose words are saved.
     */
    public UserWordListSaver(UserWordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object o) {
        // The input must be a List; element types are not checked here.
        List words = (List) o;
        // Delete the matched words.
        fragment.viewModel.repository.userDictWordDao.deleteWords(words);
        // Always TRUE; a failing delete surfaces as an exception, not as FALSE.
        return Boolean.TRUE;
    }
}
