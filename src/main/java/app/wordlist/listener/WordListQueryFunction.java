/*
 * Background step that takes a list and imports it through the fragment's view model into the
 * fragment's root folder, together with the stored query string, returning whatever importWords
 * returns.
 */
package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.UserDictionaryFragment;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class WordListQueryFunction implements Function {
    public final UserDictionaryFragment fragment;
    public final String query;

    public WordListQueryFunction(UserDictionaryFragment fragment, String query) {
        this.fragment = fragment;
        this.query = query;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        // The context and root folder id are read when apply runs, not when the function is built.
        return fragment.viewModel.importWords(fragment.requireContext(), fragment.rootFolder.id, query, list);
    }
}
