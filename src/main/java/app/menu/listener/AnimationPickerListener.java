/*
 * Handles a click on the page-turning animation control by hiding the menu and showing a
 * single-choice dialog of five animations. The animation currently stored in the page-turning
 * options is pre-checked. The label array and the animation array are parallel, and
 * PageAnimationDialogListener is handed the same animation array, so a checked position refers to
 * the same index in both.
 */
package app.menu.listener;

import android.view.View;
import android.widget.ArrayAdapter;

import com.zenvovel.view.fragment.MenuFragment;

import app.util.AppUtils;
import org.geometerplus.zlibrary.core.view.ZLViewEnums;
import org.geometerplus.zlibrary.ui.android.R;

/** 动画选择侦听器. */
public class AnimationPickerListener implements View.OnClickListener {

    /** 片段. */
    public final MenuFragment fragment;

    /**
     * 创建 AnimationPickerListener 的实例.
     * @param menuFragment 菜单碎片
     */
    public AnimationPickerListener(MenuFragment menuFragment) {
        fragment = menuFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.setMenuVisible(false, true);
        MenuFragment fragment2 = fragment;
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragment2.requireContext(), R.style.ReadAlertDialogTheme);
        // Labels line up with animationArr2 by index. Adding an animation means adding it to both
        // arrays at the same position and raising the loop bound of 5 below.
        String[] strArr = {"无", "仿真", "视差滑动", "滑动", "移动"};
        ZLViewEnums.Animation[] animationArr2 = {ZLViewEnums.Animation.none, ZLViewEnums.Animation.curl, ZLViewEnums.Animation.slide, ZLViewEnums.Animation.slideOldStyle, ZLViewEnums.Animation.shift};
        ArrayAdapter arrayAdapter = new ArrayAdapter(fragment2.requireContext(), R.layout.list_single_choice_item, strArr);
        ZLViewEnums.Animation value = fragment2.presenter.app.PageTurningOptions.Animation.getValue();
        // i stays -1 when the stored value matches none of the five entries, which leaves no item
        // checked. For example, a stored slide value stops the loop at i2 = 2, so the third label
        // is checked.
        int i = -1;
        int i2 = 0;
        while (true) {
            if (i2 >= 5) {
                break;
            } else if (value == animationArr2[i2]) {
                i = i2;
                break;
            } else {
                i2++;
            }
        }
        PageAnimationDialogListener listener = new PageAnimationDialogListener(fragment2, animationArr2);
        builder.setSingleChoiceItems(arrayAdapter, i, listener);
        builder.create().show();
        // Reapplies full-screen mode to the activity window once the dialog is showing.
        AppUtils.setFullScreen(fragment.requireActivity().getWindow(), true);
    }
}
