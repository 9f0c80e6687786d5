/*
 * On long press of a word row, starts the host fragment's contextual action mode, unless selection
 * mode is already on.
 */
package app.dict.browse;

import android.view.View;

import com.melrizo.wordlist.ui.fragments.UserWordListFragment;

public final class WordLongClickListener implements View.OnLongClickListener {
    public final WordListAdapter adapter;

    @Override
    public final boolean onLongClick(View view) {
        WordListAdapter adapter = this.adapter;
        if (!adapter.selectionMode) {
            UserWordListFragment fragment = adapter.host.fragment;
            // requireActivity throws if the fragment is not attached, and the cast assumes an
            // AppCompatActivity.
            androidx.appcompat.app.AppCompatActivity activity = ((androidx.appcompat.app.AppCompatActivity) fragment.requireActivity());
            activity.startSupportActionMode(fragment.listener);
        }
        // Returning false leaves the long press unconsumed, so other handling of the event may
        // still run.
        return false;
    }

    public WordLongClickListener(WordListAdapter wordListAdapter) {
        this.adapter = wordListAdapter;
    }
}
