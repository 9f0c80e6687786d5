/*
 * Takes a list of candidates for the detail fragment. With at least one entry, it shows a
 * single-choice dialog over the list with confirm, cancel and neutral buttons. With none, it goes
 * straight to the fragment's static add-label dialog.
 */
package app.wordlist.listener;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment.DetailFragmentOwner;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.Objects;

public final class WordSuggestionConsumer implements Consumer {
    public final DetailFragmentOwner holder;

    public WordSuggestionConsumer(DetailFragmentOwner holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object o) {
        DetailFragmentOwner owner = this.holder;
        List list = (List) o;
        Objects.requireNonNull(owner);
        // A null list would throw NullPointerException at size().
        if (list.size() > 0) {
            BuiltinWordDetailFragment fragment = owner.getFragment();
            Context context = fragment.requireContext();
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.AlertDialogTheme);
            // ArrayAdapter shows each element's toString() in the single-choice item layout.
            ArrayAdapter adapter = new ArrayAdapter<>(context, R.layout.list_single_choice_item);
            adapter.addAll(list);
            builder.setTitle(R.string.select_word_label);
            NoopDialogClickListener choiceListener = NoopDialogClickListener.INSTANCE;
            // Single choice list with nothing checked yet
            builder.setSingleChoiceItems(adapter, -1, choiceListener);
            // The confirm handler receives the same list the adapter shows, together with the
            // fragment.
            builder.setPositiveButton(R.string.confirm, new FileSelectClickListener(fragment, list));
            // Cancel reuses the shared DismissClickListener, which closes the dialog.
            builder.setNegativeButton(R.string.cancel, DismissClickListener.INSTANCE);
            WordDetailDismissListener createListener = new WordDetailDismissListener(fragment);
            // The neutral button is wired to WordDetailDismissListener, created for this fragment.
            builder.setNeutralButton("\u521b\u5efa\u65b0\u6807\u7b7e", createListener);
            builder.create().show();
        } else {
            // With an empty list no chooser is built, and the add-label dialog opens directly.
            BuiltinWordDetailFragment.showAddLabelDialog(owner.getFragment());
        }
    }
}
