package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

import java.util.Objects;

/**
 * Reloads the word detail only when TRUE arrives. A null value throws when it is unboxed.
 */
public final class BuiltinDetailRefreshConsumer implements f.a.a.d.b_2 {
    public final BuiltinWordDetailFragment fragment;

    public BuiltinDetailRefreshConsumer(BuiltinWordDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        BuiltinWordDetailFragment fragment = this.fragment;
        Boolean refresh = (Boolean)obj;
        Objects.requireNonNull(fragment);
        if (refresh) {
            fragment.loadWord();
        }

    }

}
