/*
 * Consumer that receives a list of entries and shows them in a single-choice dialog. Tapping a row
 * goes to a shared no-op listener. The confirm button gets a DictChoiceListener built from the
 * fragment and the same list, and cancel uses a shared listener.
 */
package app.wordlist.listener;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.ui.fragments.WordDetailFragment;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class WordDetailAddToListHandler implements Consumer {
    public final WordDetailFragment fragment;

    public WordDetailAddToListHandler(WordDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object result) {
        List list = (List) result;
        Context context = this.fragment.requireContext();
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.AlertDialogTheme);
        ArrayAdapter adapter = new ArrayAdapter<>(context, R.layout.list_single_choice_item);
        // Rows appear in list order and show each element's toString; an empty list gives a dialog
        // with no rows.
        adapter.addAll(list);
        // Single-choice list of the target lists, nothing checked at first
        builder.setTitle("添加至");
        NoopDialogClickListener itemClickListener = NoopDialogClickListener.INSTANCE;
        builder.setSingleChoiceItems(adapter, -1, itemClickListener);
        // The listener holds the same list the rows were built from, so each row position matches
        // a list index.
        builder.setPositiveButton(R.string.confirm, new DictChoiceListener(this.fragment, list));
        builder.setNegativeButton(R.string.cancel, DismissDialogListener2.INSTANCE);
        builder.create().show();
    }
}
