/*
 * Binds a card layout with an expandable title. Four view ids map to slots 1 to 4, mapBindings
 * fills a five-slot array whose slot 0 is the root card, and the private constructor hands the
 * slots to the base class in the order it expects. pendingFlags records whether a rebind is due;
 * invalidateAll raises it and executeBindings clears it, both under the object's lock.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ExpandableTitleBindingImpl extends ExpandableTitleBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melrizo.wordlist.R.id.title, 1);
        sViewsWithIds.put(com.melrizo.wordlist.R.id.iv_title, 2);
        sViewsWithIds.put(com.melrizo.wordlist.R.id.tv_title, 3);
        sViewsWithIds.put(com.melrizo.wordlist.R.id.expandableLayout, 4);
    }

    public final androidx.cardview.widget.CardView rootCard;

    public long pendingFlags = -1L;

    public ExpandableTitleBindingImpl(DataBindingComponent bindingComponent, android.view.View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    /**
     * Slot 4 is passed first because the base constructor takes the expandable layout before the
     * icon, the title and the text.
     */
    private ExpandableTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (net.cachapa.expandablelayout.ExpandableLayout) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag that mapBindings read from the root card; setRootTag then records this
        // binding on the view.
        this.rootCard.setTag(null);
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
     * Keeps no value and returns true for every variable id.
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
