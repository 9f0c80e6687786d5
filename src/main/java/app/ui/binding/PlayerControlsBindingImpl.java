/*
 * Binds a player panel with a toolbar, image buttons and text views named in the id table. Eleven
 * ids map to slots 1 to 11, mapBindings fills a twelve-slot array with the root ConstraintLayout
 * at slot 0, and the private constructor passes the slots to MainToolbarBindingBase in that
 * constructor's order. pendingFlags tracks whether a rebind is due, under the instance lock.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class PlayerControlsBindingImpl extends MainToolbarBindingBase {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melrizo.wordlist.R.id.toolbar, 1);
        sViewsWithIds.put(com.melrizo.wordlist.R.id.iv_play, 2);
        sViewsWithIds.put(com.melrizo.wordlist.R.id.iv_next, 3);
        sViewsWithIds.put(com.melrizo.wordlist.R.id.iv_previous, 4);
        sViewsWithIds.put(com.melrizo.wordlist.R.id.tv_word, 5);
        sViewsWithIds.put(com.melrizo.wordlist.R.id.divider, 6);
        sViewsWithIds.put(com.melrizo.wordlist.R.id.tv_phonetic, 7);
        sViewsWithIds.put(com.melrizo.wordlist.R.id.tv_translation, 8);
        sViewsWithIds.put(com.melrizo.wordlist.R.id.iv_play_list, 9);
        sViewsWithIds.put(com.melrizo.wordlist.R.id.iv_visibility, 10);
        sViewsWithIds.put(com.melrizo.wordlist.R.id.tv_curPos, 11);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long pendingFlags = -1L;

    public PlayerControlsBindingImpl(DataBindingComponent bindingComponent, android.view.View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
    }

    private PlayerControlsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 6 (divider) first, then image buttons 3, 2, 9, 4 and 10, the toolbar at 1,
        // and text views 11, 7, 8 and 5; the casts to ImageButton and TextView throw
        // ClassCastException at runtime if the layout has other view types at those ids.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[6]
                , (android.widget.ImageButton) bindings[3]
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.ImageButton) bindings[9]
                , (android.widget.ImageButton) bindings[4]
                , (android.widget.ImageButton) bindings[10]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding pending so that the first executeBindings runs.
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
     * Returns true for any id without storing a value.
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
