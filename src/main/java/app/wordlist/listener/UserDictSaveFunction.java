/*
 * Maps a list of words to the result of importing them through the view model. The import uses the
 * given name, the fragment's root folder id and the fragment's context.
 */
package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.UserDictionaryFragment;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class UserDictSaveFunction implements Function {
    public final UserDictionaryFragment fragment;
    public final String name;

    public UserDictSaveFunction(UserDictionaryFragment userDictionaryFragment, String str) {
        this.fragment = userDictionaryFragment;
        this.name = str;
    }

    @Override
    public final Object apply(Object obj) {
        UserDictionaryFragment fragment = this.fragment;
        List list = (List) obj;
        // requireContext throws IllegalStateException when the fragment is detached.
        return fragment.viewModel.importWords(fragment.requireContext(), fragment.rootFolder.id, name, list);
    }
}
