package app.wordlist.listener;

import android.view.View;

import com.melrizo.wordlist.data.bean.wordfiletree.NodeType;
import com.melrizo.wordlist.ui.fragments.UserDictionaryFragment;

/**
 * Opens the fragment's create dialog for a WORD_FILE node. It then dismisses the dialog this
 * option was shown in.
 */
public final class WordFileTypeClickListener implements View.OnClickListener {
    public final UserDictionaryFragment userDictionaryFragment;
    public final d.i.a.a.h.d_2 dialog;

    public WordFileTypeClickListener(UserDictionaryFragment userDictionaryFragment, d.i.a.a.h.d_2 dialog) {
        this.userDictionaryFragment = userDictionaryFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        UserDictionaryFragment fragment = this.userDictionaryFragment;
        c.b.c.t base = this.dialog;
        fragment.showCreateDialog(NodeType.WORD_FILE);
        base.dismiss();
    }
}
