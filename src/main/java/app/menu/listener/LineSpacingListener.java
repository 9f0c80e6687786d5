/*
 * Stores a seek bar value as the line spacing option of the base text style, and redraws the page
 * if a view widget exists.
 */
package app.menu.listener;

import com.zenvovel.view.fragment.MenuFragment;
import com.zenvovel.view.widget.CustomSeekBar;

import reader.task.ReaderActions;

public final class LineSpacingListener implements CustomSeekBar.ValueChangeListener {

    public final MenuFragment fragment;

    public LineSpacingListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onValueChanged(int value) {
        final MenuFragment fragment = this.fragment;
        final ReaderActions presenter = fragment.presenter;
        presenter.app.ViewOptions.getTextStyleCollection().getBaseStyle().LineSpaceOption.setValue(value);
        // Cached text layout is cleared before the repaint so lines are measured again with the
        // new spacing. With no widget, only the option changes.
        if (presenter.app.getViewWidget() != null) {
            presenter.app.clearTextCaches();
            presenter.app.getViewWidget().repaint();
        }
    }
}
