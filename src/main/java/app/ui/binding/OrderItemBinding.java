/*
 * Binds an order item whose root is a LinearLayout. mapBindings fills three slots, and the
 * constructor passes the ImageView, the LinearLayout and the TextView to ImageLinearTextBinding in
 * that order. dirtyFlags, guarded by synchronized(this), records a pending pass that invalidateAll
 * sets and executeBindings clears. No variables are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.melrizo.wordlist.R;

public class OrderItemBinding extends ImageLinearTextBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.tv_order_item, 1);
        viewIdMap.put(R.id.iv_order_item, 2);
    }

    public OrderItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // Takes the views found once by mapBindings
    private OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: the ImageView comes from slot 2
        // (R.id.iv_order_item), the root LinearLayout from slot 0 and the TextView from slot 1.
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (LinearLayout) bindings[0],
                (TextView) bindings[1]);
        // There is no rootLayout field here, so the tag is cleared through the inherited container
        // field before setRootTag tags root with this binding.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
