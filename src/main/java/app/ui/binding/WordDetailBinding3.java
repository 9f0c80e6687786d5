/*
 * Binds a card layout whose root is a CardView into WordDetailBindingBase2: word text, input
 * field, confirm and detail buttons, a pronounce image, know/not-know labels and four guidelines.
 * mapBindings places views by the static id table, and the private constructor casts each slot.
 * dirtyFlags records pending rebinds: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melrizo.wordlist.R;

import androidx.databinding.DataBindingComponent;

public class WordDetailBinding3 extends WordDetailBindingBase2 {
  /**
   * Fourteen ids take slots 1 to 14. The root CardView takes slot 0.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.cl_word_detail, 1);
    viewIdMap.put(R.id.card_stack_view_container, 2);
    viewIdMap.put(R.id.tv_word, 3);
    viewIdMap.put(R.id.cl_test_pronunciation, 4);
    viewIdMap.put(R.id.et_input_word, 5);
    viewIdMap.put(R.id.guideline11, 6);
    viewIdMap.put(R.id.guideline10, 7);
    viewIdMap.put(R.id.guideline12, 8);
    viewIdMap.put(R.id.guideline13, 9);
    viewIdMap.put(R.id.btn_show_detail, 10);
    viewIdMap.put(R.id.btn_confirm, 11);
    viewIdMap.put(R.id.iv_pronounce, 12);
    viewIdMap.put(R.id.tv_know, 13);
    viewIdMap.put(R.id.tv_not_know, 14);
  }

  /**
   * Starts at -1 so a rebind is pending from construction. It becomes 1 after invalidateAll and 0
   * after executeBindings.
   */
  public long dirtyFlags = -1;

  public WordDetailBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifteen slots: the root plus fourteen ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdMap));
  }

  // Receives the views found by a single mapBindings pass
  private WordDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, is passed as the CardView cardStackViewContainer, while slot 2
    // (card_stack_view_container) goes in as the FrameLayout cardStackView. The guidelines are
    // passed as slots 7, 6, 8, 9 to fill guideline10 to guideline13.
    super(bindingComponent, root, 0, (MaterialButton) bindings[11], (MaterialButton) bindings[10], (FrameLayout) bindings[2], (CardView) bindings[0], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[1], (EditText) bindings[5], (Guideline) bindings[7], (Guideline) bindings[6], (Guideline) bindings[8], (Guideline) bindings[9], (ImageView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[3]);
    // The root is reached through cardStackViewContainer because this class keeps no separate root
    // field. Its tag is cleared, and setRootTag then stores this binding on it.
    this.cardStackViewContainer.setTag(null);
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
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields were given to super, so no observable change is handled.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag completes the rebind; no view values are written.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
