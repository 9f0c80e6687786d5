package com.melrizo.wordlist.ui.reading;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.RecyclerBaseBinding;
import app.viewmodel.DictRepoViewModel;
import app.dict.browse.BookListAdapter;
import d.s.c.o.reading.LibraryDeleteListener;
import app.util2.PreferenceHelper;
import reader.task.ReaderActions;

import f.a.a.e.b.a;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.book.BookEvent;
import org.geometerplus.fbreader.book.IBookCollection;

/**
 * Lists the reader collection's books and reloads the list when a book is added.
 */
public class LibraryFragment extends Fragment implements IBookCollection.Listener {
    public ReaderActions bookCollection;
    public RecyclerBaseBinding binding;
    public BookListAdapter adapter;
    public DictRepoViewModel viewModel;
    @SuppressLint("CheckResult")
    public void loadBooks(){
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                new f.a.a.e.e.a.f_2<>(new Object())
                        .i(f.a.a.a.a.b_2.a())
                        .f(f.a.a.h.a.b)
                        .e(new f.a.a.d.c_2<Object,List<Book>>() {
                            @Override
                            public List<Book> apply(Object o) {
                                // The limit is the total database book count, so neither query
                                // below cuts the list short.
                                int limit = bookCollection.getCollection().getAllDbBooksSize();
                                BookSortKey k = PreferenceHelper.getBookSortKey();
                                List<Book> books = bookCollection.getCollection().recentlyAddedBooks(limit);
                                // Recently opened books go first. The LinkedHashSet keeps their
                                // order and drops recently added books equal to one already
                                // present. Example: opened [B, A] and added [C, B, A] give [B, A,
                                // C].
                                if(k.equals(BookSortKey.RECENTLY_OPENED)){
                                    List<Book> recentBooks = bookCollection.getCollection().recentlyOpenedBooks(limit);
                                    LinkedHashSet<Book> set = new LinkedHashSet<>(recentBooks);
                                    set.addAll(books);
                                    books = new ArrayList<>(set);
                                }
                                return books;
                            }
                        })
                        .f(f.a.a.a.a.b_2.a())
                        .g(new f.a.a.d.b_2<List<Book>>() {
                            @Override
                            public void a(List<Book> o) {
                                // An empty result only swaps rootLayout in for the list. The
                                // adapter keeps whatever books it held before.
                                if(o.size() > 0){
                                    binding.rootLayout.setVisibility(View.GONE);
                                    binding.recyclerView.setVisibility(View.VISIBLE);
                                    Log.i("book size", String.valueOf(o.size()));
                                    // The adapter takes this list object itself, and then the
                                    // whole list is redrawn.
                                    adapter.books = o;
                                    adapter.notifyDataSetChanged();
                                }else {
                                    binding.rootLayout.setVisibility(View.VISIBLE);
                                    binding.recyclerView.setVisibility(View.GONE);
                                }

                            }
                        }, new f.a.a.d.b_2() {
                            @Override
                            public void a(Object o) {
                                ((Throwable)o).printStackTrace();
                            }
                        }, a.c);
            }
        };
        // The queries below are deferred into the Runnable that is handed to bindToService
        // together with the activity.
        bookCollection.getCollection().bindToService(bookCollection.activity, runnable);
    }
    @Override
    public void U(Bundle savedInstanceState) {
        super.U(savedInstanceState);
        bookCollection = new ReaderActions(x0());
        viewModel = new ViewModelProvider(x0()).get(DictRepoViewModel.class);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = RecyclerBaseBinding.inflate(inflater);
        // Paired with removeListener in Z(); otherwise the collection would keep calling this
        // fragment.
        bookCollection.reader.Collection.addListener(this);
        LibraryDeleteListener l = new LibraryDeleteListener(this);
        adapter = new BookListAdapter(bookCollection,l);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(y0()));
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void Y() {
        super.Y();
        bookCollection = null;
    }

    @Override
    public void Z() {
        super.Z();
        bookCollection.reader.Collection.removeListener(this);
    }

    @Override
    public void g0() {
        super.g0();
    }

    @Override
    public void k0() {
        super.k0();
    }

    @Override
    public void m0() {
        super.m0();
        // The book list is queried again every time this runs, not only on first creation.
        loadBooks();
    }

    @Override
    public void n0() {
        super.n0();
    }

    @Override
    public void onBookEvent(BookEvent event, Object o) {
        // The payload must be a non-null Book, because its title is read before the event type is
        // checked.
        Book book = (Book) o;
        Log.i("book event",event.name());
        Log.i("book",book.getTitle());
        switch(event){
            // Only Added triggers a reload. Other events are just logged.
            case Added:
                loadBooks();
                break;
        }

    }

    @Override
    public void onBuildEvent(IBookCollection.Status status) {

    }

}
