/*
 * Stream step that maps a word text to the structure that the fragment's WordSearchViewModel
 * returns for it, typed as Object for the stream.
 */
package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

import io.reactivex.rxjava3.functions.Function;

public final class WordStructureLookup implements Function<String, Object> {
    public final BuiltinWordDetailFragment fragment;

    public WordStructureLookup(BuiltinWordDetailFragment builtinWordDetailFragment) {
        this.fragment = builtinWordDetailFragment;
    }

    @Override
    public final Object apply(String s) {
        return this.fragment.viewModel.getWordStructure(s);
    }
}
