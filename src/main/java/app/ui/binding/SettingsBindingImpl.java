/*
 * Concrete settings binding. The public constructor calls mapBindings with 36 slots and
 * VIEW_INDEXES. The private constructor casts each slot to its view type and passes the views to
 * SettingsBinding in that class's parameter order. Slot 0 is the root constraint layout, which
 * this class keeps in its own rootLayout field. Construction ends by marking the binding dirty and
 * requesting a rebind; since there are no variables or observed fields, executeBindings only
 * zeroes dirtyFlags.
 */
package app.ui.binding;

import com.melrizo.wordlist.R;

public class SettingsBindingImpl extends SettingsBinding {

    /**
     * Gives each referenced view id a slot from 1 to 35; slot 0 is reserved for the root. Each
     * slot must be read back at the matching index in the private constructor. A new id therefore
     * needs a new entry here, a larger slot count and a new argument.
     */
    public static final android.util.SparseIntArray VIEW_INDEXES = new android.util.SparseIntArray();
    static {
        VIEW_INDEXES.put(R.id.toolbar, 1);
        VIEW_INDEXES.put(R.id.scrollView2, 2);
        VIEW_INDEXES.put(R.id.cl_set_list_background, 3);
        VIEW_INDEXES.put(R.id.textView16, 4);
        VIEW_INDEXES.put(R.id.imageView4, 5);
        VIEW_INDEXES.put(R.id.iv_preview_background, 6);
        VIEW_INDEXES.put(R.id.cl_set_dark_theme, 7);
        VIEW_INDEXES.put(R.id.textView3, 8);
        VIEW_INDEXES.put(R.id.tv_dark_theme_mode, 9);
        VIEW_INDEXES.put(R.id.cl_set_voice_type, 10);
        VIEW_INDEXES.put(R.id.textView17, 11);
        VIEW_INDEXES.put(R.id.tv_voice_type, 12);
        VIEW_INDEXES.put(R.id.cl_auto_play_voice, 13);
        VIEW_INDEXES.put(R.id.textView22, 14);
        VIEW_INDEXES.put(R.id.sw_auto_play_voice, 15);
        VIEW_INDEXES.put(R.id.cl_set_test_type, 16);
        VIEW_INDEXES.put(R.id.tv_test_type, 17);
        VIEW_INDEXES.put(R.id.cl_clear_cache, 18);
        VIEW_INDEXES.put(R.id.textView18, 19);
        VIEW_INDEXES.put(R.id.tv_cache_size, 20);
        VIEW_INDEXES.put(R.id.cl_help, 21);
        VIEW_INDEXES.put(R.id.imageView3, 22);
        VIEW_INDEXES.put(R.id.textView4, 23);
        VIEW_INDEXES.put(R.id.cl_feedback, 24);
        VIEW_INDEXES.put(R.id.imageView6, 25);
        VIEW_INDEXES.put(R.id.textView6, 26);
        VIEW_INDEXES.put(R.id.cl_sponsor, 27);
        VIEW_INDEXES.put(R.id.imageView10, 28);
        VIEW_INDEXES.put(R.id.textView10, 29);
        VIEW_INDEXES.put(R.id.cl_user_contract, 30);
        VIEW_INDEXES.put(R.id.textView11, 31);
        VIEW_INDEXES.put(R.id.imageView11, 32);
        VIEW_INDEXES.put(R.id.cl_privacy, 33);
        VIEW_INDEXES.put(R.id.textView12, 34);
        VIEW_INDEXES.put(R.id.imageView12, 35);
    }

    /**
     * Nonzero while a rebind is pending: -1 before the constructor runs invalidateAll, 1 after it
     * and 0 after executeBindings.
     */
    public long dirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 36 is one root slot plus the 35 ids in VIEW_INDEXES; mapBindings returns an array of
        // that length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, VIEW_INDEXES));
    }
    private SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Worked example: cl_auto_play_voice has slot 13, so bindings[13] is the first view
        // argument and becomes autoPlayVoiceLayout. tv_cache_size has slot 20 and becomes
        // cacheSizeText. Each cast here must match the view's type in the layout, or construction
        // fails on the cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
        );
        // The root is kept only here, because SettingsBinding has no field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapping is done, before setRootTag attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
