package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;
import io.reactivex.rxjava3.functions.Function;

/**
 * 单词查询
 */
public final class LookupFunction implements Function {
    public final BuiltinWordDetailFragment.StructItemClickHandler owner;

    public LookupFunction(BuiltinWordDetailFragment.StructItemClickHandler owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be a String or the cast throws. The result is whatever getWord returns
        // for it.
        return this.owner.getFragment().viewModel.getWord((String) obj);
    }
}
