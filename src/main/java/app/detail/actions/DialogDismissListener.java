/*
 * Click handler that closes the bottom-sheet dialog it was constructed with whenever its view is
 * tapped.
 */
package app.detail.actions;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class DialogDismissListener implements View.OnClickListener {

    public final BottomSheetDialog dialog;

    public DialogDismissListener(ExampleSentenceAdapterHandler adapterHolder,
                                 BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
