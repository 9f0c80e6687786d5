/*
 * Binds a word row layout. A seven-slot array from mapBindings is cast slot by slot and handed to
 * the ButtonTextsBinding constructor, and the RelativeLayout root in slot 0 is kept here. No
 * variables are bound, so invalidateAll and executeBindings only set and clear a dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.melrizo.wordlist.R;

public class WordItemBinding2 extends ButtonTextsBinding {

    /**
     * Six ids take slots 1 to 6: the button, the phonetic row, the phonetic text, the image, the
     * meaning and the word.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_show_detail, 1);
        sViewsWithIds.put(R.id.ll_h_phonetic, 2);
        sViewsWithIds.put(R.id.tv_phonetic, 3);
        sViewsWithIds.put(R.id.imageView2, 4);
        sViewsWithIds.put(R.id.tv_item_meaning, 5);
        sViewsWithIds.put(R.id.tv_item_word, 6);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;

    public WordItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private WordItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the parent's parameter order, 1, 4, 2, 5, 6, 3: the image in slot 4 goes
        // second, and the phonetic text in slot 3 goes last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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

    @Override
    public void executeBindings() {
        // Runs when the requested rebind fires; it writes nothing to the views and only zeroes the
        // flags, so hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
