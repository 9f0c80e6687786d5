/*
 * Receives the local path of a picked book and dismisses the dialog. For a non-empty path, it
 * binds the reading fragment's book collection to its service, passing an OpenBookRunnable that
 * looks the book up by that path.
 */
package d.s.c.o.reading;

import android.text.TextUtils;

import com.melrizo.wordlist.ui.reading.ReadingFragment;

public final class BookPickedCallback implements io.reactivex.rxjava3.functions.Consumer {
  @Override public final void accept(Object value) {
    String path = (String) value;
    // The dialog is dismissed whatever the path, including an empty one.
    dialog.dismiss();
    // An empty string, which UriToPathMapper emits when its copy returns null, skips opening
    // entirely.
    if (!TextUtils.isEmpty(path)) {
      reader.task.ReaderActions bookCollection = fragment.bookCollection;
      OpenBookRunnable openBook = new OpenBookRunnable(fragment, path);
      bookCollection.getCollection().bindToService(bookCollection.activity, openBook);
    }
  }

  public BookPickedCallback(ReadingFragment fragment, androidx.appcompat.app.AlertDialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  public final androidx.appcompat.app.AlertDialog dialog;

  public final ReadingFragment fragment;
}
