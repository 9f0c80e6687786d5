/*
 * Stateless dialog button listener that dismisses the dialog on any button; having no fields, the
 * shared INSTANCE serves any number of dialogs.
 */
package app.menu.listener;

import android.content.DialogInterface;

/** 对话框关闭侦听器. */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    /** 对话框解除监听器实例 */
    public static final DialogDismissListener INSTANCE = new DialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
