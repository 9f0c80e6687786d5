package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

import io.reactivex.rxjava3.functions.Function;

/**
 * Looks up the phrases of the given word through the fragment's view model.
 */
public final class PhraseLoadFunction implements Function {
    public final BuiltinWordDetailFragment fragment;

    public PhraseLoadFunction(BuiltinWordDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object o) {
        String word = (String) o;
        return fragment.viewModel.findWords(word);
    }
}
