/*
 * LiveData observer for the irregular-change word list. It hides the progress bar, replaces the
 * adapter's word list and redraws it, then writes the word count into the toolbar subtitle.
 */
package app.wordlist.listener;

import android.view.View;

import com.melrizo.wordlist.ui.fragments.IrregularChangeWordListFragment;

import app.dict.browse.IrregularWordAdapter;
import app.text.StringHashes;
import androidx.lifecycle.Observer;

import java.util.List;

public final class IrregularChangeWordListConsumer implements Observer {
    public final IrregularChangeWordListFragment fragment;

    public IrregularChangeWordListConsumer(IrregularChangeWordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        IrregularChangeWordListFragment fragment = this.fragment;
        List list = (List) obj;
        fragment.progressBar.setVisibility(View.GONE);
        IrregularWordAdapter selectionAdapter = fragment._selectionAdapter;
        // The adapter keeps the received list itself, with no copy, and notifyDataSetChanged
        // redraws every row.
        selectionAdapter.words = list;
        selectionAdapter.notifyDataSetChanged();
        // The count is appended to the label text, so an empty list shows a count of 0.
        fragment.toolbar.setSubtitle(StringHashes.F("当前单词数:").append(list.size()).toString());
    }
}
