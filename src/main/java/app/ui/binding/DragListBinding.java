/*
 * Abstract holder that keeps direct references to the drag list, the linear layout and the toolbar
 * of one inflated layout, so callers reach these views as fields instead of looking them up; a
 * subclass finds the views and passes them to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.woxthebox.draglistview.DragListView;

public abstract class DragListBinding extends ViewDataBinding {
    public final com.woxthebox.draglistview.DragListView dragListView;
    public final LinearLayout linearLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;

    public DragListBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            DragListView dragListView,
            LinearLayout linearLayout,
            Toolbar toolbar) {

        super(_bindingComponent, _root, _localFieldCount);
        this.dragListView = dragListView;
        this.linearLayout = linearLayout;
        this.toolbar = toolbar;
    }
}
