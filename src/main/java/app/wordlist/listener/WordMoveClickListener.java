package app.wordlist.listener;

import android.content.DialogInterface;

import c.b.c.j_2;

import app.wordlist.dialog.ProgressDialog;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.melrizo.wordlist.ui.fragments.UserWordListFragment;

import java.util.List;
import java.util.Objects;

/**
 * 移动单词之间的点击事件处理
 */
public final class WordMoveClickListener implements DialogInterface.OnClickListener {
    public final UserWordListFragment fragment;
    public final c.b.h.a actionMode;
    public final List files;

    public WordMoveClickListener(UserWordListFragment fragment, c.b.h.a actionMode, List<UserDictFile> files) {
        this.fragment = fragment;
        this.actionMode = actionMode;
        this.files = files;
    }

    /**
     * Moves the adapter's words into the file checked in the dialog, showing a progress dialog
     * while the chain runs.
     */
    @Override
    public final void onClick(DialogInterface dialog, int i) {
        UserWordListFragment fragment = this.fragment;
        c.b.h.a actionMode = this.actionMode;
        List<UserDictFile> paths = this.files;
        Objects.requireNonNull(fragment);
        //关闭选项
        actionMode.c();
        j_2 alertDialog = (j_2) dialog;
        //拿到用户点击的file以及拿到它的id
        int checkedItemPosition = alertDialog.e.g.getCheckedItemPosition();
        // An unchecked or out-of-range position, such as -1, moves nothing and shows no dialog.
        if (checkedItemPosition >= 0 && checkedItemPosition < paths.size()) {
            UserDictFile userDictFile = (UserDictFile) paths.get(checkedItemPosition);
            //获得数组里面所有的单词
            List<Word> words = fragment.adapter.getWords();
            //如果这个格式不对的话就不移动
            if (userDictFile.isWordFile()) {
                // The target file's id is passed to WordBatchUpdateFunction together with the
                // words.
                int id = userDictFile.id;
                //谈对话框
                j_2 create = new ProgressDialog(fragment.y0(), R.style.AlertDialogTheme, "移动单词中...").a();
                // Shown before the chain starts; both the result consumer and the error handler
                // receive it.
                create.show();
                //Rx异步执行tasks
                f.a.a.b.b_2.d(Boolean.TRUE)
                        .i(f.a.a.a.a.b_2.a())
                        .f(f.a.a.h.a.b)
                        .e(new WordBatchUpdateFunction(fragment, id, words))
                        .f(f.a.a.a.a.b_2.a())
                        .g(new MoveResultConsumer(fragment, create), new UserWordMoveErrorHandler(fragment, create), f.a.a.e.b.a.c);
            }
        }
    }
}
