/*
 * Looks up the views of a book card in an inflated root by id and hands them to BookCardBinding,
 * with no variables or observed fields to bind. The public constructor builds the lookup array,
 * and the private one casts each slot, tags the root and marks the binding dirty. executeBindings
 * then only clears that mark.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.melrizo.wordlist.R;

import androidx.databinding.DataBindingComponent;

public class BookCardItemBinding extends BookCardBinding {

    /**
     * Id-to-slot table read by mapBindings; slot 0 is not listed and holds the root view, which
     * becomes rootLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.book_card, 1);
        viewIds.put(R.id.book_cover, 2);
        viewIds.put(R.id.book_name, 3);
        viewIds.put(R.id.book_author, 4);
        viewIds.put(R.id.book_reading_progress, 5);
        viewIds.put(R.id.iv_book_menu, 6);
    }

    public BookCardItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the six ids in viewIds plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private BookCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4], (CardView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3],
                (LinearProgressIndicator) bindings[5], (ConstraintLayout) bindings[0], (ImageView) bindings[6]);
        // By this point the field initializer has set every bit of mDirtyFlags; invalidateAll
        // below narrows it to 1 and asks for a rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            // Returns true for any variableId and any value, null included, and stores nothing.
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is written, so hasPendingBindings turns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
