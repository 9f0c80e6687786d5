/*
 * Click handler for an option in a bottom sheet. It asks the user dictionary fragment to show its
 * create dialog for a WORD_FILE node and then dismisses the bottom sheet it came from.
 */
package app.wordlist.listener;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.melrizo.wordlist.data.bean.wordfiletree.NodeType;
import com.melrizo.wordlist.ui.fragments.UserDictionaryFragment;

public final class WordFileTypeClickListener implements View.OnClickListener {
    public final UserDictionaryFragment userDictionaryFragment;
    /**
     * The bottom sheet holding the clicked option, which is closed after each click.
     */
    public final BottomSheetDialog dialog;

    public WordFileTypeClickListener(UserDictionaryFragment userDictionaryFragment, BottomSheetDialog dialog) {
        this.userDictionaryFragment = userDictionaryFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        UserDictionaryFragment fragment = this.userDictionaryFragment;
        AppCompatDialog base = this.dialog;
        fragment.showCreateDialog(NodeType.WORD_FILE);
        base.dismiss();
    }
}
