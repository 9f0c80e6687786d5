package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

/**
 * 单词查询
 */
public final class LookupFunction implements f.a.a.d.c_2 {
    public final BuiltinWordDetailFragment.WordStructClickListener owner;

    public LookupFunction(BuiltinWordDetailFragment.WordStructClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be a String or the cast throws. The result is whatever lookupWord returns
        // for it.
        return this.owner.this$0.viewModel.lookupWord((String) obj);
    }
}
