/*
 * Lists the bookmarks of the book open in the shared FBReaderApp and jumps to one when its row is
 * tapped. onCreate takes the app singleton, and onCreateView builds the list and binds the book
 * collection service, whose callback makes the first refresh. refresh runs two one-shot RxJava
 * pipelines that map on an IO thread and deliver on the main thread. One runs over the collection
 * through the highlighting-styles function and consumer, the other over the current book through
 * the bookmarks query and list consumer.
 */
package com.zenvovel.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.adapter.BookmarkAdapter;
import app.menu.listener.BookmarksListConsumer;
import app.menu.listener.BookmarksQueryFunction;
import app.menu.listener.HighlightingStylesConsumer;
import app.menu.listener.HighlightingStylesFunction;
import app.menu.listener.NoOpErrorConsumer;
import app.menu.listener.NoOpErrorConsumerAlt;
import reader.task.Refreshable;


import java.util.List;

import org.geometerplus.android.fbreader.libraryService.BookCollectionShadow;
import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.ui.android.R;
import org.jetbrains.annotations.Nullable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class BookmarksFragment extends Fragment implements Refreshable {
    public BookmarkAdapter bookmarkAdapter;
    public static final int DEFAULT_POSITION = 0;
    public FBReaderApp app;
    public BookCollectionShadow bookCollection;
    public final Object lock = new Object();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here so it exists before onCreateView and refresh read it; each later use still
        // checks it for null.
        app = (FBReaderApp) FBReaderApp.Instance();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_catalogs, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // Created with no data, so the list stays empty until something later sets its data.
        bookmarkAdapter = new BookmarkAdapter(null);
        bookmarkAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
                List<?> data = bookmarkAdapter.getData();
                // A position outside 0..size-1 gives null, so the tap does nothing.
                Bookmark bookmark = (Bookmark) (position >= 0 && position < data.size() ? data.get(position) : null);
                if (bookmark != null) {
                    if (app != null) {
                        // The HIDE_TOC action runs before gotoBookmark moves the reader.
                        FBReaderApp.Instance().runAction("HIDE_TOC");
                        app.gotoBookmark(bookmark, false);
                    }
                }
            }
        });
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        recyclerView.setAdapter(bookmarkAdapter);
        // If the app or its Collection is null, bookCollection stays null and refresh skips both
        // queries. Otherwise this fragment's first refresh waits for the service binding callback.
        if (this.app != null && this.app.Collection != null) {
            bookCollection = (BookCollectionShadow) this.app.Collection;
            bookCollection.bindToService(requireContext(), new Runnable() {
                @Override
                public void run() {
                    BookmarksFragment.this.refresh();
                }
            });
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



    @Override
    public void refresh() {
        if (app == null) {
            return;
        }

        if (bookCollection != null) {
            // Observable.just emits the collection once. The first observeOn moves the map step to
            // an IO thread, the second brings the result back to the main thread for the consumer,
            // and errors go to NoOpErrorConsumer.
            Observable.just(bookCollection)
                    .observeOn(Schedulers.io())
                    .map(new HighlightingStylesFunction(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HighlightingStylesConsumer(this),
                            NoOpErrorConsumer.INSTANCE);
        }

        // Read on the calling thread; with no open book, only the styles pipeline runs.
        Book currentBook = app.getCurrentBook();
        if (bookCollection != null && currentBook != null) {
            Observable.just(currentBook)
                    .observeOn(Schedulers.io())
                    .map(new BookmarksQueryFunction(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BookmarksListConsumer(this),
                            NoOpErrorConsumerAlt.INSTANCE);
        }
    }

}
