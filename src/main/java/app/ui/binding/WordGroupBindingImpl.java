/*
 * Binds a word group row rooted in a ConstraintLayout. Four ids map to slots 1 to 4, mapBindings
 * fills a five-slot array with the root at slot 0, and the private constructor reorders the slots
 * for WordGroupBinding. pendingFlags, guarded by the instance lock, marks a rebind as due from
 * construction until executeBindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class WordGroupBindingImpl extends WordGroupBinding {


    public static final android.util.SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melrizo.wordlist.R.id.tv_members, 1);
        sViewsWithIds.put(com.melrizo.wordlist.R.id.tv_meaning, 2);
        sViewsWithIds.put(com.melrizo.wordlist.R.id.tv_word_count, 3);
        sViewsWithIds.put(com.melrizo.wordlist.R.id.divider, 4);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long pendingFlags = -1L;

    public WordGroupBindingImpl(DataBindingComponent bindingComponent, android.view.View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private WordGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 4 (divider), 2 (tv_meaning), 1 (tv_members) and 3 (tv_word_count), so
        // meaningText, memberCountText and wordCountText each get the view whose id matches them.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root tag that mapBindings read; setRootTag then links this binding to the
        // root view.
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

    /**
     * Accepts any id, stores nothing and returns true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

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
