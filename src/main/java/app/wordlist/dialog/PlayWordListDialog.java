/*
 * Bottom sheet showing the given words in a vertical fast-scroll list. position is passed both to
 * WordPlayAdapter and to the layout manager, so the list opens scrolled to that word when it is a
 * valid index.
 */
package app.wordlist.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.l4digital.fastscroll.FastScrollRecyclerView;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.Word;

import app.dict.browse.WordPlayAdapter;
import app.ui.binding.FastScrollRecyclerBinding;

import java.util.List;

public class PlayWordListDialog extends BottomSheetDialog {

    /**
     * Kept for the dialog's lifetime; the constructor uses it only for the adapter and the initial
     * scroll.
     */
    public int position;
    public WordPlayAdapter adapter;

    public PlayWordListDialog(Context context, int theme, List<Word> words, int position) {
        super(context, theme);
        this.position = position;
        LayoutInflater inflater = LayoutInflater.from(context);
        FastScrollRecyclerBinding binding = FastScrollRecyclerBinding.inflate(inflater);
        setContentView(binding.getRoot());
        FastScrollRecyclerView recyclerView = binding.recyclerView;
        adapter = new WordPlayAdapter(words, this.position);
        // Orientation 1 is RecyclerView.VERTICAL, and the layout is not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, 1, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The manager is read back from the view after setAdapter, so the scroll applies to the
        // manager the view actually holds.
        RecyclerView.LayoutManager recyclerViewLayoutManager = recyclerView.getLayoutManager();
        // scrollToPosition is only called when position is in 0..size-1. For example, with 10
        // words, 10 or -1 skip the call and the layout manager is left as is.
        if (recyclerViewLayoutManager != null && this.position >= 0 && this.position < words.size()) {
            recyclerViewLayoutManager.scrollToPosition(this.position);
        }
    }
}
