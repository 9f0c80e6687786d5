package app.wordlist.listener;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertController;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.ui.fragments.UserWordListFragment;

import java.util.List;

public final class MoveToListConsumer implements f.a.a.d.b_2 {
    public final UserWordListFragment fragment;
    public final c.b.h.a actionMode;
    public final Context context;

    public MoveToListConsumer(UserWordListFragment fragment, c.b.h.a actionMode, Context context) {
        this.fragment = fragment;
        this.actionMode = actionMode;
        this.context = context;
    }

    /**
     * Receives the list of list names and offers them in a single-choice dialog. The same names
     * list backs both the adapter and the confirm listener, so adapter positions match list
     * indices.
     */
    @Override
    public final void a(Object o) {
        UserWordListFragment fragment = this.fragment;
        c.b.h.a actionMode = this.actionMode;
        Context context = this.context;
        List<String> names = (List<String>) o;
        d.i.a.a.n.b_2 builder = new d.i.a.a.n.b_2(context, R.style.AlertDialogTheme);
        // create and show dialog for choose target dict
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.list_single_choice_item);
        adapter.addAll(names);
        // title and single choice list, nothing checked initially
        AlertController.b_2 params = builder.a_4;
        params.d = "移动至";
        params.q = adapter;
        params.r = UserWordListDialogClickListener.INSTANCE;
        params.w = -1;
        params.v = true;
        builder.m(R.string.confirm, new WordMoveClickListener(fragment, actionMode, names));
        builder.l(R.string.cancel, DismissDialogListener.INSTANCE);
        builder.a().show();
    }
}
