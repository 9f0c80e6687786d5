/*
 * Maps an incoming Boolean, which it ignores, to the stored paragraph index of the given book,
 * read through the book service on the fragment's helper.
 */
package app.menu.listener;

import com.zenvovel.service.BookService;
import com.zenvovel.view.fragment.MenuFragment;

import org.geometerplus.fbreader.book.Book;

import app.reader.TocBuilder;
import io.reactivex.rxjava3.functions.Function;

public final class BookProgressFunction implements Function<Boolean, Integer> {

    public final MenuFragment fragment;
    public final Book book;

    public BookProgressFunction(MenuFragment fragment, Book book) {
        this.fragment = fragment;
        this.book = book;
    }

    @Override
    public final Integer apply(Boolean applied) {
        final MenuFragment fragment = this.fragment;
        final Book book = this.book;
        TocBuilder optionsHelper = fragment.optionsHelper;
        BookService bookService;
        int paragraphIndex;
        // Returns -1 when either the book or the helper's book service is null, so downstream code
        // gets a value that marks no known position. The service is read and null-checked in the
        // same condition.
        if (book != null && (bookService = optionsHelper.bookService) != null) {
            paragraphIndex = bookService.getParagraphIndex(book);
        } else {
            paragraphIndex = -1;
        }
        return paragraphIndex;
    }
}
