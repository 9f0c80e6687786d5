/*
 * Reloads the fragment's word when the emitted Long count is positive. A null, zero or negative
 * count leaves the detail as it is.
 */
package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;
import io.reactivex.rxjava3.functions.Consumer;

public final class DetailRefreshConsumer implements Consumer {
    public final BuiltinWordDetailFragment fragment;

    public DetailRefreshConsumer(BuiltinWordDetailFragment builtinWordDetailFragment) {
        this.fragment = builtinWordDetailFragment;
    }

    @Override
    public final void accept(Object obj) {
        BuiltinWordDetailFragment fragment = this.fragment;
        Long count = (Long) obj;
        // The null check comes first, so unboxing cannot throw on a null count.
        if (count != null && count > 0L) {
            fragment.loadWord();
        }
    }
}
