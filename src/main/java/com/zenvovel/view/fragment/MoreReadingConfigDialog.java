/*
 * Shows the reading-preference screen in a full-width dialog pinned to the bottom of the screen.
 * onCreate picks a style without a title bar, onCreateView inflates the layout that holds the
 * settings, and onStart reshapes the dialog window once it exists. onViewCreated puts the settings
 * fragment into that layout as a child fragment, then switches the activity's window to full
 * screen.
 */
package com.zenvovel.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.util.AppUtils;

import org.geometerplus.zlibrary.ui.android.R;
import org.geometerplus.zlibrary.ui.android.databinding.FragmentDialogMoreReadingConfigBinding;

/**
 * 更多阅读配置弹窗
 */
public class MoreReadingConfigDialog extends DialogFragment {
    public FragmentDialogMoreReadingConfigBinding binding; //视图布局binding

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置弹窗主题样式
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFragmentStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //初始化布局视图
        binding = FragmentDialogMoreReadingConfigBinding.inflate(inflater);
        return binding.getRoot();
    }

    /**
     * 调整 dialog 窗口属性
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // onStart runs after the dialog and its window exist, but getDialog and getWindow can
        // still return null, so both are checked before the window is touched.
        if (dialog != null) {
            final Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                // Removing the decor padding lets the content reach both screen edges when the
                // width is set to MATCH_PARENT below.
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams windowLayoutParams = dialogWindow.getAttributes();
                // A dim amount of 0 leaves the reading page behind the dialog at full brightness.
                windowLayoutParams.dimAmount = 0f;
                windowLayoutParams.gravity = Gravity.BOTTOM;
                windowLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                dialogWindow.setAttributes(windowLayoutParams);
                // setLayout comes after setAttributes so the height is WRAP_CONTENT, and the
                // dialog is only as tall as its content at the bottom of the screen.
                dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                // The transparent background means only the layout's own drawables are drawn,
                // without the default dialog frame.
                dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        //动态添加设置fragment
        ReadPreferenceFragment crf = (ReadPreferenceFragment) getChildFragmentManager().findFragmentByTag(ReadPreferenceFragment.class.getSimpleName());
        // Reuse a settings fragment already registered under this tag, so recreating the view does
        // not add a second copy. Only a newly created one is added below under the same tag.
        if (crf == null) {
            // The class's simple name is used both as the lookup tag above and as the tag when
            // adding the fragment, so the two must stay the same.
            crf = new ReadPreferenceFragment();
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction fmTranx = fm.beginTransaction();
            fmTranx.add(R.id.dialog_container, crf, ReadPreferenceFragment.class.getSimpleName());
            fmTranx.commit();
        }
        // This acts on the host activity's window, not the dialog's, and runs every time the view
        // is created.
        AppUtils.setFullScreen(requireActivity().getWindow(), true);
    }
}
