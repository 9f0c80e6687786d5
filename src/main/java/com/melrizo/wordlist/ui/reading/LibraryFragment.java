/*
 * Shows the reader's book collection as a list and reloads it on every start and whenever the
 * collection reports an added book. loadBooks binds to the collection service; once bound, it
 * queries books on an IO thread in the order set by the preferred BookSortKey. It then either
 * hands the list to the adapter or shows the empty layout on the main thread. onCreate must run
 * before onCreateView, because the listener registration there reads bookCollection.
 */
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

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.book.BookEvent;
import org.geometerplus.fbreader.book.IBookCollection;

public class LibraryFragment extends Fragment implements IBookCollection.Listener {
    /**
     * Created in onCreate and set to null in onDestroy; loadBooks, the listener calls and
     * onDestroyView all dereference it, so they rely on running between those two.
     */
    public ReaderActions bookCollection;
    public RecyclerBaseBinding binding;
    /**
     * Built in onCreateView with a delete listener that holds this fragment; loadBooks replaces
     * its whole books list.
     */
    public BookListAdapter adapter;
    public DictRepoViewModel viewModel;
    @SuppressLint("CheckResult")
    public void loadBooks(){
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The single placeholder item only starts the chain; the real work is the map
                // step, which runs on the IO scheduler so the database queries stay off the main
                // thread.
                Observable.just(new Object())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(Schedulers.io())
                        .map(new Function<Object,List<Book>>() {
                            @Override
                            public List<Book> apply(Object o) {
                                // The limit is the total number of books in the database, so
                                // neither query below drops any book.
                                int limit = bookCollection.getCollection().getAllDbBooksSize();
                                BookSortKey k = PreferenceHelper.getBookSortKey();
                                List<Book> books = bookCollection.getCollection().recentlyAddedBooks(limit);
                                // For RECENTLY_OPENED, opened books come first and the remaining
                                // added books follow; LinkedHashSet keeps first-seen order and
                                // drops repeats by Book equality. Example: opened [B, A], added
                                // [C, B, A] gives [B, A, C].
                                if(k.equals(BookSortKey.RECENTLY_OPENED)){
                                    List<Book> recentBooks = bookCollection.getCollection().recentlyOpenedBooks(limit);
                                    LinkedHashSet<Book> set = new LinkedHashSet<>(recentBooks);
                                    set.addAll(books);
                                    books = new ArrayList<>(set);
                                }
                                return books;
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<List<Book>>() {
                            @Override
                            public void accept(List<Book> o) {
                                // A non-empty result hides the empty layout and shows the list; an
                                // empty one does the reverse and leaves the adapter's previous
                                // list in place.
                                if(o.size() > 0){
                                    binding.rootLayout.setVisibility(View.GONE);
                                    binding.recyclerView.setVisibility(View.VISIBLE);
                                    Log.i("book size", String.valueOf(o.size()));
                                    // The list is swapped wholesale, so the whole adapter is
                                    // refreshed instead of individual rows.
                                    adapter.books = o;
                                    adapter.notifyDataSetChanged();
                                }else {
                                    binding.rootLayout.setVisibility(View.VISIBLE);
                                    binding.recyclerView.setVisibility(View.GONE);
                                }

                            }
                        }, new Consumer() {
                            // A failed query is only printed; the views keep whatever they showed
                            // before.
                            @Override
                            public void accept(Object o) {
                                ((Throwable)o).printStackTrace();
                            }
                        });
            }
        };
        // The query runs only as the callback after the collection binds to its service through
        // the activity held by ReaderActions, so loadBooks returns before any books are read.
        bookCollection.getCollection().bindToService(bookCollection.activity, runnable);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here rather than in onCreateView so that it exists before the listener is
        // registered and before onStart calls loadBooks.
        bookCollection = new ReaderActions(requireActivity());
        viewModel = new ViewModelProvider(requireActivity()).get(DictRepoViewModel.class);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = RecyclerBaseBinding.inflate(inflater);
        // Paired with removeListener in onDestroyView(); otherwise the collection would keep calling this
        // fragment.
        bookCollection.app.Collection.addListener(this);
        LibraryDeleteListener l = new LibraryDeleteListener(this);
        adapter = new BookListAdapter(bookCollection,l);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bookCollection = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bookCollection.app.Collection.removeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloading on every start refreshes the list after returning from the reader or from
        // another screen.
        loadBooks();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onBookEvent(BookEvent event, Object o) {
        // Every event is cast to Book and its title logged before the switch, so the payload is
        // expected to be a Book for each event type.
        Book book = (Book) o;
        Log.i("book event",event.name());
        Log.i("book",book.getTitle());
        // Only Added triggers a reload; all other events are logged and otherwise ignored.
        switch(event){
            case Added:
                loadBooks();
                break;
        }

    }

    @Override
    public void onBuildEvent(IBookCollection.Status status) {

    }

}
