/*
 * Binds a card layout whose root is a MaterialCardView, exposing a detail button, a word text view
 * and an interval progress indicator through ReviewCardBindingBase. mapBindings sorts the views
 * into slots using the static id table, the private constructor casts them, and dirtyFlags follows
 * the usual cycle: -1 at creation, 1 on invalidateAll, 0 after executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.melrizo.wordlist.R;

import androidx.databinding.DataBindingComponent;

public class ReviewCardBinding extends ReviewCardBindingBase {
  /**
   * Slots 1 to 3 are the button, the word and the indicator. Slot 0 is the card root.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.btn_show_detail, 1);
    viewIdMap.put(R.id.word, 2);
    viewIdMap.put(R.id.review_interval_bar, 3);
  }

  /**
   * Nonzero means a rebind is pending. The initial -1 keeps that true until executeBindings first
   * runs.
   */
  public long dirtyFlags = -1;

  @NonNull
  public final MaterialCardView rootCard;

  public ReviewCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots cover the root and three ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  // Receives the views found by a single mapBindings pass
  private ReviewCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 fills btnShowDetail, slot 3 fills reviewIntervalBar, and slot 2 fills word, matching
    // the base constructor's parameter order.
    super(bindingComponent, root, 0, (Button) bindings[1], (LinearProgressIndicator) bindings[3], (TextView) bindings[2]);
    this.rootCard = (MaterialCardView) bindings[0];
    // The root card's tag is cleared after mapping, and setRootTag then links this binding to the
    // root view.
    this.rootCard.setTag(null);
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
    // Zero local fields were passed to super, so there are no observable changes.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
