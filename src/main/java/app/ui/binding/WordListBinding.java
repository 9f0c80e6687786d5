/*
 * Binds a word-list screen: a ConstraintLayout root with a progress bar, a MaterialToolbar, an
 * info FrameLayout and a fast-scroll RecyclerView. inflate goes through DataBindingUtil, which
 * builds the views and this binding together; the constructor maps four ids into one array, passes
 * them to WordListBindingBase, keeps the root and registers the binding on it. A dirty bit guarded
 * by this object's monitor is set at construction and by invalidateAll, cleared by executeBindings
 * and reported by hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.l4digital.fastscroll.FastScrollRecyclerView;
import com.melrizo.wordlist.R;

public class WordListBinding extends WordListBindingBase {
    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view.
     */
    public static WordListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic, so its result is returned as WordListBinding with no
        // explicit cast.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.melrizo.wordlist.R.layout.fragment_list, root, attachToRoot);
    }


    /**
     * progressBar takes slot 1, toolbar slot 2, infoContainer slot 3 and recyclerView slot 4; slot
     * 0 is the root.
     */
    public static final SparseIntArray idToIndex =
            new SparseIntArray();

    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    static {
        idToIndex.put(R.id.progressBar, 1);
        idToIndex.put(R.id.toolbar, 2);
        idToIndex.put(R.id.infoContainer, 3);
        idToIndex.put(R.id.recyclerView, 4);
    }

    public WordListBinding(final DataBindingComponent component, final View root) {
        // 5 slots: the root plus four ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, idToIndex));
    }

    private WordListBinding(final DataBindingComponent component, final View root, Object[] bindings) {
        // Arguments follow the superclass order: infoContainer (slot 3), progressBar (slot 1),
        // recyclerView (slot 4), then toolbar (slot 2).
        super(component, root, 0,
                (FrameLayout) bindings[3], (ProgressBar) bindings[1],
                (FastScrollRecyclerView) bindings[4], (MaterialToolbar) bindings[2]);


        // The root is not passed upward, so this class keeps it and clears the tag the mapping
        // step used.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Lets DataBindingUtil find this binding from the root view.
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
