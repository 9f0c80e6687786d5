/*
 * Finds a scroll-view root and two text views by id, exposing the texts through TwoTextBinding and
 * the root as mboundView0. Construction maps the views, tags the root and marks the binding dirty.
 * With no variables or observed fields, executeBindings only clears that mark.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melrizo.wordlist.R;

import androidx.databinding.DataBindingComponent;

public class DetailScrollBinding extends TwoTextBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ScrollView mboundView0;

    static {
        viewIds.put(R.id.tv_wordGroupStr, 1);
        viewIds.put(R.id.tv_detail, 2);
    }

    public DetailScrollBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the scroll-view root in slot 0 and the two listed ids in slots 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private DetailScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tv_detail from slot 2 becomes firstText and tv_wordGroupStr from slot 1 becomes
        // secondText, the reverse of the table order.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the instance lock to pair with the locked reads and
                // clears; requestRebind then schedules the pass that calls executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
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
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
