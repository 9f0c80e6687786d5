/*
 * Dialog button handler that closes the clicked dialog and then asks the word detail fragment,
 * through its static helper, to show the add-label dialog.
 */
package app.wordlist.listener;

import android.content.DialogInterface;

import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

public class WordDetailDismissListener implements DialogInterface.OnClickListener {
    public final BuiltinWordDetailFragment fragment;

    public WordDetailDismissListener(BuiltinWordDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        BuiltinWordDetailFragment.showAddLabelDialog(this.fragment);
    }
}
