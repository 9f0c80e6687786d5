/*
 * Maps a word string to its word structure for use as a step in an RxJava chain, delegating the
 * lookup to the detail fragment's view model.
 */
package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

import io.reactivex.rxjava3.functions.Function;

public final class WordLookupFunction implements Function {
    public final BuiltinWordDetailFragment fragment;

    public WordLookupFunction(BuiltinWordDetailFragment builtinWordDetailFragment) {
        this.fragment = builtinWordDetailFragment;
    }

    @Override
    public final Object apply(Object obj) {
        BuiltinWordDetailFragment fragment = this.fragment;
        String str = (String) obj;
        // The view model's result becomes the function's output as it is.
        return fragment.viewModel.getWordStructure(str);
    }
}
