/*
 * Dialog button listener whose only action is dismissing the dialog that received the click,
 * whichever button index i was pressed.
 */
package app.menu.listener;

import android.content.DialogInterface;

import com.zenvovel.view.fragment.EditBookmarkFragment;

/** 取消对话框侦听器. */
public class CancelDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    /**
     * 创建一个 CancelDialogListener 实例.
     * @param 编辑书签碎片碎片
     */
    public CancelDialogListener(EditBookmarkFragment 编辑书签碎片碎片) {}
}
