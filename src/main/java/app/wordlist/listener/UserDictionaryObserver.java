package app.wordlist.listener;

import c.p.q;

import com.melrizo.wordlist.ui.fragments.UserDictionaryFragment;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * An empty list shows the empty view. Otherwise the recycler view is shown and the new list is
 * handed to the adapter.
 */
public final class UserDictionaryObserver implements q {
    public final UserDictionaryFragment fragment;

    public UserDictionaryObserver(UserDictionaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object o) {
        UserDictionaryFragment fragment = this.fragment;
        List list = (List) o;
        Objects.requireNonNull(fragment);
        // The list must be non-null; a null list throws here.
        if (list.size() > 0) {
            // 8 is View.GONE and 0 is View.VISIBLE.
            fragment.binding.emptyView.setVisibility(8);
            fragment.binding.recyclerView.setVisibility(0);
            // Hand the new list to the adapter's list differ
            c.u.b.e_2 differ = fragment.adapter.a_4;
            int generation = ++differ.h;
            List current = differ.f;
            if (list != current) {
                List readOnly = differ.g;
                if (current == null) {
                    differ.f = list;
                    differ.g = Collections.unmodifiableList(list);
                    differ.b.b(0, list.size());
                    differ.a(readOnly, null);
                } else {
                    differ.c.a.execute(new c.u.b.d_2(differ, current, list, generation, null));
                }
            }
        } else {
            fragment.binding.emptyView.setVisibility(0);
            fragment.binding.recyclerView.setVisibility(8);
        }
    }
}
