/*
 * RxJava map step that returns, boxed as an Integer, the bookmark count the fragment's TocBuilder
 * reports for the given book, whatever trigger value arrives; the menu's all-words branch uses it.
 */
package app.menu.listener;

import com.zenvovel.view.fragment.MenuFragment;

import java.util.Objects;

import app.reader.TocBuilder;
import org.geometerplus.fbreader.book.Book;

public final class BookIndexFunction implements io.reactivex.rxjava3.functions.Function {
    public final MenuFragment fragment;

    public final Book book;

    @Override
    public final Object apply(Object obj) {
        MenuFragment fragment2 = fragment;
        Book book2 = book;
        Boolean bool = (Boolean) obj;
        TocBuilder tocBuilder = fragment2.optionsHelper;
        // A null optionsHelper throws NullPointerException here, which fails the stream.
        Objects.requireNonNull(tocBuilder);
        // Yields -1 when there is no book or the TocBuilder has no bookService, so the consumer
        // gets -1 instead of a count.
        return Integer.valueOf(book2 != null && tocBuilder.bookService != null ? tocBuilder.bookService.countBookmarks(book2) : -1);
    }

    public BookIndexFunction(MenuFragment fragment2, Book book2) {
        fragment = fragment2;
        book = book2;
    }
}
