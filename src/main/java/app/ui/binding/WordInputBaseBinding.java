/*
 * Base binding for a dialog with a single text input, which it keeps as a final field; inflate
 * builds it from the dialog_create_word_label layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class WordInputBaseBinding extends ViewDataBinding {
    /**
     * Passes a null parent and false, so the returned root view is detached and the caller must
     * attach it.
     */
    public static WordInputBaseBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.melrizo.wordlist.R.layout.dialog_create_word_label, null, false);
    }

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final TextInputEditText wordInput;

  public WordInputBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText wordInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wordInput = wordInput;
  }
}
