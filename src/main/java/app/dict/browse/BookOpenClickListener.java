/*
 * Opens the book bound to a list row in the reader when the row is clicked, using the activity of
 * the fragment held by the adapter's listener.
 */
package app.dict.browse;

import android.view.View;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.fbreader.book.Book;

import d.s.c.o.reading.LibraryDeleteListener;

public class BookOpenClickListener implements View.OnClickListener {

	public final BookListAdapter owner;
	public final Book book;

	public BookOpenClickListener(BookListAdapter owner, Book book) {
		this.owner = owner;
		this.book = book;
	}
	
	@Override
	public void onClick(View v) {
		BookListAdapter.BookActionListener listener = owner.listener;
		// The cast requires the adapter's listener to be a LibraryDeleteListener, otherwise the
		// click throws ClassCastException.
		FBReader.openBook(((LibraryDeleteListener) listener).fragment.requireActivity(), book, null);
	}
}
