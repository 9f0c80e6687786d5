/*
 * Maps an incoming Boolean, which it ignores, to whether the given book is currently open, as
 * reported by the fragment's book service.
 */
package app.menu.listener;

import com.zenvovel.view.fragment.MenuFragment;

import org.geometerplus.fbreader.book.Book;

import io.reactivex.rxjava3.functions.Function;

public final class BookCheckFunction implements Function<Boolean, Boolean> {

    public final MenuFragment fragment;
    public final Book book;

    public BookCheckFunction(MenuFragment fragment, Book book) {
        this.fragment = fragment;
        this.book = book;
    }

    /**
     * The service is looked up through fragment.optionsHelper each time apply runs, not when the
     * object is built.
     */
    @Override
    public final Boolean apply(Boolean applied) {
        final MenuFragment fragment = this.fragment;
        final Book book = this.book;
        return fragment.optionsHelper.bookService.isBookOpen(book);
    }
}
