package app.wordlist.listener;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertController;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.ui.fragments.WordDetailFragment;

import java.util.List;

/**
 * Lets the user pick one entry from the given list and confirm adding the word to it.
 */
public final class WordDetailAddToListHandler implements f.a.a.d.b_2 {
    public final WordDetailFragment fragment;

    public WordDetailAddToListHandler(WordDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void a(Object result) {
        // The result must be a List; its items fill the dialog rows in list order.
        List list = (List) result;
        Context context = this.fragment.y0();
        d.i.a.a.n.b_2 builder = new d.i.a.a.n.b_2(context, R.style.AlertDialogTheme);
        ArrayAdapter adapter = new ArrayAdapter<>(context, R.layout.list_single_choice_item);
        adapter.addAll(list);
        // Single-choice list of the target lists, nothing checked at first
        AlertController.b_2 params = builder.a_4;
        params.d = "添加至";
        AddToListItemClickListener itemClickListener = AddToListItemClickListener.INSTANCE;
        params.q = adapter;
        params.r = itemClickListener;
        params.w = -1;
        params.v = true;
        // The confirm listener gets the same list the adapter was filled from, so row positions
        // index into it.
        builder.m(R.string.confirm, new AddToListConfirmListener(this.fragment, list));
        builder.l(R.string.cancel, AddToListCancelListener.INSTANCE);
        builder.a().show();
    }
}
