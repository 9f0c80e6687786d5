/*
 * Drives the action-mode menu of the user word list. Entering the mode turns on the adapter's
 * selection mode and clears old checks, and leaving it turns selection mode off. The menu items
 * select every row, copy the checked words to a view model, load the user's lists on a background
 * thread for a move, or confirm and then delete the checked words.
 */
package app.wordlist.listener;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.ui.fragments.UserWordListFragment;

import app.dict.browse.WordListAdapter;
import androidx.appcompat.view.ActionMode;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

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
        // Returning true lets the action mode start with the inflated menu.
        mode.getMenuInflater().inflate(R.menu.multi_select_menu, menu);
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Handle selected items
        List<Word> list = new ArrayList<>();

        switch (item.getItemId()) {

            // Every entry in checkedStates is set to true, so the loop covers exactly as many rows
            // as that list holds; a full redraw then shows the checks.
            case R.id.select_all:
                WordListAdapter adapter = fragment.adapter;
                for (int i = 0; i < adapter.checkedStates.size(); i++) {
                    adapter.checkedStates.set(i, true);
                }
                adapter.notifyDataSetChanged();
                break;

            case R.id.copy:
                // postValue hands the list to the view model, and observers get it later on the
                // main thread.
                list = fragment.adapter.getSelectedWords();
                fragment.copyViewModel.words.postValue(list);
                // 单词复制后自动退出多选模式
                mode.finish();
                break;

            case R.id.move:
                // The context is read here on the main thread, before the chain switches to the IO
                // scheduler.
                Context context = fragment.requireContext();
                // Unlike copy, the mode is not ended here; it goes to MoveToListConsumer
                // together with the context.
                Observable.just(Boolean.TRUE)
                        .observeOn(Schedulers.io())
                        .map(new UserWordListSupplier(fragment))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MoveToListConsumer(fragment, mode, context),
                                ErrorPrintConsumer.INSTANCE);
                break;

            case R.id.delete:
                // The selection is captured now; the count in the message and the list the
                // positive button deletes are both this snapshot.
                List<Word> selectedWords = fragment.adapter.getSelectedWords();
                MaterialAlertDialogBuilder alertDialogBuilder =
                        new MaterialAlertDialogBuilder(fragment.requireContext(), R.style.AlertDialogTheme);
                alertDialogBuilder.setTitle(R.string.delete);
                alertDialogBuilder.setMessage(
                        String.format(Locale.getDefault(), "是否删除选中的%d个单词?", selectedWords.size()));

                alertDialogBuilder.setPositiveButton(R.string.confirm, new WordDeleteClickListener(fragment, mode, selectedWords));
                // Cancel gets the shared EmptyDialogClickListener and leaves the action mode open.
                alertDialogBuilder.setNegativeButton(R.string.cancel, EmptyDialogClickListener.INSTANCE);
                alertDialogBuilder.show();
                break;
        }
        // The result is false for every item, including ones no case matches.
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        WordListAdapter adapter = fragment.adapter;
        adapter.selectionMode = true;
        // The framework calls this after creation and on each invalidate, and each call clears any
        // checks made so far.
        adapter.clearSelection();
        adapter.notifyDataSetChanged();
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Turning selection mode off and redrawing removes the selection state from the rows when
        // the mode ends by any route.
        WordListAdapter adapter = fragment.adapter;
        adapter.selectionMode = false;
        adapter.notifyDataSetChanged();
    }

}
