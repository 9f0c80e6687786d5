/*
 * Abstract ViewDataBinding that holds an icon ImageView and two TextViews, a title and a subtitle,
 * as final public fields. The constructor sets each field once from its matching parameter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextItemBindingBase extends ViewDataBinding { 

     public final ImageView icon;
     public final TextView titleView;
     public final TextView subtitleView;

    public IconTextItemBindingBase(Object bindingComponent, 
            View root, int fieldCount, ImageView icon, TextView titleView, 
            TextView subtitleView) {
        // fieldCount goes straight to ViewDataBinding unchanged.
        super(bindingComponent, root, fieldCount);

        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
