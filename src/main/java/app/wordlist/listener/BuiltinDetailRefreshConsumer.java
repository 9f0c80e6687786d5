/*
 * Rx consumer for a boolean refresh signal. When the value is true, it asks the bound built-in
 * word detail fragment to reload its word; a false value leaves the screen as it is.
 */
package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

import java.util.Objects;
import io.reactivex.rxjava3.functions.Consumer;

public final class BuiltinDetailRefreshConsumer implements Consumer {
    public final BuiltinWordDetailFragment fragment;

    public BuiltinDetailRefreshConsumer(BuiltinWordDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        BuiltinWordDetailFragment fragment = this.fragment;
        Boolean refresh = (Boolean)obj;
        Objects.requireNonNull(fragment);
        if (refresh) {
            fragment.loadWord();
        }

    }

}
