/*
 * LiveData observer that switches the user dictionary screen between its empty-state layout and
 * its file list. With one or more entries it hides constraintLayout, shows the RecyclerView and
 * submits the list. With none it does the reverse.
 */
package app.wordlist.listener;

import androidx.lifecycle.Observer;

import com.melrizo.wordlist.ui.fragments.UserDictionaryFragment;

import java.util.List;
import java.util.Objects;

public final class UserDictionaryObserver implements Observer {
    public final UserDictionaryFragment fragment;

    public UserDictionaryObserver(UserDictionaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        UserDictionaryFragment fragment = this.fragment;
        List list = (List) o;
        Objects.requireNonNull(fragment);
        // A null list would throw NullPointerException at size().
        if (list.size() > 0) {
            // 8 and 0 are View.GONE and View.VISIBLE.
            fragment.binding.constraintLayout.setVisibility(8);
            fragment.binding.recyclerView.setVisibility(0);
            // Hand the new list to the adapter's list differ
            fragment.fileAdapter.submitList(list);
        } else {
            // In the empty case submitList is not called, so the adapter keeps its previous items
            // behind the hidden RecyclerView.
            fragment.binding.constraintLayout.setVisibility(0);
            fragment.binding.recyclerView.setVisibility(8);
        }
    }
}
