/*
 * Handles a choice in a font family list dialog. The chosen name becomes the base text style's
 * font family, the page is redrawn if a view widget exists, and then the dialog closes.
 */
package app.menu.listener;

import android.content.DialogInterface;

import com.zenvovel.view.fragment.MenuFragment;

import java.util.ArrayList;

import reader.task.ReaderActions;

public class FontFamilyDialogListener implements DialogInterface.OnClickListener {

    public final MenuFragment fragment;
    public final ArrayList fonts;

    public FontFamilyDialogListener(MenuFragment fragment, ArrayList fonts) {
        this.fragment = fragment;
        this.fonts = fonts;
    }

    @Override
    public void onClick(DialogInterface dialog, int item) {
        // The item position indexes the raw fonts list, so the list must hold Strings in the same
        // order as the dialog's entries; for example, item 2 selects fonts.get(2).
        String font = (String) fonts.get(item);
        final MenuFragment fragment = this.fragment;
        final ReaderActions readerActions = fragment.presenter;
        readerActions.app.ViewOptions.getTextStyleCollection().getBaseStyle().FontFamilyOption.setValue(font);
        if (readerActions.app.getViewWidget() != null) {
            readerActions.app.clearTextCaches();
            readerActions.app.getViewWidget().repaint();
        }
        dialog.dismiss();
    }
}
