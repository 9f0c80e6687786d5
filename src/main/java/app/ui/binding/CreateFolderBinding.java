/*
 * Binds the create-folder sheet from an inflated LinearLayout root. mapBindings fills a ten-slot
 * array using the id table, and the private constructor casts each slot and passes it to the
 * parent in the parent's parameter order. The constructor then clears the root's tag, attaches the
 * binding to the root and requests a rebind. Rebinding only resets the dirty flag, because no
 * variables are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.melrizo.wordlist.R;

public class CreateFolderBinding extends CreateFolderBaseBinding {

    /**
     * Nine ids map to slots 1 to 9 of a ten-slot array; slot 0 is absent here and receives the
     * root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_create_new_folder, 1);
        sViewsWithIds.put(R.id.iv_create_new_folder, 2);
        sViewsWithIds.put(R.id.tv_create_new_folder, 3);
        sViewsWithIds.put(R.id.divider1, 4);
        sViewsWithIds.put(R.id.ll_create_new_word_list, 5);
        sViewsWithIds.put(R.id.iv_create_new_file, 6);
        sViewsWithIds.put(R.id.tv_create_new_file, 7);
        sViewsWithIds.put(R.id.divider2, 8);
        sViewsWithIds.put(R.id.cancel_button, 9);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public CreateFolderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private CreateFolderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order: 9 is the cancel button, 4 and 8 the dividers,
        // 6 and 2 the icons, 1 and 5 the option rows, and 7 and 3 the labels.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this so the flag write cannot interleave with executeBindings or
        // hasPendingBindings on another thread.
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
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
