package app.wordlist.listener;

import android.view.View;

import com.melrizo.wordlist.data.bean.wordfiletree.NodeType;
import com.melrizo.wordlist.ui.fragments.UserDictionaryFragment;

import d.i.a.a.h.d_2;

public final class GeneralFolderClickListener implements View.OnClickListener {
    public final UserDictionaryFragment fragment;
    public final d_2 dialog;

    public GeneralFolderClickListener(UserDictionaryFragment fragment, d_2 dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    /**
     * Creates a general folder node, then dismisses the dialog that offered the choice.
     */
    @Override
    public final void onClick(View view) {
        fragment.createNode(NodeType.GENERAL_FOLDER);
        dialog.dismiss();
    }
}
