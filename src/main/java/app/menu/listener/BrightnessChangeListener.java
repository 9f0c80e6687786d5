/*
 * Passes each seek bar value straight to the view widget as the screen brightness.
 */
package app.menu.listener;

import com.zenvovel.view.fragment.MenuFragment;
import com.zenvovel.view.widget.CustomSeekBar;

import reader.task.ReaderActions;

public class BrightnessChangeListener implements CustomSeekBar.ValueChangeListener {

    public final MenuFragment fragment;

    public BrightnessChangeListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueChanged(int value) {
        final MenuFragment fragment = this.fragment;
        final ReaderActions presenter = fragment.presenter;
        // Unlike the margin listeners, this listener stores no option, so a change made while no
        // view widget exists is lost.
        if (presenter.app.getViewWidget() != null) {
            presenter.app.getViewWidget().setScreenBrightness(value);
        }
    }
}
