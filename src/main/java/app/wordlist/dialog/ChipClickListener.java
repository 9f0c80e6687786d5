/*
 * Each click flips the chip's picked state through setPicked, which also notifies the chip's pick
 * listener.
 */
package app.wordlist.dialog;

import android.view.View;

public class ChipClickListener implements View.OnClickListener {

    public final SelectableChip chip;

    public ChipClickListener(SelectableChip chip_){
        chip = chip_;
    }

    @Override
    public void onClick(View v) {
        chip.setPicked(!chip.getPicked());
    }
}
