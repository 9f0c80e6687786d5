// Stand-in for FBReader's FBReaderApp: the reader application (one per process, created by
// ZLAndroidApplication.init) with the book collection, view options, the opened book's model and
// its text view; opens books, walks the table of contents and stores positions and bookmarks.
package org.geometerplus.fbreader.fbreader;

import java.io.IOException;

import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.book.IBookCollection;
import org.geometerplus.fbreader.bookmodel.BookModel;
import org.geometerplus.fbreader.bookmodel.TOCTree;
import org.geometerplus.fbreader.fbreader.options.PageTurningOptions;
import org.geometerplus.fbreader.fbreader.options.ViewOptions;
import org.geometerplus.fbreader.util.TextSnippet;
import org.geometerplus.zlibrary.core.application.ZLApplication;
import org.geometerplus.zlibrary.core.util.RationalNumber;
import org.geometerplus.zlibrary.core.view.ZLViewWidget;
import org.geometerplus.zlibrary.text.view.ZLTextFixedPosition;
import org.geometerplus.zlibrary.text.view.ZLTextPosition;
import org.geometerplus.zlibrary.text.view.ZLTextView;

public final class FBReaderApp extends ZLApplication {
    public final IBookCollection<Book> Collection;
    public final ViewOptions ViewOptions = new ViewOptions();
    public final PageTurningOptions PageTurningOptions = new PageTurningOptions();
    public final FBView BookTextView;
    public volatile BookModel Model;

    public FBReaderApp(IBookCollection<Book> collection) {
        Collection = collection;
        BookTextView = new FBView(this);
        addAction("selectionClear", new FBAction(this) {
            @Override
            protected void run(Object... params) {
                Reader.BookTextView.clearSelection();
            }
        });
    }

    public FBView getTextView() {
        return BookTextView;
    }

    public Book getCurrentBook() {
        final BookModel model = Model;
        return model != null ? model.Book : null;
    }

    /**
     * Reads the book and shows it at the bookmark, else at start (with start..end selected), else
     * where it was left; false when the book cannot be read.
     */
    public boolean openBook(Book book, Bookmark bookmark, ZLTextPosition start, ZLTextPosition end) {
        Model = null;
        BookTextView.setModel(null);
        final BookModel model;
        try {
            model = BookModel.createModel(book);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return false;
        }
        Model = model;
        BookTextView.setModel(model.getTextModel());
        if (bookmark != null) {
            BookTextView.gotoPosition(bookmark.getStart());
        } else if (start != null) {
            BookTextView.gotoPosition(start);
            if (end != null) {
                BookTextView.select(start, end);
            }
        } else {
            BookTextView.gotoPosition(Collection.getStoredPosition(book.getId()));
        }
        book.setOpenedTime(System.currentTimeMillis());
        Collection.saveBook(book);
        showBookTextView();
        return true;
    }

    /** The last table of contents entry that starts at or before the page on screen. */
    public TOCTree getCurrentTOCElement() {
        final BookModel model = Model;
        if (model == null) {
            return null;
        }
        final int paragraph = BookTextView.getStartPosition().getParagraphIndex();
        TOCTree current = null;
        for (TOCTree tree : model.TOCTree.allSubtrees(Integer.MAX_VALUE)) {
            final TOCTree.Reference reference = tree.getReference();
            if (reference != null && reference.ParagraphIndex <= paragraph
                    && (current == null || reference.ParagraphIndex >= current.getReference().ParagraphIndex)) {
                current = tree;
            }
        }
        return current;
    }

    /** Pre-order number of the entry in the table of contents (0 for none, -1 with no book). */
    public int getCurrentTOCElementIndex(TOCTree element) {
        final BookModel model = Model;
        if (model == null) {
            return -1;
        }
        return element == null ? 0 : model.TOCTree.allSubtrees(Integer.MAX_VALUE).indexOf(element);
    }

    /** Shows the page holding the bookmark's start. */
    public void gotoBookmark(Bookmark bookmark, boolean exactly) {
        if (Model != null && bookmark != null) {
            BookTextView.gotoPosition(bookmark.getStart());
            showBookTextView();
        }
    }

    /** Shows a page numbered from 1. */
    public void gotoPage(int page) {
        BookTextView.gotoPage(page);
        showBookTextView();
    }

    public void showBookTextView() {
        final ZLViewWidget widget = getViewWidget();
        if (widget != null) {
            widget.repaint();
        }
    }

    public void clearTextCaches() {
        BookTextView.clearCaches();
    }

    /** Saves where the reader is in the book and the book's progress (page of pages). */
    public void storePosition() {
        final BookModel model = Model;
        if (model == null) {
            return;
        }
        Collection.storePosition(model.Book.getId(), BookTextView.getStartPosition());
        final ZLTextView.PagePosition page = BookTextView.pagePosition();
        final RationalNumber progress = RationalNumber.create(page.Current, page.Total);
        if (progress != null) {
            model.Book.setProgress(progress);
        }
        Collection.saveBook(model.Book);
    }

    /** Keeps the position on screen as the book's invisible bookmark, before a jump leaves it. */
    public void addInvisibleBookmark() {
        final BookModel model = Model;
        if (model == null) {
            return;
        }
        final ZLTextFixedPosition start = BookTextView.getStartPosition();
        String text = "";
        if (start.ParagraphIndex < model.getTextModel().getParagraphsNumber()) {
            text = model.getTextModel().getParagraphText(start.ParagraphIndex);
            text = text.substring(0, Math.min(text.length(), 100));
        }
        Collection.saveBookmark(new Bookmark(-1, model.Book.getId(), model.Book.getTitle(), text, text,
                System.currentTimeMillis(), Collection.getDefaultHighlightingStyleId(), false, start, start));
    }

    /** Saves the selected text as a bookmark in the default style; null without a selection. */
    public Bookmark addSelectionBookmark() {
        final BookModel model = Model;
        final TextSnippet snippet = BookTextView.getSelectedSnippet();
        if (model == null || snippet == null) {
            return null;
        }
        final Bookmark bookmark = new Bookmark(-1, model.Book.getId(), model.Book.getTitle(), snippet.getText(),
                snippet.getText(), System.currentTimeMillis(), Collection.getDefaultHighlightingStyleId(), true,
                fixed(snippet.getStart()), fixed(snippet.getEnd()));
        Collection.saveBookmark(bookmark);
        return bookmark;
    }

    private static ZLTextFixedPosition fixed(ZLTextPosition position) {
        return new ZLTextFixedPosition(position.getParagraphIndex(), position.getElementIndex(), position.getCharIndex());
    }
}
