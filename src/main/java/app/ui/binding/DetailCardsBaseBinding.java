/*
 * Exposes three LinearLayout panels and three TextViews through a ViewDataBinding. A subclass
 * constructor supplies the views, and final fields keep them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DetailCardsBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final LinearLayout centerPanel;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final LinearLayout rightPanel;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView tertiaryText;

    /**
     * The panel fields do not follow argument order: llHOxfordCore becomes leftPanel,
     * linearLayoutCollins becomes centerPanel and llHCollins becomes rightPanel. tvDetailBnc,
     * tvDetailCoca and tvDetailOxford become primaryText, secondaryText and tertiaryText.
     */
    public DetailCardsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout linearLayout2, LinearLayout linearLayoutCollins, LinearLayout llHCollins
        , LinearLayout llHOxfordCore, TextView textView13, TextView textView14, TextView textView9
        , TextView tvDetailBnc, TextView tvDetailCoca, TextView tvDetailOxford
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftPanel = llHOxfordCore;
        this.centerPanel = linearLayoutCollins;
        this.rightPanel = llHCollins;
        this.primaryText = tvDetailBnc;
        this.secondaryText = tvDetailCoca;
        this.tertiaryText = tvDetailOxford;
    }
}
