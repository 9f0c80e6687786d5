package app.wordlist.listener;

import android.widget.Toast;

import c.b.c.j_2;

import com.melrizo.wordlist.ui.fragments.UserWordListFragment;

public class UserWordMoveErrorHandler implements f.a.a.d.b_2 {
    public final UserWordListFragment fragment;
    public final j_2 dialog;

    public UserWordMoveErrorHandler(UserWordListFragment fragment, j_2 dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void a(Object error) {
        // Every error gets the same move-failed toast; the error itself is not logged.
        Toast.makeText(fragment.y0(), "移动失败", Toast.LENGTH_SHORT).show();
        // The dialog is closed after the toast, whatever the error was.
        dialog.dismiss();
    }
}
