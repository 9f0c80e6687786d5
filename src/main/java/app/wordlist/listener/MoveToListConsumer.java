package app.wordlist.listener;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.appcompat.view.ActionMode;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.ui.fragments.UserWordListFragment;

import java.util.List;
import io.reactivex.rxjava3.functions.Consumer;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class MoveToListConsumer implements Consumer {
    public final UserWordListFragment fragment;
    public final ActionMode actionMode;
    public final Context context;

    public MoveToListConsumer(UserWordListFragment fragment, ActionMode actionMode, Context context) {
        this.fragment = fragment;
        this.actionMode = actionMode;
        this.context = context;
    }

    /**
     * Receives the list of user dict files and offers them by name in a single-choice dialog. The
     * same list backs both the adapter and the confirm listener, so adapter positions match list
     * indices.
     */
    @Override
    public final void accept(Object o) {
        UserWordListFragment fragment = this.fragment;
        ActionMode actionMode = this.actionMode;
        Context context = this.context;
        List names = (List) o;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.AlertDialogTheme);
        // create and show dialog for choose target dict
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.list_single_choice_item);
        adapter.addAll(names);
        // title and single choice list, nothing checked initially
        builder.setTitle("移动至");
        builder.setSingleChoiceItems(adapter, -1, UserWordListDialogClickListener.INSTANCE);
        builder.setPositiveButton(R.string.confirm, new WordMoveClickListener(fragment, actionMode, names));
        builder.setNegativeButton(R.string.cancel, DismissDialogListener.INSTANCE);
        builder.create().show();
    }
}
