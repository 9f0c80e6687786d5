/*
 * Mapping step that turns a word string into whatever the detail fragment's view model getWord
 * returns for it, reading the view model at each call.
 */
package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

import io.reactivex.rxjava3.functions.Function;

public class WordLookupFunction2 implements Function {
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
