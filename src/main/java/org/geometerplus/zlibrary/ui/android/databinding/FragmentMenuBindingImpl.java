/*
 * Connects the menu fragment's inflated view tree to the typed view fields the superclass takes in
 * its constructor. The public constructor has mapBindings walk the tree into a 32-slot array using
 * the id table. The private constructor casts each slot to its widget type, hands them to the
 * superclass, tags the root and schedules a first rebind. The layout has no variables or observed
 * fields, so the only mutable state is mDirtyFlags, always read and written under the instance
 * lock.
 */
package org.geometerplus.zlibrary.ui.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import org.geometerplus.zlibrary.ui.android.R;

public class FragmentMenuBindingImpl extends FragmentMenuBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array, with slots 1 to 31 each used
     * once; slot 0 is not listed because mapBindings puts the root view there.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.layoutEmpty, 2);
        sViewsWithIds.put(R.id.menu_bar, 3);
        sViewsWithIds.put(R.id.tv_previous_chapter, 4);
        sViewsWithIds.put(R.id.read_seek_bar, 5);
        sViewsWithIds.put(R.id.tv_next_chapter, 6);
        sViewsWithIds.put(R.id.ll_toc, 7);
        sViewsWithIds.put(R.id.iv_toc, 8);
        sViewsWithIds.put(R.id.tv_toc, 9);
        sViewsWithIds.put(R.id.ll_style, 10);
        sViewsWithIds.put(R.id.iv_style, 11);
        sViewsWithIds.put(R.id.tv_style, 12);
        sViewsWithIds.put(R.id.ll_brightness, 13);
        sViewsWithIds.put(R.id.iv_brightness, 14);
        sViewsWithIds.put(R.id.tv_brightness, 15);
        sViewsWithIds.put(R.id.ll_setting, 16);
        sViewsWithIds.put(R.id.iv_setting, 17);
        sViewsWithIds.put(R.id.tv_setting, 18);
        sViewsWithIds.put(R.id.cl_menu_font, 19);
        sViewsWithIds.put(R.id.btn_decrease_font, 20);
        sViewsWithIds.put(R.id.btn_font_family, 21);
        sViewsWithIds.put(R.id.btn_increase_font, 22);
        sViewsWithIds.put(R.id.btn_margin_lineSpacing, 23);
        sViewsWithIds.put(R.id.btn_page_turning_animation, 24);
        sViewsWithIds.put(R.id.tv_font_size, 25);
        sViewsWithIds.put(R.id.textView2, 26);
        sViewsWithIds.put(R.id.textView3, 27);
        sViewsWithIds.put(R.id.barrier2, 28);
        sViewsWithIds.put(R.id.barrier4, 29);
        sViewsWithIds.put(R.id.iv_font_color, 30);
        sViewsWithIds.put(R.id.iv_wallpaper, 31);
    }

    public FragmentMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 32 must be one more than the highest slot (31), since the private constructor
        // reads bindings[31] and a shorter array would throw ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: barrier2 from slot 28
        // comes first and the root from slot 0 sits near the end. The 0 means no observable local
        // fields, and each cast throws ClassCastException if the layout's view has a different
        // type.
        super(bindingComponent, root, 0
            , (Barrier) bindings[28]
            , (Barrier) bindings[29]
            , (Button) bindings[20]
            , (Button) bindings[21]
            , (MaterialButton) bindings[22]
            , (Button) bindings[23]
            , (Button) bindings[24]
            , (ConstraintLayout) bindings[19]
            , (ImageView) bindings[14]
            , (ShapeableImageView) bindings[30]
            , (ImageView) bindings[17]
            , (ImageView) bindings[11]
            , (ImageView) bindings[8]
            , (ShapeableImageView) bindings[31]
            , (View) bindings[2]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (AppCompatSeekBar) bindings[5]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (Toolbar) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[25]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[18]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            );
        // menuRoot is the root from slot 0; its plain tag is cleared before setRootTag attaches
        // this binding to the root view.
        this.menuRoot.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings reports true until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // the layout has no binding expressions, so only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending; the read holds the same lock as every write to
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this layout uses; it replaces the all-ones initial value
            // once the constructor calls this method.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports true for every variableId even though nothing is stored, because the layout
        // declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever marks this binding dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
