/*
 * Binds a file row rooted in a ConstraintLayout. Ids for the name text, the file image and the
 * more icon map to slots 1 to 3, and mapBindings fills a four-slot array with the root at slot 0.
 * The private constructor passes slots 2, 3 and 1 to the base in its image, button, name order.
 * pendingFlags, guarded by the instance lock, marks a rebind as due until executeBindings sets it
 * to 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FileItemBindingImpl extends FileItemBinding2 {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melrizo.wordlist.R.id.text_view_file, 1);
        sViewsWithIds.put(com.melrizo.wordlist.R.id.image_view_file, 2);
        sViewsWithIds.put(com.melrizo.wordlist.R.id.iv_more, 3);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long pendingFlags = -1L;

    public FileItemBindingImpl(DataBindingComponent bindingComponent, android.view.View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private FileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the binding with a pending rebind, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false for every change, so no observed field ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

}
