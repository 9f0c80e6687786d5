/*
 * Fills the root/affix word list when new words arrive: it hides the progress bar, gives the list
 * to the adapter and shows the word count in the toolbar subtitle.
 */
package app.wordlist.listener;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.ui.fragments.RootAffixWordListFragment;

import java.util.List;

import app.dict.browse.WordPlainListAdapter;
import androidx.lifecycle.Observer;
import app.text.StringHashes;

public final class RootAffixListObserver implements Observer<List<Word>> {
    public final RootAffixWordListFragment fragment;

    public RootAffixListObserver(RootAffixWordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<Word> words) {
        // 8 is View.GONE, so the bar also stops taking up layout space.
        fragment.progressBar.setVisibility(8);
        WordPlainListAdapter adapter = fragment.extraAdapter;
        // The adapter keeps a reference to the incoming list, and notifyDataSetChanged then
        // redraws every row.
        adapter.words = words;
        adapter.notifyDataSetChanged();
        fragment.toolbar.setSubtitle(StringHashes.newBuilder("\u5f53\u524d\u5355\u8bcd\u6570:").append(words.size()).toString());
    }
}
