/*
 * Base binding for an input form layout that stores its views as public final fields, set once in
 * the constructor, so callers reach the text field, its action button, the progress indicator and
 * the label views directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EditBaseBinding extends ViewDataBinding {
  public final Button actionButton;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout containerLayout;

  public final TextInputEditText inputEdit;

  public final ImageView iconImage;

  public final TextView labelText;

  public final LinearProgressIndicator progressIndicator;

  public final TextView counterText;

  /**
   * Eight of the nine views are stored: the TextInputLayout passed as licInput is accepted but not
   * kept, and ivIcon is stored under the name iconImage.
   */
  public EditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ConstraintLayout contentLayout, ConstraintLayout containerLayout,
      TextInputEditText inputEdit, ImageView ivIcon, TextView labelText,
      LinearProgressIndicator progressIndicator, TextInputLayout licInput, TextView counterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.containerLayout = containerLayout;
    this.inputEdit = inputEdit;
    this.iconImage = ivIcon;
    this.labelText = labelText;
    this.progressIndicator = progressIndicator;
    this.counterText = counterText;
  }
}
