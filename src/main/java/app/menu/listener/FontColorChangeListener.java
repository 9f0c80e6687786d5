/*
 * Applies a color chosen in the color picker as the regular text color. It shows the color as a
 * swatch on the menu's font-color icon, stores it in the active color profile's RegularTextOption,
 * and redraws the page when a view widget exists.
 */
package app.menu.listener;

import android.graphics.drawable.ColorDrawable;

import com.zenvovel.view.fragment.MenuFragment;

import java.util.Objects;

import org.geometerplus.zlibrary.core.util.ZLColor;
import reader.task.ReaderActions;

/** 字体颜色更改侦听器 */
public final class FontColorChangeListener implements com.skydoves.colorpickerview.listeners.ColorEnvelopeListener {
    public final MenuFragment fragment;

    @Override
    public final void onColorSelected(com.skydoves.colorpickerview.ColorEnvelope aVar, boolean isColorSelectedFromGrid) {
        MenuFragment fragment2 = fragment;
        Objects.requireNonNull(fragment2);
        // The same color int feeds both the swatch drawable and the ZLColor, so the icon and the
        // stored option always match.
        int i = aVar.getColor();
        fragment2.binding.ivFontColor.setImageDrawable(new ColorDrawable(i));
        ReaderActions readerActionsVar = fragment2.presenter;
        ZLColor zLColor = new ZLColor(i);
        readerActionsVar.app.ViewOptions.getColorProfile().RegularTextOption.setValue(zLColor);
        // Text caches are cleared before repaint so the page is redrawn with the new color rather
        // than from cached text; with no view widget, only the option and the swatch change.
        if (readerActionsVar.app.getViewWidget() != null) {
            readerActionsVar.app.clearTextCaches();
            readerActionsVar.app.getViewWidget().repaint();
        }
    }

    public FontColorChangeListener(MenuFragment menuFragment) {
        fragment = menuFragment;
    }
}
