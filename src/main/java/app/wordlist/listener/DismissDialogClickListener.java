package app.wordlist.listener;

import android.view.View;

/**
 * Closes the held dialog on any click on the view.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final d.i.a.a.h.d_2 dialog;

    public DismissDialogClickListener(d.i.a.a.h.d_2 bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
