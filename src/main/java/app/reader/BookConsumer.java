/*
 * A Receiver callback that casts each accepted object to Book and hands it to the builder's
 * bookService.refreshBook, so that service must be non-null.
 */
package app.reader;

import app.function.Receiver;

import org.geometerplus.fbreader.book.Book;

public final class BookConsumer implements Receiver {
    public final TocBuilder builder;

    public BookConsumer(TocBuilder tocBuilder) {
        this.builder = tocBuilder;
    }

    @Override
    public final void accept(Object obj) {
        this.builder.bookService.refreshBook((Book) obj);
    }
}
