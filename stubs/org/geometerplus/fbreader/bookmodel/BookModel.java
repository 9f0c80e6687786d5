// Stand-in for FBReader's BookModel: an opened book's text model and table of contents, read from
// its file.
package org.geometerplus.fbreader.bookmodel;

import java.io.IOException;

import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.formats.BookReader;
import org.geometerplus.zlibrary.text.model.ZLTextModel;

public final class BookModel {
    public final Book Book;
    public final TOCTree TOCTree;
    private final ZLTextModel myTextModel;

    public static BookModel createModel(Book book) throws IOException {
        final ZLTextModel textModel = new ZLTextModel();
        final TOCTree toc = new TOCTree();
        // Reads through BookReader directly; FBReader reads the book through its format plugin.
        BookReader.readModel(book, textModel, toc);
        return new BookModel(book, textModel, toc);
    }

    private BookModel(Book book, ZLTextModel textModel, TOCTree toc) {
        this.Book = book;
        this.TOCTree = toc;
        myTextModel = textModel;
    }

    public ZLTextModel getTextModel() {
        return myTextModel;
    }
}
