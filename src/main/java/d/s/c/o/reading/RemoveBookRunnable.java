/*
 * Deletes one book from the library. It first removes the book from the fragment's book
 * collection. It then emits the book's id to a BookDeleteObserver bound to the view model, with an
 * ErrorObserver receiving failures.
 */
package d.s.c.o.reading;

import app.viewmodel.BookDeleteObserver;
import app.viewmodel.DictRepoViewModel;
import app.viewmodel.ErrorObserver;

import org.geometerplus.fbreader.book.Book;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RemoveBookRunnable implements Runnable {
  public final Book book;

  public final LibraryDeleteListener owner;

  public RemoveBookRunnable(LibraryDeleteListener owner, Book book) {
    this.owner = owner;
    this.book = book;
  }

  @Override
  public void run() {
    this.owner.fragment.bookCollection.getCollection().removeBook(this.book, true);
    DictRepoViewModel viewModel = this.owner.fragment.viewModel;
    // The id is read into a plain long, so the observer receives a number rather than the Book.
    long id = this.book.getId();
    // Clean up the records of the removed book on a background scheduler.
    Observable.just(id).observeOn(Schedulers.io())
        .subscribe(new BookDeleteObserver(viewModel, id), new ErrorObserver(viewModel));
  }
}
