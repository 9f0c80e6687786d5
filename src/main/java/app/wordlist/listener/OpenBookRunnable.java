package app.wordlist.listener;

import android.widget.Toast;

import com.melrizo.wordlist.data.bean.read.BookSentenceReference;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.fbreader.book.Book;
import org.geometerplus.zlibrary.text.view.ZLTextFixedPosition;

/**
 * Opens the book holding an example sentence, using the sentence's stored range as the start and
 * end positions.
 */
public class OpenBookRunnable implements Runnable {
    public final BuiltinWordDetailCallback owner;
    public final BookSentenceReference sentenceReference;

    public OpenBookRunnable(BuiltinWordDetailCallback owner, BookSentenceReference sentenceReference) {
        this.owner = owner;
        this.sentenceReference = sentenceReference;
    }

    @Override
    public void run() {
        f.a.a.b.b_2
                .d(sentenceReference)
                .f(f.a.a.h.a.b)
                .e(new f.a.a.d.c_2() {
                    @Override
                    public Object apply(Object object) {
                        long bookId = ((BookSentenceReference) object).getBookId();
                        Book book = owner.fragment.imageRequestManager.getBookCollection().getBookById(bookId);
                        // A missing book becomes a placeholder with id -1, so the consumer always
                        // receives a Book and the id check sends it to the not-found toast.
                        if (book == null) {
                            book = new Book(-1L, "", "", "", "");
                        }
                        return book;
                    }
                })
                .f(f.a.a.a.a.b_2.a())
                .g(new f.a.a.d.b_2() {
                       @Override
                       public void a(Object object) {
                           Book book = (Book) object;
                           // Only a positive id opens the reader.
                           if (book != null && book.getId() > 0L) {
                               // Each position is a paragraph, element and character index triple
                               // taken from the reference.
                               ZLTextFixedPosition start = new ZLTextFixedPosition(sentenceReference.getStartParagraphIndex(),
                                       sentenceReference.getStartElementIndex(),
                                       sentenceReference.getStartCharIndex());
                               ZLTextFixedPosition end = new ZLTextFixedPosition(sentenceReference.getEndParagraphIndex(),
                                       sentenceReference.getEndElementIndex(), sentenceReference.getEndCharIndex());
                               FBReader.openBook(owner.fragment.x0(), book, null, start, end);
                           } else {
                               Toast.makeText(owner.fragment.y0(), "当前书籍不存在", Toast.LENGTH_SHORT).show();
                           }
                       }
                   },
                        Throwable::printStackTrace, f.a.a.e.b.a.c);
    }
}
