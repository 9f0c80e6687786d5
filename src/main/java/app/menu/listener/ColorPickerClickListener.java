/*
 * Hides the menu and opens a color picker dialog. Its positive button passes the chosen color to
 * FontColorChangeListener, and its negative button only dismisses the dialog. The picker shows a
 * brightness slider but no alpha slider and has a small bottom space.
 */
package app.menu.listener;

import android.view.View;

import com.zenvovel.view.fragment.MenuFragment;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import org.geometerplus.zlibrary.ui.android.R;

import app.util.AppUtils;

public class ColorPickerClickListener implements View.OnClickListener {

    public final MenuFragment fragment;

    public ColorPickerClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.setMenuVisible(false, true);
        final MenuFragment fragment = this.fragment;
        ColorPickerDialog.Builder alertDialog = new ColorPickerDialog.Builder(fragment.requireContext(), R.style.ReadAlertDialogTheme);
        alertDialog.setTitle("颜色选择器");
        ColorPickerView colorPickerView = alertDialog.getColorPickerView();
        if (colorPickerView != null) {
            // The builder may return no picker view, and the preference name is set only when one
            // exists.
            colorPickerView.setPreferenceName("MyColorPickerDialog");
        }

        // FontColorChangeListener is handed the fragment so it can apply the picked color through
        // it.
        ColorEnvelopeListener altColorEnvelopeListener = new FontColorChangeListener(fragment);

        alertDialog.setPositiveButton("确定", altColorEnvelopeListener);
        alertDialog.setNegativeButton("取消", CancelClickListener.INSTANCE);
        alertDialog.attachAlphaSlideBar(false);
        alertDialog.attachBrightnessSlideBar(true);
        alertDialog.setBottomSpace(12);
        alertDialog.show();
        // Full-screen mode is reapplied to the activity window after the dialog is shown.
        AppUtils.setFullScreen(fragment.requireActivity().getWindow(), true);
    }
}
