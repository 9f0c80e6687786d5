/*
 * Shows the open book's table of contents as a list with the current chapter selected. The app
 * singleton and a ReaderActions are created when the host activity reaches ON_CREATE, through an
 * observer added in onAttach. onViewCreated then builds a TocAdapter from the model's TOC tree,
 * and refresh moves the selection to the chapter the reader is now in.
 */
package com.zenvovel.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import reader.task.ReaderActions;
import reader.task.Refreshable;
import app.adapter.TocAdapter;

import org.geometerplus.fbreader.bookmodel.BookModel;
import org.geometerplus.fbreader.bookmodel.TOCTree;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.ui.android.R;
import org.jetbrains.annotations.Nullable;

/**
 * 目录页面
 */
public class CatalogsFragment extends Fragment implements Refreshable {
    @Nullable
    public FBReaderApp app;
    public RecyclerView recyclerView;
    public ReaderActions readerActions;
    @Nullable
    public TocAdapter tocAdapter;

    /**
     * Lets the TOC adapter reach this fragment when a chapter is opened.
     */
    public static class TocItemListener implements TocAdapter.TocListener {
        public final CatalogsFragment fragment;

        public TocItemListener(CatalogsFragment fragment) {
            this.fragment = fragment;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Because the observer is added to the activity's lifecycle, its ON_CREATE method runs
        // when the activity is created, or right away if it already has been.
        requireActivity().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            public void onCreate() {
                CatalogsFragment.this.app = (FBReaderApp) FBReaderApp.Instance();
                readerActions = new ReaderActions(requireActivity());
            }
        });
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                  final ViewGroup container,
                  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_catalogs,
                container,
                false);
        recyclerView = view.findViewById(R.id.recyclerView);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // app is read without a null check, so the ON_CREATE observer must have run by now.
        BookModel model = app.Model;

        // With no model or no TOC tree, no adapter is attached, and because tocAdapter stays null,
        // refresh does nothing.
        if (model != null && model.TOCTree != null) {
            TOCTree selectedItem = app.getCurrentTOCElement();
            tocAdapter = new TocAdapter(model.TOCTree, selectedItem);
            tocAdapter.selectItem(selectedItem);
            tocAdapter.listener = new TocItemListener(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(tocAdapter);
        }
    }

    @Override
    public void refresh() {
        if (app != null) {
            TOCTree tocElement = app.getCurrentTOCElement();
            // Both selectItem and selectedTree are set, then notifyDataSetChanged rebinds every
            // row so the old and new selection both redraw.
            if (tocElement != null && tocAdapter != null) {
                tocAdapter.selectItem(tocElement);
                tocAdapter.selectedTree = tocElement;
                tocAdapter.notifyDataSetChanged();
            }
        }
    }

}
