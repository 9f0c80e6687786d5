/*
 * Hides the menu and opens a bottom sheet with five seek bars, for line spacing and for the top,
 * bottom, left and right margins. Each bar is first set to its option's current value and then
 * given its own listener class built with the same MenuFragment, so the sheet opens showing the
 * saved settings. Every option is read through the fragment's presenter.
 */
package app.menu.listener;

import android.view.View;

import com.zenvovel.view.fragment.MenuFragment;
import com.zenvovel.view.widget.CustomSeekBar;

import app.util.AppUtils;
import org.geometerplus.zlibrary.ui.android.R;

/** 行间距对话框侦听器. */
public class LineSpacingDialogListener implements View.OnClickListener {

    /** 片段. */
    public final MenuFragment fragment;

    /**
     * 创建一个 LineSpacingDialogListener 实例.
     * @param menuFragment 菜单碎片
     */
    public LineSpacingDialogListener(MenuFragment menuFragment) {
        fragment = menuFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.setMenuVisible(false, true);
        MenuFragment fragment2 = fragment;
        com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(fragment2.requireContext(), R.style.ReadBottomSheetDialogStyle);
        // Inflated with a null parent because the view gets its parent only when setContentView
        // puts it into the sheet.
        View inflate = View.inflate(fragment2.requireContext(), R.layout.dialog_set_margin_line_spacing, null);
        CustomSeekBar customSeekBar = (CustomSeekBar) inflate.findViewById(R.id.custom_seekbar_line_spacing);
        // The stored value is applied before a listener is attached, so the listener set on the
        // next line is not present during this initial setProgress.
        customSeekBar.setProgress(fragment2.presenter.app.ViewOptions.getTextStyleCollection().getBaseStyle().LineSpaceOption.getValue());
        customSeekBar.setValueChangeListener(new LineSpacingListener(fragment2));
        // Each view id must match the option it reads and the listener it gets; pairing the wrong
        // id would, for example, show the top margin on the bottom bar.
        CustomSeekBar customSeekBar2 = (CustomSeekBar) inflate.findViewById(R.id.custom_seekbar_margin_top);
        customSeekBar2.setProgress(fragment2.presenter.app.ViewOptions.TopMargin.getValue());
        customSeekBar2.setValueChangeListener(new TopMarginListener(fragment2));
        CustomSeekBar customSeekBar3 = (CustomSeekBar) inflate.findViewById(R.id.custom_seekbar_margin_bottom);
        customSeekBar3.setProgress(fragment2.presenter.app.ViewOptions.BottomMargin.getValue());
        customSeekBar3.setValueChangeListener(new BottomMarginListener(fragment2));
        CustomSeekBar customSeekBar4 = (CustomSeekBar) inflate.findViewById(R.id.custom_seekbar_margin_left);
        customSeekBar4.setProgress(fragment2.presenter.app.ViewOptions.LeftMargin.getValue());
        customSeekBar4.setValueChangeListener(new LeftMarginChangeListener(fragment2));
        CustomSeekBar customSeekBar5 = (CustomSeekBar) inflate.findViewById(R.id.custom_seekbar_margin_right);
        customSeekBar5.setProgress(fragment2.presenter.app.ViewOptions.RightMargin.getValue());
        customSeekBar5.setValueChangeListener(new RightMarginListener(fragment2));
        // The content is set before show, so the sheet opens with all five bars in place.
        bottomSheetDialog.setContentView(inflate);
        bottomSheetDialog.show();
        // Reapplies full-screen mode to the activity window once the sheet is showing.
        AppUtils.setFullScreen(fragment.requireActivity().getWindow(), true);
    }
}
