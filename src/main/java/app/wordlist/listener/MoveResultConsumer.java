package app.wordlist.listener;

import android.widget.Toast;

import c.b.c.j_2;
import com.melrizo.wordlist.ui.fragments.UserWordListFragment;

public class MoveResultConsumer implements f.a.a.d.b_2 {
    public final UserWordListFragment fragment;

    public final j_2 dialog;

    public MoveResultConsumer(UserWordListFragment fragment, j_2 dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void a(Object obj) {
        // The dialog is dismissed on both outcomes. Only a successful move refreshes the list. The
        // toasts read "move succeeded" and "move failed".
        Boolean moved = (Boolean)obj;
        this.dialog.dismiss();
        if (moved) {
            this.fragment.refreshWords(true);
            Toast.makeText(this.fragment.y0(), "移动成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this.fragment.y0(), "移动失败", Toast.LENGTH_SHORT).show();
        }
    }
}
