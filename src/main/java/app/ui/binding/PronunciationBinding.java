/*
 * Binds a CardView-rooted layout of nine identified views. mapBindings fills a ten-slot array from
 * sViewsWithIds, and the private constructor casts slots 1 to 9 into PronunciationBaseBinding's
 * parameters and keeps slot 0 as rootCard. The dirty flag starts at all ones, becomes 1 when the
 * constructor calls invalidateAll and drops to 0 in executeBindings, and hasPendingBindings checks
 * it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrizo.wordlist.R;

@SuppressWarnings("unchecked")
public class PronunciationBinding extends PronunciationBaseBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.cardview.widget.CardView rootCard;

    public PronunciationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private PronunciationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameters, not slot order. For example, tv_british_phonetic is
        // slot 7, passed as tvBritishPhonetic and stored as secondText. Slots 2 and 3 are both
        // TextViews, so swapping them compiles but binds the wrong text.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the card's tag before setRootTag(root) attaches this binding to it.
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_american_pronunciation, 1);
        sViewsWithIds.put(R.id.tv_american, 2);
        sViewsWithIds.put(R.id.tv_american_phonetic, 3);
        sViewsWithIds.put(R.id.iv_american, 4);
        sViewsWithIds.put(R.id.ll_british_pronunciation, 5);
        sViewsWithIds.put(R.id.tv_british, 6);
        sViewsWithIds.put(R.id.tv_british_phonetic, 7);
        sViewsWithIds.put(R.id.iv_british, 8);
        sViewsWithIds.put(R.id.guideline2, 9);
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
        // Returning false requests no rebind. No observable field is registered, since the local
        // field count passed to super is 0.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
