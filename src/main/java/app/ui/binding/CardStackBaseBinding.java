/*
 * Abstract binding base for a screen built around a card stack. It forwards the component, root
 * and field count to ViewDataBinding and keeps the CardStackView, ImageView and MaterialToolbar as
 * final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.yuyakaido.android.cardstackview.CardStackView;

public abstract class CardStackBaseBinding extends ViewDataBinding {
    public final CardStackView cardStackView;

    public final ImageView imageView;

    public final MaterialToolbar toolbar;


    public CardStackBaseBinding(Object bindingComponent, View root, int localFieldCount, CardStackView cardStackView, ConstraintLayout constraintLayout, ImageView imageView, MaterialToolbar toolbar) {
        // ViewDataBinding must be constructed first; the final view fields are then assigned
        // exactly once from the views the subclass has already cast.
        super(bindingComponent, root, localFieldCount);
        this.cardStackView = cardStackView;
        this.imageView = imageView;
        this.toolbar = toolbar;
    }
}
