/*
 * Mapping step that ignores its input and emits the repository's countUserDictFiles result,
 * reaching the repository through the fragment's view model at each call.
 */
package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.UserWordListFragment;

import io.reactivex.rxjava3.functions.Function;

public final class WordListCountFunction implements Function {
    public final UserWordListFragment fragment;

    public WordListCountFunction(UserWordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object o) {
        UserWordListFragment fragment = this.fragment;
        return fragment.viewModel.repository.countUserDictFiles();
    }
}
