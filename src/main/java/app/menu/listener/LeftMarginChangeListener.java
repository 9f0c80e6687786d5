/*
 * Seek-bar callback that stores each new value as the view's left margin, then clears text caches
 * and repaints when a view widget exists.
 */
package app.menu.listener;

import com.zenvovel.view.fragment.MenuFragment;
import com.zenvovel.view.widget.CustomSeekBar;

import reader.task.ReaderActions;

/** 左边距变化侦听器 */
public final class LeftMarginChangeListener implements CustomSeekBar.ValueChangeListener {
    public final MenuFragment fragment;

    @Override
    public final void onValueChanged(int value) {
        ReaderActions readerActionsVar = fragment.presenter;
        readerActionsVar.app.ViewOptions.LeftMargin.setValue(value);
        // Without a view widget only the option changes. Caches are cleared before repaint so the
        // page is not drawn from text cached under the old margin.
        if (readerActionsVar.app.getViewWidget() != null) {
            readerActionsVar.app.clearTextCaches();
            readerActionsVar.app.getViewWidget().repaint();
        }
    }

    public LeftMarginChangeListener(MenuFragment menuFragment) {
        fragment = menuFragment;
    }
}
