/*
 * Given to bindToService by BookPickedCallback; when it runs, it asks the fragment's book
 * collection for the book at the stored path and does not keep the result.
 */
package d.s.c.o.reading;

import com.melrizo.wordlist.ui.reading.ReadingFragment;

public final class OpenBookRunnable implements Runnable {
  @Override public final void run() {
    fragment.bookCollection.getCollection().getBookByFile(path);
  }

  public OpenBookRunnable(ReadingFragment fragment, String path) {
    this.fragment = fragment;
    this.path = path;
  }

  public final ReadingFragment fragment;

  public final String path;
}
