/*
 * Hides the reading menu and opens a bottom sheet that holds a brightness seek bar. The bar starts
 * at the current screen brightness and is wired to BrightnessChangeListener, so each move takes
 * effect at once. Full-screen mode is restored after the sheet is shown.
 */
package app.menu.listener;

import android.view.View;

import com.zenvovel.view.fragment.MenuFragment;
import com.zenvovel.view.widget.CustomSeekBar;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.geometerplus.zlibrary.ui.android.R;

import app.util.AppUtils;
import reader.task.ReaderActions;

public final class BrightnessClickListener implements View.OnClickListener {

    public final MenuFragment fragment;

    public BrightnessClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final MenuFragment fragment = this.fragment;
        fragment.setMenuVisible(false, true);
        final BottomSheetDialog dialog = new BottomSheetDialog(fragment.requireContext(), R.style.ReadBottomSheetDialogStyle);
        final View dialogView = View.inflate(fragment.requireContext(), R.layout.dialog_set_brightness, null);

        CustomSeekBar seekBar = dialogView.findViewById(R.id.custom_seekbar_brightness);
        final ReaderActions presenter = fragment.presenter;
        // The bar starts at -1 when no view widget exists, because there is then no brightness to
        // read.
        seekBar.setProgress(presenter.app.getViewWidget() != null ? presenter.app.getViewWidget().getScreenBrightness() : -1);
        // The listener is attached after the starting progress is set, so the starting value is
        // already in place when change callbacks begin.
        seekBar.setValueChangeListener(new BrightnessChangeListener(fragment));

        dialog.setContentView(dialogView);
        dialog.show();
        // Reapplies full-screen mode to the activity window once the dialog is visible.
        AppUtils.setFullScreen(fragment.requireActivity().getWindow(), true);
    }


}
