/*
 * Handles a choice in a page-animation list dialog by storing the chosen animation in the page
 * turning options and then closing the dialog.
 */
package app.menu.listener;

import android.content.DialogInterface;

import com.zenvovel.view.fragment.MenuFragment;

import org.geometerplus.zlibrary.core.view.ZLViewEnums;

import reader.task.ReaderActions;

public class PageAnimationDialogListener implements DialogInterface.OnClickListener {


    public final MenuFragment fragment;
    public final ZLViewEnums.Animation[] animations;

    public PageAnimationDialogListener(MenuFragment fragment, ZLViewEnums.Animation[] animations) {
        this.fragment = fragment;
        this.animations = animations;
    }

    @Override
    public void onClick(DialogInterface dialog, int item) {
        // The item position indexes the animations array directly, so the dialog's entries must be
        // in the same order. No repaint is made here.
        ZLViewEnums.Animation animation = animations[item];
        final MenuFragment fragment = this.fragment;
        final ReaderActions readerActions = fragment.presenter;
        readerActions.app.PageTurningOptions.Animation.setValue(animation);
        dialog.dismiss();
    }
}
