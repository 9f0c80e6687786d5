package app.menu.listener;

import com.zenvovel.view.fragment.MenuFragment;

import java.util.Objects;

import app.reader.TocBuilder;
import org.geometerplus.fbreader.book.Book;

/**
 * Maps any input to the id of the given book's new-word file.
 */
public final class NewWordFileFunction implements io.reactivex.rxjava3.functions.Function {
    public final MenuFragment fragment;

    public final Book book;

    @Override
    public final Object apply(Object obj) {
        TocBuilder tocBuilder = fragment.optionsHelper;
        Objects.requireNonNull(tocBuilder);
        // -1 when there is no book or no book service.
        return Integer.valueOf(book != null && tocBuilder.bookService != null ? tocBuilder.bookService.getBookPosition(book) : -1);
    }

    public NewWordFileFunction(MenuFragment fragment2, Book book2) {
        fragment = fragment2;
        book = book2;
    }
}
