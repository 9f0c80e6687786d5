/*
 * Handles the confirm click of the move-words dialog. It first finishes the selection action mode,
 * whatever was chosen. If the checked entry is a word file, it shows a progress dialog and runs
 * WordBatchUpdateFunction with that file's id and the adapter's selected words on the io
 * scheduler. MoveResultConsumer receives the result on the main thread and
 * UserWordMoveErrorHandler receives any error; both get the same progress dialog instance.
 */
package app.wordlist.listener;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ActionMode;

import app.wordlist.dialog.ProgressDialog;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.melrizo.wordlist.ui.fragments.UserWordListFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

/**
 * 移动单词之间的点击事件处理
 */
public final class WordMoveClickListener implements DialogInterface.OnClickListener {
    public final UserWordListFragment fragment;
    public final ActionMode actionMode;
    /**
     * This list must be in the same order as the dialog's rows, because the checked position
     * indexes straight into it.
     */
    public final List files;

    public WordMoveClickListener(UserWordListFragment fragment, ActionMode actionMode, List<UserDictFile> files) {
        this.fragment = fragment;
        this.actionMode = actionMode;
        this.files = files;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        UserWordListFragment fragment = this.fragment;
        ActionMode actionMode = this.actionMode;
        List<UserDictFile> paths = this.files;
        // Throws NullPointerException before the action mode is touched if no fragment was given.
        Objects.requireNonNull(fragment);
        //关闭选项
        actionMode.finish();
        AlertDialog alertDialog = (AlertDialog) dialog;
        //拿到用户点击的file以及拿到它的id
        int checkedItemPosition = alertDialog.getListView().getCheckedItemPosition();
        // getCheckedItemPosition is -1 when no row is checked. Like any out-of-range position it
        // leads to no move, though the action mode has already been finished by this point.
        if (checkedItemPosition >= 0 && checkedItemPosition < paths.size()) {
            UserDictFile userDictFile = (UserDictFile) paths.get(checkedItemPosition);
            //获得选中的单词
            List<Word> words = fragment.adapter.getSelectedWords();
            //如果这个格式不对的话就不移动
            if (userDictFile.isWordFile()) {
                // Only a word file gets this far; any other entry ends the click with nothing
                // moved. The target is identified to the update only by this id.
                int id = userDictFile.id;
                //谈对话框
                AlertDialog create = new ProgressDialog(fragment.requireContext(), R.style.AlertDialogTheme, "移动单词中...").create();
                // The dialog is shown before the chain starts, so it is already on screen while
                // the io work runs.
                create.show();
                //Rx异步执行tasks
                Observable.just(Boolean.TRUE)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(Schedulers.io())
                        .map(new WordBatchUpdateFunction(fragment, id, words))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MoveResultConsumer(fragment, create), new UserWordMoveErrorHandler(fragment, create));
            }
        }
    }
}
