package app.wordlist.listener;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.ui.fragments.UserWordListFragment;

import app.dict.browse.WordListAdapter;
import c.b.h.ActionMode;
import f.a.a.a.a.AndroidSchedulers;
import f.a.a.b.Observable;
import f.a.a.e.b.Functions;
import f.a.a.h.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 描述 多选模式下的菜单回调
 */
public class MultiSelectCallback implements ActionMode.Callback {

    public final UserWordListFragment fragment;

    public MultiSelectCallback(UserWordListFragment userWordListFragment) {
        this.fragment = userWordListFragment;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.f().inflate(R.menu.multi_select_menu, menu);
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Handle selected items
        List<Word> list = new ArrayList<>();

        switch (item.getItemId()) {

            // Marks every row checked by overwriting each existing state; the size of the state
            // list is left unchanged.
            case R.id.select_all:
                WordListAdapter adapter = fragment.adapter;
                for (int i = 0; i < adapter.checkedStates.size(); i++) {
                    adapter.checkedStates.set(i, true);
                }
                adapter.notifyDataSetChanged();
                break;

            case R.id.copy:
                list = fragment.adapter.getSelectedWords();
                fragment.copyViewModel.copiedWords.j(list);
                // 单词复制后自动退出多选模式
                mode.c();
                break;

            case R.id.move:
                Context context = fragment.y0();
                // Unlike copy, the mode is not ended here; it goes to UserWordMoveConsumer
                // together with the context.
                Observable.d(Boolean.TRUE)
                        .f(Schedulers.b)
                        .e(new UserWordMoveLoadFunction(fragment))
                        .f(AndroidSchedulers.a())
                        .g(new UserWordMoveConsumer(fragment, mode, context),
                                UserWordMoveErrorConsumer.instance,
                                Functions.c);
                break;

            case R.id.delete:
                // The selection is taken once when the dialog opens; the same list feeds the count
                // in the message and the delete listener.
                List<Word> selectedWords = fragment.adapter.getSelectedWords();
                d.i.a.a.n.b_2 alertDialogBuilder =
                        new d.i.a.a.n.b_2(fragment.y0(), R.style.AlertDialogTheme);
                alertDialogBuilder.n(R.string.delete);
                // The prompt shows the selection size, e.g. 3 selected words gives a count of 3;
                // an empty selection still opens the dialog with 0.
                alertDialogBuilder.a_4.f =
                        String.format(Locale.getDefault(), "是否删除选中的%d个单词?", selectedWords.size());

                alertDialogBuilder.m(R.string.confirm, new WordDeleteClickListener(fragment, mode, selectedWords));
                alertDialogBuilder.l(R.string.cancel, EmptyDialogClickListener.instance);
                alertDialogBuilder.j();
                break;
        }
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        WordListAdapter adapter = fragment.adapter;
        // Every prepare pass turns selection mode on and clears earlier checks, so the selection
        // always restarts empty.
        adapter.selectionMode = true;
        adapter.clearSelection();
        adapter.notifyDataSetChanged();
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        WordListAdapter adapter = fragment.adapter;
        // Checked states are not cleared here; the next prepare pass clears them.
        adapter.selectionMode = false;
        adapter.notifyDataSetChanged();
    }

}
