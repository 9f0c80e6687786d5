/*
 * A shared, stateless dialog button handler that only dismisses the dialog it was clicked in.
 * INSTANCE lets every caller reuse one object.
 */
package app.menu.listener;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener INSTANCE = new CancelClickListener();

    @Override
    public final void onClick(final DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
