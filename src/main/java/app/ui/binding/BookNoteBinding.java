/*
 * Holds four views of a book note layout as public final fields, set once by the constructor, so
 * callers reach the options image and the three text views directly instead of looking them up by
 * id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BookNoteBinding extends ViewDataBinding {

  public final ImageView moreImage;

  public final TextView sentenceText;

  public final TextView titleText;

  public final TextView noteText;

  public BookNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView moreImage, TextView sentenceText, TextView titleText, TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreImage = moreImage;
    this.sentenceText = sentenceText;
    this.titleText = titleText;
    this.noteText = noteText;
  }
}
