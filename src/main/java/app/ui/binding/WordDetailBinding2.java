/*
 * Binds a ConstraintLayout-rooted layout of eleven identified views. mapBindings fills a
 * twelve-slot array from sViewsWithIds, and the private constructor casts slots 1 to 11 into
 * WordDetailBaseBinding's parameters and keeps slot 0 as rootLayout. The only other instance state
 * is mDirtyFlags, which invalidateAll sets, executeBindings clears and hasPendingBindings reads,
 * each under the object's lock.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrizo.wordlist.R;

@SuppressWarnings("unchecked")
public class WordDetailBinding2 extends WordDetailBaseBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public WordDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the root plus the eleven ids. The static block must list each id the
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private WordDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in parameter order. For example, btn_add_sentence is slot 10 and
        // btn_new_word is slot 9, passed in that order as btnAddSentence then btnNewWord. Since
        // both are MaterialButtons, swapping them would still compile yet wire each button to the
        // other field.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[8]
                , (com.google.android.material.button.MaterialButton) bindings[10]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (android.widget.Button) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag(root) attaches this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_show_detail, 1);
        sViewsWithIds.put(R.id.ll_h_phonetic, 2);
        sViewsWithIds.put(R.id.tv_phonetic, 3);
        sViewsWithIds.put(R.id.imageView2, 4);
        sViewsWithIds.put(R.id.tv_item_meaning, 5);
        sViewsWithIds.put(R.id.tv_item_word, 6);
        sViewsWithIds.put(R.id.tv_book_sentence, 7);
        sViewsWithIds.put(R.id.barrier5, 8);
        sViewsWithIds.put(R.id.btn_new_word, 9);
        sViewsWithIds.put(R.id.btn_add_sentence, 10);
        sViewsWithIds.put(R.id.et_note, 11);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks for a rebind after marking the flag, so hasPendingBindings stays true until
        // executeBindings resets it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
