/*
 * Binds a dialog layout whose LinearLayout root holds an edit row, a delete row, two dividers and
 * a cancel button. The constructor maps nine ids into slots of one array, passes the views to
 * EditDeleteBindingBase in its parameter order, keeps the root in rootLayout and registers the
 * binding on the root view. A single dirty bit under this object's monitor is set at construction
 * and by invalidateAll and cleared by executeBindings, and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.melrizo.wordlist.R;

public class EditDeleteDialogBinding extends EditDeleteBindingBase {

    /**
     * The nine ids take slots 1 to 9 in the order put below; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray idToIndex =
            new SparseIntArray();

    public long dirtyFlags = -1;

    public final LinearLayout rootLayout;

    static {
        idToIndex.put(R.id.ll_edit, 1);
        idToIndex.put(R.id.iv_edit, 2);
        idToIndex.put(R.id.tv_edit, 3);
        idToIndex.put(R.id.divider1, 4);
        idToIndex.put(R.id.ll_delete, 5);
        idToIndex.put(R.id.iv_delete, 6);
        idToIndex.put(R.id.tv_delete, 7);
        idToIndex.put(R.id.divider2, 8);
        idToIndex.put(R.id.cancel_button, 9);
    }

    public EditDeleteDialogBinding(final DataBindingComponent component, final View root) {
        // 10 slots: the nine ids plus the root.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, null, idToIndex));
    }

    private EditDeleteDialogBinding(final DataBindingComponent component, final View root, Object[] bindings) {
        // Each cast picks its slot by index, not by argument position: cancel_button (slot 9)
        // becomes the button, ll_delete (slot 5) the left panel and ll_edit (slot 1) the right
        // panel.
        super(component, root, 0,
                (Button) bindings[9], (View) bindings[4], (View) bindings[8],
                (ImageView) bindings[6], (ImageView) bindings[2], (LinearLayout) bindings[5],
                (LinearLayout) bindings[1], (TextView) bindings[7], (TextView) bindings[3]);


        // The base class takes no root parameter, so the root is cast and kept here.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Lets DataBindingUtil look this binding up from the root view later.
        this.setRootTag(root);

        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Schedules a pending-bindings pass, which reaches executeBindings and clears the bit.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;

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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
