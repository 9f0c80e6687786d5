/*
 * Binds the fragment_manage_study_plan layout, a toolbar and a recycler view inside a
 * ConstraintLayout. The static inflate builds it through DataBindingUtil. The public constructor
 * lets mapBindings place the toolbar in slot 1, the recycler in slot 2 and the root in slot 0 of a
 * three-slot array, and the private constructor passes the recycler before the toolbar to
 * ListToolbarBindingBase. pendingFlags, guarded by the instance lock, marks a pending rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RecyclerToolbarBindingImpl extends ListToolbarBindingBase {
    public static RecyclerToolbarBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is returned as this class, so the layout must be bound by
        // RecyclerToolbarBindingImpl, or the call throws ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.melrizo.wordlist.R.layout.fragment_manage_study_plan, root, attachToRoot);
    }


    public static final android.util.SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melrizo.wordlist.R.id.toolbar, 1);
        sViewsWithIds.put(com.melrizo.wordlist.R.id.recyclerView, 2);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long pendingFlags = -1L;

    public RecyclerToolbarBindingImpl(DataBindingComponent bindingComponent, android.view.View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private RecyclerToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so nothing observed triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

}
