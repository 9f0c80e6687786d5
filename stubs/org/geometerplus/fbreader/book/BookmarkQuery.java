// Stand-in for FBReader's BookmarkQuery: one page (Limit items) of a book's listed bookmarks.
package org.geometerplus.fbreader.book;

public final class BookmarkQuery {
    public final Book Book;
    public final boolean Visible;
    public final int Limit;
    public final int Page;

    public BookmarkQuery(Book book, int limit) {
        this(book, true, limit, 0);
    }

    private BookmarkQuery(Book book, boolean visible, int limit, int page) {
        this.Book = book;
        Visible = visible;
        Limit = limit;
        Page = page;
    }

    public BookmarkQuery next() {
        return new BookmarkQuery(Book, Visible, Limit, Page + 1);
    }
}
