/*
 * Opens a popup menu from a book row's menu icon. Choosing remove takes the LibraryDeleteListener
 * from the view holder and binds the collection service with a RemoveBookRunnable for the book. It
 * also removes the book from the fragment adapter's list at once and notifies the adapter of the
 * removed position.
 */
package app.dict.browse;

import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.melrizo.wordlist.R;

import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.book.BookEvent;

import reader.task.ReaderActions;
import d.s.c.o.reading.LibraryDeleteListener;
import d.s.c.o.reading.RemoveBookRunnable;

public class BookMenuClickListener implements View.OnClickListener {
    public final BookListAdapter.BookViewHolder viewHolder;
    public final Book book;

    public BookMenuClickListener(BookListAdapter.BookViewHolder viewHolder, Book book) {
        this.viewHolder = viewHolder;
        this.book = book;
    }

    @Override
    public void onClick(View view) {
        androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(viewHolder.binding.getRoot().getContext(), viewHolder.binding.menuIcon);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.book_item_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.remove) {
                    BookEvent event = BookEvent.Removed;
                    LibraryDeleteListener deleteListener = (LibraryDeleteListener) viewHolder.listener;
                    if (event == BookEvent.Removed) {
                        ReaderActions actions = deleteListener.fragment.bookCollection;
                        RemoveBookRunnable removeRunnable = new RemoveBookRunnable(deleteListener, book);
                        // The library removal runs once the service is bound. The list update
                        // below does not wait for it.
                        actions.getCollection().bindToService(actions.activity, removeRunnable);
                        BookListAdapter adapter = deleteListener.fragment.adapter;
                        // look up the book's position; ends at the list size when it is not there
                        int i;
                        // Books are matched with equals. With list [A, B, C] and book B, i stops
                        // at 1, so B is removed and notifyItemRemoved(1) is sent. A book that is
                        // absent, or null, leaves i at the list size and nothing is removed.
                        for (i = 0; i < adapter.books.size() && (book == null || !book.equals(adapter.books.get(i))); i++) {
                        }
                        if (i < adapter.books.size()) {
                            adapter.books.remove(i);
                            adapter.notifyItemRemoved(i);
                        }
                    }
                }
                // Returning true marks the menu click as handled.
                return true;
            }
        });
        popup.show();
    }
}
