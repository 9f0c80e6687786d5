/*
 * Opens the book an example sentence came from, with the sentence range passed in, or shows a
 * short toast when the book cannot be found. run() looks up the Book by the reference's id on an
 * io thread, through the owning fragment's collection. It then passes the start and end positions
 * to FBReader.openBook on the main thread.
 */
package app.wordlist.listener;

import android.widget.Toast;

import com.melrizo.wordlist.data.bean.read.BookSentenceReference;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.fbreader.book.Book;
import org.geometerplus.zlibrary.text.view.ZLTextFixedPosition;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public class OpenBookRunnable implements Runnable {
    public final BuiltinWordDetailCallback owner;
    public final BookSentenceReference sentenceReference;

    public OpenBookRunnable(BuiltinWordDetailCallback owner, BookSentenceReference sentenceReference) {
        this.owner = owner;
        this.sentenceReference = sentenceReference;
    }

    @Override
    public void run() {
        // No subscribeOn is set, so the reference is emitted on the thread calling run and only
        // the lookup moves to io. Errors go to StackTraceLogger.
        Observable
                .just(sentenceReference)
                .observeOn(Schedulers.io())
                .map(new Function() {
                    @Override
                    public Object apply(Object object) {
                        long bookId = ((BookSentenceReference) object).getBookId();
                        Book book = owner.fragment.imageRequestManager.getCollection().getBookById(bookId);
                        // A missing book is replaced by a placeholder with id -1, because an
                        // RxJava map step may not return null. The consumer tells the placeholder
                        // apart by its id.
                        if (book == null) {
                            book = new Book(-1L, "", "", "", "");
                        }
                        return book;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                       @Override
                       public void accept(Object object) {
                           Book book = (Book) object;
                           // Ids of 0 or less, including the -1 placeholder, take the toast
                           // branch.
                           if (book != null && book.getId() > 0L) {
                               // Each position is a paragraph, element and character index triple
                               // taken from the sentence reference.
                               ZLTextFixedPosition start = new ZLTextFixedPosition(sentenceReference.getStartParagraphIndex(),
                                       sentenceReference.getStartElementIndex(),
                                       sentenceReference.getStartCharIndex());
                               ZLTextFixedPosition end = new ZLTextFixedPosition(sentenceReference.getEndParagraphIndex(),
                                       sentenceReference.getEndElementIndex(), sentenceReference.getEndCharIndex());
                               FBReader.openBook(owner.fragment.requireActivity(), book, null, start, end);
                           } else {
                               Toast.makeText(owner.fragment.requireContext(), "当前书籍不存在", Toast.LENGTH_SHORT).show();
                           }
                       }
                   },
                        StackTraceLogger.INSTANCE);
    }
}
