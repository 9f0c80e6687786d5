// Stand-in for FBReader's IBookCollection: the library as the reader application uses it
// (listeners, saving a book, its reading position and bookmarks).
package org.geometerplus.fbreader.book;

import org.geometerplus.zlibrary.text.view.ZLTextFixedPosition;
import org.geometerplus.zlibrary.text.view.ZLTextPosition;

public interface IBookCollection<B> {
    enum Status {
        NotStarted, Started, Succeeded, Failed
    }

    interface Listener<B> {
        void onBookEvent(BookEvent event, B book);

        void onBuildEvent(Status status);
    }

    void addListener(Listener<B> listener);

    void removeListener(Listener<B> listener);

    B getBookById(long id);

    void saveBook(B book);

    ZLTextFixedPosition getStoredPosition(long bookId);

    void storePosition(long bookId, ZLTextPosition position);

    void saveBookmark(Bookmark bookmark);

    int getDefaultHighlightingStyleId();
}
