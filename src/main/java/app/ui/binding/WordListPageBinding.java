/*
 * Binds a word list page. The static viewIdMap places seven view ids in slots 1 to 7, and
 * mapBindings fills an 8-slot array with the root ConstraintLayout at 0. The constructor passes
 * the empty-page panel, two guidelines, an image, a progress bar, the RecyclerView and the toolbar
 * to BaseToolbarRecyclerBinding. The root is kept as rootLayout2, and dirtyFlags tracks a pending
 * binding pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.melrizo.wordlist.R;

public class WordListPageBinding extends BaseToolbarRecyclerBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final ConstraintLayout rootLayout2;

    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.progressBar, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.recyclerView, 3);
        viewIdMap.put(R.id.cl_empty_page, 4);
        viewIdMap.put(R.id.imageView7, 5);
        viewIdMap.put(R.id.guideline17, 6);
        viewIdMap.put(R.id.guideline16, 7);
    }

    public WordListPageBinding(DataBindingComponent bindingComponent, View root) {
        // 8 leaves room for slot 0 and the seven mapped ids; the highest of those,
        // R.id.guideline16, sits in slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    // Takes the views found once by mapBindings
    private WordListPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so the guidelines come from slot 7
        // and then slot 6, and the ProgressBar comes from slot 1.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[4],
                (Guideline) bindings[7],
                (Guideline) bindings[6],
                (ImageView) bindings[5],
                (ProgressBar) bindings[1],
                (RecyclerView) bindings[3],
                (Toolbar) bindings[2]);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        // Clearing the root tag and then calling setRootTag ties this binding to root for later
        // lookup.
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set under the lock; requestRebind then schedules the pass that resets the flag.
            dirtyFlags = 1;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so nothing observed can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
