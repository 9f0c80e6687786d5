package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

import f.a.a.d.c_2;

/**
 * Looks up the Word for the given text through the fragment's view model.
 */
public class WordLookupFunction2 implements c_2 {
    public final BuiltinWordDetailFragment fragment;

    public WordLookupFunction2(BuiltinWordDetailFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public Object apply(Object o) {
        String word = (String) o;
        return fragment.viewModel.getWord(word);
    }
}
