/*
 * Keeps a reference to the library fragment; RemoveBookRunnable reaches that fragment's book
 * collection and view model through it.
 */
package d.s.c.o.reading;

import com.melrizo.wordlist.ui.reading.LibraryFragment;

import app.dict.browse.BookListAdapter;

public class LibraryDeleteListener implements BookListAdapter.BookActionListener {
  public final LibraryFragment fragment;

  public LibraryDeleteListener(LibraryFragment fragment) {
    this.fragment = fragment;
  }
}
