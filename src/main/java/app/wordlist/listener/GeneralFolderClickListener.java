/*
 * Click handler for a bottom-sheet option that asks the user dictionary fragment to open its
 * create dialog for a general folder node, then closes the sheet.
 */
package app.wordlist.listener;

import android.view.View;

import com.melrizo.wordlist.data.bean.wordfiletree.NodeType;
import com.melrizo.wordlist.ui.fragments.UserDictionaryFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class GeneralFolderClickListener implements View.OnClickListener {
    public final UserDictionaryFragment fragment;
    public final BottomSheetDialog dialog;

    public GeneralFolderClickListener(UserDictionaryFragment fragment, BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        fragment.showCreateDialog(NodeType.GENERAL_FOLDER);
        // The dismiss comes after the create request, so that request is made while the sheet is
        // still open.
        dialog.dismiss();
    }
}
