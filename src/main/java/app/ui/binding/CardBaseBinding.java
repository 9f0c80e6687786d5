/*
 * Holds typed references to a CardView, three images and four text views on a ViewDataBinding
 * base. A subclass constructor passes the views, and final fields keep them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView extraText;

    /**
     * Arguments map by position, not by name. searchToolbarHistoryCheckButton, settingImage and
     * starImage become firstImage, secondImage and thirdImage, and tvItemEx feeds detailText while
     * tvItemDetail feeds extraText. Passing same-typed views in another order still compiles.
     */
    public CardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, ImageView searchToolbarHistoryCheckButton, ImageView settingImage
        , ImageView starImage, LinearLayout historyLayout, TextView tvItemDetail, TextView tvItemEx
        , TextView tvItemSubtitle, TextView tvItemWord
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.firstImage = searchToolbarHistoryCheckButton;
        this.secondImage = settingImage;
        this.thirdImage = starImage;
        this.titleText = tvItemWord;
        this.subtitleText = tvItemSubtitle;
        this.detailText = tvItemEx;
        this.extraText = tvItemDetail;
    }
}
