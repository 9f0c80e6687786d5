/*
 * Binds a file list item. mapBindings fills three slots: the root ConstraintLayout at 0, the image
 * at 1 and the text at 2. The private constructor hands the image and text to
 * SimpleImageTextBinding. invalidateAll, hasPendingBindings and executeBindings share dirtyFlags
 * under synchronized(this), and since no variables are stored, a binding pass only clears that
 * flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melrizo.wordlist.R;

public class FileItemBinding extends SimpleImageTextBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.image_view_file, 1);
        viewIdMap.put(R.id.text_view_file, 2);
    }

    public FileItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // Takes the views found once by mapBindings
    private FileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots come from viewIdMap: R.id.image_view_file becomes the ImageView and
        // R.id.text_view_file becomes the TextView.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag tags root with this binding, and
        // invalidateAll then schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for every field, so no observed change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
