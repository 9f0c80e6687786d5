/*
 * Turns the reading seek bar into a page jump. The page changes only when the user lets go of the
 * thumb, and the page subtitle is refreshed afterwards.
 */
package app.menu.listener;

import android.widget.SeekBar;

import com.zenvovel.view.fragment.MenuFragment;

import org.geometerplus.fbreader.fbreader.FBReaderApp;

public class SeekBarPageListener implements SeekBar.OnSeekBarChangeListener {
    public final MenuFragment fragment;

    public SeekBarPageListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The other two callbacks are empty, so dragging causes no jumps. The final progress value
        // is used directly as the page number, and nothing happens until the app exists.
        final MenuFragment fragment = this.fragment;
        final Integer scrollValue = seekBar.getProgress();
        final FBReaderApp app = fragment.app;
        if (app != null) {
            app.gotoPage(scrollValue);
            fragment.updatePageSubtitle();
        }
    }
}
