/*
 * Binds a layout with a CardStackView, an inner ConstraintLayout, an ImageView and a
 * MaterialToolbar under a ConstraintLayout root. The constructor walks the view tree once with
 * mapBindings, hands the four child views to CardStackBaseBinding and keeps the root in its own
 * field. One dirty bit, guarded by this object's monitor, links the constructor, invalidateAll,
 * executeBindings and hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.melrizo.wordlist.R;
import com.yuyakaido.android.cardstackview.CardStackView;

public class CardStackBinding extends CardStackBaseBinding {

    /**
     * Ids fill slots 1 to 4; slot 0 is reserved for the root view.
     */
    public static final SparseIntArray idToIndex =
            new SparseIntArray();

    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    static {
        idToIndex.put(R.id.iv_finish, 1);
        idToIndex.put(R.id.cl_main, 2);
        idToIndex.put(R.id.cardStackView, 3);
        idToIndex.put(R.id.toolbar, 4);
    }

    public CardStackBinding(final DataBindingComponent component, final View root) {
        // 5 slots: the root plus the four ids registered above.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, idToIndex));
    }

    private CardStackBinding(final DataBindingComponent component, final View root, Object[] bindings) {
        // The array order differs from the superclass parameter order, so each cast names its
        // slot; for example cl_main comes from slot 2 but is the second view argument, and the
        // toolbar from slot 4 is the last.
        super(component, root, 0,
                (CardStackView) bindings[3], (ConstraintLayout) bindings[2],
                (ImageView) bindings[1], (MaterialToolbar) bindings[4]);


        // The root is not among the superclass arguments, so this class keeps its own reference to
        // it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.setRootTag(root);

        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Schedules a pending-bindings pass; executeBindings only resets the dirty bit.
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
