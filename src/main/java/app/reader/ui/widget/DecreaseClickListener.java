package app.reader.ui.widget;

import android.view.View;

import com.zenvovel.view.widget.CustomSeekBar;

/**
 * Lowers the slider's value by one; setProgress keeps it within min..max, and the listener gets
 * the new value from the seek bar's own drag-end handler.
 */
public final class DecreaseClickListener implements View.OnClickListener {

    public final CustomSeekBar seekBar;

    public DecreaseClickListener(CustomSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public void onClick(View view) {
        seekBar.setProgress(seekBar.getProgress() - 1);
        seekBar.onStopTrackingTouch(seekBar.binding.seekBar);
    }
}
