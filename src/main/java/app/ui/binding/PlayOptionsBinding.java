/*
 * Abstract holder for the bottom_dialog_play_setting layout: a confirm button, a chip group of six
 * interval chips and a chip group of three play-count chips, kept as public fields. The static
 * inflate creates the layout through DataBindingUtil and returns it typed as this class. The
 * subclass constructor finds the views and hands them in in one fixed order, which this
 * constructor stores.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class PlayOptionsBinding extends ViewDataBinding {
    /**
     * root and attachToRoot go straight to the inflater; true attaches the view to root, while
     * false only uses root for layout params.
     */
    public static PlayOptionsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.melrizo.wordlist.R.layout.bottom_dialog_play_setting, root, attachToRoot);
    }

    /**
     * Assigned 0 in the static block rather than inline, so it is not a compile-time constant and
     * reads of it are not folded into other classes.
     */
    public static final int INITIAL_STATE;

    public final android.widget.Button confirmButton;

    public final com.google.android.material.chip.ChipGroup intervalChipGroup;

    public final com.google.android.material.chip.ChipGroup playTimesChipGroup;

    /**
     * Interval chips are numbered 0 to 5, while play-count chips start at 1, matching the ids they
     * are taken from.
     */
    public final com.google.android.material.chip.Chip intervalChip0;

    public final com.google.android.material.chip.Chip intervalChip1;

    public final com.google.android.material.chip.Chip intervalChip2;

    public final com.google.android.material.chip.Chip intervalChip3;

    public final com.google.android.material.chip.Chip intervalChip4;

    public final com.google.android.material.chip.Chip intervalChip5;

    public final com.google.android.material.chip.Chip playTimesChip1;

    public final com.google.android.material.chip.Chip playTimesChip2;

    public final com.google.android.material.chip.Chip playTimesChip3;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * This parameter order fixes the cast order in the subclass: button, interval group,
     * play-count group, six interval chips, three play-count chips, then two dividers and three
     * texts.
     */
    public PlayOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 Button confirmButton,
                                 ChipGroup intervalChipGroup,
                                 ChipGroup playTimesChipGroup,
                                 Chip intervalChip0,
                                 Chip intervalChip1,
                                 Chip intervalChip2,
                                 Chip intervalChip3,
                                 Chip intervalChip4,
                                 Chip intervalChip5,
                                 Chip playTimesChip1,
                                 Chip playTimesChip2,
                                 Chip playTimesChip3,
                                 View divider7, View divider8,
                                 TextView textView21,
                                 TextView textView23,
                                 TextView title) {

        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.intervalChipGroup = intervalChipGroup;
        this.playTimesChipGroup = playTimesChipGroup;
        this.intervalChip0 = intervalChip0;
        this.intervalChip1 = intervalChip1;
        this.intervalChip2 = intervalChip2;
        this.intervalChip3 = intervalChip3;
        this.intervalChip4 = intervalChip4;
        this.intervalChip5 = intervalChip5;
        this.playTimesChip1 = playTimesChip1;
        this.playTimesChip2 = playTimesChip2;
        this.playTimesChip3 = playTimesChip3;
    }


}
