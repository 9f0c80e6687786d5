/*
 * Detaches the dialog's sheetCallback from its behavior when an ExamStudyPlanDialog is dismissed,
 * so the callback stops forcing the sheet back to expanded.
 */
package app.learn.dialog.sheet;

import android.content.DialogInterface;

public class SheetDismissListener implements DialogInterface.OnDismissListener {

    public final ExamStudyPlanDialog dialog;

    public SheetDismissListener(ExamStudyPlanDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        dialog.behavior.removeBottomSheetCallback(dialog.sheetCallback);
    }

}
