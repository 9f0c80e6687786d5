/*
 * Base binding for a create-folder choice sheet that exposes its cancel button and two option
 * rows; the constructor also receives the dividers, icons and labels but keeps only these three
 * views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CreateFolderBaseBinding extends ViewDataBinding {
  /**
   * Set to 0 once in the static block and, being final, never changed.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final Button cancelButton;

  public final LinearLayout createFolderLayout;

  public final LinearLayout createWordListLayout;

  public CreateFolderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, View divider1, View divider2, ImageView ivCreateNewFile,
      ImageView ivCreateNewFolder, LinearLayout llCreateNewFolder, LinearLayout llCreateNewWordList,
      TextView tvCreateNewFile, TextView tvCreateNewFolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    // The folder row field is filled from the llCreateNewFolder argument, so the field and
    // argument names differ.
    this.createFolderLayout = llCreateNewFolder;
    this.createWordListLayout = llCreateNewWordList;
  }
}
