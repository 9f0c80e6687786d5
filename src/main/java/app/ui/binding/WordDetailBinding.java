/*
 * Binds a word-detail screen: a ConstraintLayout root with a Toolbar and a FragmentContainerView.
 * inflate goes through DataBindingUtil, which builds the view tree and the binding together; the
 * constructor maps two ids into one array, passes both views to WordDetailBindingBase, keeps the
 * root and registers the binding on it. A dirty bit guarded by this object's monitor is set at
 * construction and by invalidateAll, cleared by executeBindings and reported by
 * hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import androidx.databinding.DataBindingComponent;

import com.melrizo.wordlist.R;

public class WordDetailBinding extends WordDetailBindingBase {
    /**
     * attachToRoot decides whether the inflated view is added to root; with false, root only
     * supplies layout parameters.
     */
    public static WordDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic, so its result is returned as WordDetailBinding with
        // no explicit cast.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.melrizo.wordlist.R.layout.fragment_word_detail, root, attachToRoot);
    }


    /**
     * toolbar takes slot 1 and word_detail_container slot 2; slot 0 is the root.
     */
    public static final SparseIntArray idToIndex =
            new SparseIntArray();

    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    static {
        idToIndex.put(R.id.toolbar, 1);
        idToIndex.put(R.id.word_detail_container, 2);
    }

    public WordDetailBinding(final DataBindingComponent component, final View root) {
        // 3 slots: the root plus two ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, idToIndex));
    }

    private WordDetailBinding(final DataBindingComponent component, final View root, Object[] bindings) {
        super(component, root, 0,
                (Toolbar) bindings[1], (FragmentContainerView) bindings[2]);


        // The base class takes no root, so this class keeps it and clears the tag the mapping step
        // used.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root so DataBindingUtil can find it from the view.
        this.setRootTag(root);

        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Schedules a pending-bindings pass, which reaches executeBindings and clears the bit.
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
