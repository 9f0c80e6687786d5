/*
 * Abstract holder for a titled card whose body can expand and collapse. It keeps the expandable
 * layout, the title icon and the title text as public fields, filled once by the subclass
 * constructor from views it has already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ExpandableTitleBinding extends ViewDataBinding {

    public final net.cachapa.expandablelayout.ExpandableLayout expandableLayout;
    public final android.widget.ImageView titleIcon;
    public final android.widget.TextView titleText;

    /**
     * Parameters follow the order in which the subclass passes bindings 4, 2, 1 and 3.
     */
    public ExpandableTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ExpandableLayout expandableLayout,
                                     ImageView titleIcon,
                                     ConstraintLayout title,
                                     TextView titleText) {

        super(_bindingComponent, _root, _localFieldCount);
        this.expandableLayout = expandableLayout;
        this.titleIcon = titleIcon;
        this.titleText = titleText;
    }
}
