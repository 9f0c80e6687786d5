/*
 * Abstract base binding whose constructor hands the binding component, root and local field count
 * to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.yuyakaido.android.cardstackview.CardStackView;

public abstract class CardStackBinding2 extends ViewDataBinding {
    public CardStackBinding2(Object bindingComponent, View root, int localFieldCount, CardStackView cardStackView, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
    }
}
