package d.s.c.o.reading;

import android.text.TextUtils;

import com.melrizo.wordlist.ui.reading.ReadingFragment;

public final class BookPickedCallback implements f.a.a.d.b_2 {
  @Override public final void a(Object value) {
    String path = (String) value;
    // The dialog closes even when the copy failed and the path is empty.
    dialog.dismiss();
    if (!TextUtils.isEmpty(path)) {
      d.f.a.b_2 bookCollection = fragment.bookCollection;
      OpenBookRunnable openBook = new OpenBookRunnable(fragment, path);
      // The book is opened only after binding completes, through OpenBookRunnable.
      bookCollection.b().bindToService(bookCollection.a, openBook);
    }
  }

  public BookPickedCallback(ReadingFragment fragment, c.b.c.j_2 dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  public final c.b.c.j_2 dialog;

  public final ReadingFragment fragment;
}
