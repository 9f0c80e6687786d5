/*
 * Click handler for StructDialog's action button. It forwards the stored StructItem to the
 * listener and then dismisses the dialog.
 */
package app.detail.actions.handlers;

import android.view.View;

import com.melrizo.wordlist.data.bean.word.StructItem;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

public class StructItemClickListener2 implements View.OnClickListener {
    public final StructDialog dialog;
    public final BuiltinWordDetailFragment.StructItemDialogListener listener;
    public final StructItem item;

    public StructItemClickListener2(StructDialog structDialog, BuiltinWordDetailFragment.StructItemDialogListener listener,
                                    StructItem structItem) {
        this.dialog = structDialog;
        this.listener = listener;
        this.item = structItem;
    }

    @Override
    public void onClick(View v) {
        // The listener is notified before dismiss, so it runs while the dialog is still showing.
        listener.onStructItemSelected(item);
        dialog.dismiss();
    }
}
