package com.zenvovel.view.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertController;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import c.b.c.j_2;
import c.n.b.n;

import d.d.a.b.a.a;
import widget.adapter.listener.b_2;
import app.adapter.HighlightStyleAdapter;
import app.util.AppUtils;

import java.util.List;

import org.geometerplus.android.fbreader.libraryService.BookCollectionShadow;
import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.book.HighlightingStyle;
import org.geometerplus.fbreader.book.SerializerUtil;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.ui.android.R;
import org.geometerplus.zlibrary.ui.android.databinding.FragmentEditBookMarkBinding;
import org.jetbrains.annotations.Nullable;

/**
 * 编辑书签
 */
public class EditBookmarkFragment extends DialogFragment {
    public static final int DEFAULT_POSITION = 0;
    public FragmentEditBookMarkBinding binding;
    public FBReaderApp app;
    public Bookmark bookmark;
    public HighlightStyleAdapter styleAdapter;

    @Override
    public Dialog N0(Bundle savedInstanceState) {
        P0(STYLE_NO_TITLE, R.style.DialogFragmentStyle);
        n activity = x0();
        j_2.a builder = new j_2.a(activity);
        // The title and the OK, Cancel and delete labels are written straight into the builder
        // parameters. Each label field is followed by its click listener.
        builder.a_4.d = "编辑书签";
        binding = FragmentEditBookMarkBinding.inflate(LayoutInflater.from(y0()));
        if (bookmark != null) {
            binding.etBookMark.setText(bookmark.getText());
        }
        // The adapter gets the bookmark so it can mark the current style. The two item view ids
        // are then registered with the adapter.
        styleAdapter = new HighlightStyleAdapter(R.layout.list_item_book_mark_style, bookmark);
        int[] viewIds = {R.id.iv_style_color, R.id.tv_style_name};
        for (int viewId : viewIds) {
            styleAdapter.h_4.add(viewId);
        }
        if (app != null && app.Collection != null) {
            BookCollectionShadow shadow = (BookCollectionShadow) app.Collection;
            // Styles are fetched only after the collection service binds. Until then the style
            // list shows nothing.
            shadow.bindToService(y0(), new Runnable() {
                @Override
                public void run() {
                    List<HighlightingStyle>
                            list = shadow.highlightingStyles();
                    styleAdapter.h(list);
                }
            });
        }
        styleAdapter.e = new b_2() {
            @Override
            public void onItemClick(a<?, ?> quickAdapter, View view, int position) {
                // Picking a style changes this bookmark and also makes it the default for later
                // highlights. The bookmark is saved at once, without waiting for OK.
                HighlightingStyle style = (HighlightingStyle) quickAdapter.a_4.get(position);
                if (app != null && app.Collection != null) {
                    BookCollectionShadow shadow = (BookCollectionShadow) app.Collection;
                    bookmark.setStyleId(style.Id);
                    shadow.setDefaultHighlightingStyleId(style.Id);
                    shadow.saveBookmark(bookmark);
                }
                styleAdapter.notifyDataSetChanged();
            }
        };
        styleAdapter.f = new d.d.a.b.a.b.a() {};
        y0();
        binding.rvStyle.setLayoutManager(new LinearLayoutManager(1, false));
        binding.rvStyle.setAdapter(styleAdapter);
        builder.i(binding.getRoot());
        AlertController.b_2 params = builder.a_4;
        params.g = "确定";
        params.h = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // OK writes the edited text back into the bookmark and saves it. Missing text is
                // stored as an empty string, never null.
                if (app != null && app.Collection != null) {
                    BookCollectionShadow shadow = (BookCollectionShadow) app.Collection;
                    Editable text = binding.etBookMark.getText();
                    String bookMarkText = "";
                    if (text != null) {
                        bookMarkText = text.toString();
                    }
                    if (bookmark != null) {
                        bookmark.setText(bookMarkText);
                    }
                    shadow.saveBookmark(bookmark);
                    dialog.dismiss();
                }
                dialog.dismiss();
            }
        };
        params.i = "取消";
        params.j = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
        params.k = "删除书签";
        // Delete removes the bookmark from the collection. The dialog closes only when the
        // collection is available.
        params.l = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (app != null && app.Collection != null) {
                    BookCollectionShadow shadow = (BookCollectionShadow) app.Collection;
                    shadow.deleteBookmark(bookmark);
                    dialog.dismiss();
                }
            }
        };
        return builder.a();
    }


    @Override
    public void U(@Nullable Bundle savedInstanceState) {
        super.U(savedInstanceState);
        // The bookmark arrives serialized under "fbreader.bookmark". A missing key hands an empty
        // string to the deserializer.
        Bundle arguments = i;
        if (arguments != null) {
            String json = arguments.getString("fbreader.bookmark", "");
            bookmark = SerializerUtil.deserializeBookmark(json);
        }
        app = (FBReaderApp) FBReaderApp.Instance();
    }

    @Override
    public View X(
            LayoutInflater inflater,
            ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Reuses the root inflated while building the dialog, so the binding must already exist
        // when this runs.
        return binding.getRoot();
    }

    @Override
    public void o0(View view, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void m0() {
        super.m0();
        super.m0();
        // Drops the decor padding, the dimming and the background, so the dialog is sized to its
        // content and shows over an undimmed page.
        Dialog dialog = t0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams params = window.getAttributes();

                //设置背景灰度
                params.dimAmount = 0.0f;
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
    }

    @Override
    public void n0() {
        // Puts the host window back into full-screen mode before calling through.
        n activity = x0();
        Window window = activity.getWindow();
        AppUtils.setFullScreen(window, true);
        super.n0();
    }
}
