/*
 * Collects the views of a study layout (two answer buttons, a card stack, a progress bar and
 * indicator, a toolbar and a finish image) into the fields of CardStudyBindingBase. mapBindings
 * places each view by the static id table, and the private constructor casts each slot to its
 * widget type. The dirtyFlags word follows the same cycle as the other bindings: -1 at creation, 1
 * after invalidateAll, 0 after executeBindings. No variables or observable fields are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.melrizo.wordlist.R;
import com.yuyakaido.android.cardstackview.CardStackView;

import androidx.databinding.DataBindingComponent;

public class CardStudyBinding extends CardStudyBindingBase {
  /**
   * Nine ids occupy slots 1 to 9. Slot 0 is left for the root ConstraintLayout.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.cl_main, 1);
    viewIdMap.put(R.id.guideline8, 2);
    viewIdMap.put(R.id.btn_know, 3);
    viewIdMap.put(R.id.btn_do_not_know, 4);
    viewIdMap.put(R.id.studyProgressBar, 5);
    viewIdMap.put(R.id.cardStackView, 6);
    viewIdMap.put(R.id.progressBar, 7);
    viewIdMap.put(R.id.toolbar, 8);
    viewIdMap.put(R.id.iv_finish, 9);
  }

  /**
   * Any nonzero value means a rebind is pending. The initial -1 keeps hasPendingBindings true
   * until the first executeBindings runs.
   */
  public long dirtyFlags = -1;

  @NonNull
  public final ConstraintLayout rootLayout;

  public CardStudyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots cover the root plus the nine mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
  }

  // Receives the views found by a single mapBindings pass
  private CardStudyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Traced: slot 4 (btn_do_not_know) fills btnDoNotKnow, slot 3 (btn_know) fills btnKnow, slot 7
    // fills the plain ProgressBar, and slot 5 fills the linear study indicator. A wrong index here
    // fails with a ClassCastException at runtime, or silently binds the wrong view if the types
    // match.
    super(bindingComponent, root, 0, (MaterialButton) bindings[4], (MaterialButton) bindings[3], (CardStackView) bindings[6], (ConstraintLayout) bindings[1], (Guideline) bindings[2], (ImageView) bindings[9], (ProgressBar) bindings[7], (LinearProgressIndicator) bindings[5], (MaterialToolbar) bindings[8]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root tag is cleared after mapping, and setRootTag then attaches this binding to the root
    // view.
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
    // The super call received zero local fields, so no observable ever reports a change here.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag is the whole rebind; nothing is pushed to the views.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
