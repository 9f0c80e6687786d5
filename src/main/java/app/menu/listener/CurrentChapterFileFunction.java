package app.menu.listener;

import com.zenvovel.view.fragment.MenuFragment;

import app.reader.TocBuilder;
import app.toc.TocItemInfo;
import io.reactivex.rxjava3.functions.Function;
import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.bookmodel.TOCTree;

/**
 * Maps any input to the id of the word file made for the current chapter when the book was
 * scanned, or -1.
 */
public final class CurrentChapterFileFunction implements Function<Boolean, Integer> {

    public final MenuFragment fragment;
    public final Book book;
    public final TOCTree toc;
    public final TOCTree current;

    public CurrentChapterFileFunction(MenuFragment fragment, Book book, TOCTree toc, TOCTree current) {
        this.fragment = fragment;
        this.book = book;
        this.toc = toc;
        this.current = current;
    }

    @Override
    public final Integer apply(Boolean applied) {
        final TocBuilder optionsHelper = fragment.optionsHelper;
        if (book == null || toc == null || current == null || optionsHelper.bookService == null) {
            return -1;
        }
        // Chapters are counted as TocBuilder.buildToc counts them: only entries with a reference.
        int count = 0;
        int index = -1;
        for (TOCTree subtree : toc.allSubtrees(Integer.MAX_VALUE)) {
            if (subtree != null && subtree.getReference() != null) {
                if (subtree == current) {
                    index = count;
                }
                count++;
            }
        }
        if (index < 0) {
            return -1;
        }
        // The chapter files were added in order, so they are counted back from the last one; the
        // name is cut the way the scan named the file.
        String name = new TocItemInfo(current.getText(), index).name;
        return optionsHelper.bookService.saveBookmark(book, count - 1 - index, name);
    }
}
