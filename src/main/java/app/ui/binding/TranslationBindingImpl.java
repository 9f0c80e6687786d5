/*
 * Binds a row with an image and two text views whose ids name a translation and its percentage.
 * mapBindings fills a four-slot array with the root ConstraintLayout at slot 0 and the three views
 * at slots 1 to 3, and the private constructor passes them to IconTextItemBindingBase.
 * pendingFlags, read and written under the instance lock, marks whether a rebind is due.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class TranslationBindingImpl extends IconTextItemBindingBase {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melrizo.wordlist.R.id.iv_translation_percentage, 1);
        sViewsWithIds.put(com.melrizo.wordlist.R.id.tv_translation_percentage, 2);
        sViewsWithIds.put(com.melrizo.wordlist.R.id.tv_translation, 3);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long pendingFlags = -1L;

    public TranslationBindingImpl(DataBindingComponent bindingComponent, android.view.View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private TranslationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the translation text, goes before slot 2, the percentage text, to fit the base
        // constructor's order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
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

    /**
     * This is true from construction until executeBindings, because the constructor calls
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    /**
     * Stores nothing and reports every id as handled.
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
