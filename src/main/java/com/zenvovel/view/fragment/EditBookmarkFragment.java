/*
 * A dialog for editing one bookmark: its text, its highlighting style, the name and colour of each
 * style, and deleting it. onCreate rebuilds the bookmark from a JSON string in the arguments and
 * takes the app singleton. onCreateDialog inflates the view binding, builds an AlertDialog around
 * it and fills the style list once the book collection service is bound. Style picks, text edits
 * and deletes are all written through a BookCollectionShadow cast from app.Collection, while
 * onStart and onStop adjust the dialog window and the activity window.
 */
package com.zenvovel.view.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.skydoves.colorpickerview.ColorPickerDialog;
import app.adapter.HighlightStyleAdapter;
import app.menu.listener.CancelDialogListener;
import app.menu.listener.DialogDismissListener;
import app.menu.listener.HighlightColorChangeListener;
import app.menu.listener.HighlightingStyleSaveListener;
import app.util.AppUtils;

import java.util.List;

import org.geometerplus.android.fbreader.libraryService.BookCollectionShadow;
import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.book.HighlightingStyle;
import org.geometerplus.fbreader.book.IBookCollection;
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
    /**
     * Stays null when the fragment has no arguments.
     */
    public Bookmark bookmark;
    public HighlightStyleAdapter styleAdapter;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setStyle(STYLE_NO_TITLE, R.style.DialogFragmentStyle);
        FragmentActivity activity = requireActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The title and the OK, Cancel and delete buttons are set on the builder, each label with
        // its click listener.
        builder.setTitle("编辑书签");
        // The binding is made here because DialogFragment builds the dialog before it calls
        // onCreateView, which returns this same root.
        binding = FragmentEditBookMarkBinding.inflate(LayoutInflater.from(requireContext()));
        if (bookmark != null) {
            binding.etBookMark.setText(bookmark.getText());
        }
        // The adapter also receives the bookmark, which may be null here.
        styleAdapter = new HighlightStyleAdapter(R.layout.list_item_book_mark_style, bookmark);
        int[] viewIds = {R.id.iv_style_color, R.id.tv_style_name};
        // Registering these ids sends taps on a row's colour swatch and on its name to the child
        // click listener set below.
        styleAdapter.addChildClickViewIds(viewIds);
        if (app != null && app.Collection != null) {
            BookCollectionShadow shadow = (BookCollectionShadow) app.Collection;
            // The style list is set only inside the bind callback, so it stays empty until the
            // service connection completes.
            shadow.bindToService(requireContext(), new Runnable() {
                @Override
                public void run() {
                    List<HighlightingStyle>
                            list = shadow.highlightingStyles();
                    styleAdapter.setList(list);
                }
            });
        }
        styleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
                // A row pick takes effect at once, without waiting for OK: the style id goes onto
                // the bookmark, becomes the collection's default highlighting style, and the
                // bookmark is saved. The bookmark is used here with no null check, so one must
                // have been passed in.
                HighlightingStyle style = (HighlightingStyle) quickAdapter.getData().get(position);
                if (app != null && app.Collection != null) {
                    BookCollectionShadow shadow = (BookCollectionShadow) app.Collection;
                    bookmark.setStyleId(style.Id);
                    shadow.setDefaultHighlightingStyleId(style.Id);
                    shadow.saveBookmark(bookmark);
                }
                // Every row is rebound, even when nothing was saved.
                styleAdapter.notifyDataSetChanged();
            }
        });
        styleAdapter.setOnItemChildClickListener(new StyleItemListener(this));
        binding.rvStyle.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        binding.rvStyle.setAdapter(styleAdapter);
        builder.setView(binding.getRoot());
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (app != null && app.Collection != null) {
                    BookCollectionShadow shadow = (BookCollectionShadow) app.Collection;
                    // A null Editable becomes an empty string, so the bookmark text is then
                    // cleared rather than left as it was.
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
                // Without an app or collection, the dialog closes with nothing saved.
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNeutralButton("删除书签", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (app != null && app.Collection != null) {
                    BookCollectionShadow shadow = (BookCollectionShadow) app.Collection;
                    // The delete goes to the collection service straight away, with no
                    // confirmation step.
                    shadow.deleteBookmark(bookmark);
                    dialog.dismiss();
                }
            }
        });
        return builder.create();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key gives an empty string, which is passed to the deserializer as it is.
            String json = arguments.getString("fbreader.bookmark", "");
            bookmark = SerializerUtil.deserializeBookmark(json);
        }
        app = (FBReaderApp) FBReaderApp.Instance();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Returns the root that onCreateDialog already made the dialog's content view.
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onStart() {
        super.onStart();
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The dialog is made borderless: the decor padding is removed, nothing behind it
                // is dimmed (dimAmount 0), it is centred and sized to its content, and its
                // background is transparent so only the layout's own drawing shows.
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
    public void onStop() {
        FragmentActivity activity = requireActivity();
        Window window = activity.getWindow();
        // The host activity's window is put back into full screen before this fragment stops, so
        // the reader is full screen again once the dialog is gone.
        AppUtils.setFullScreen(window, true);
        super.onStop();
    }

    /**
     * Child clicks on a style row: the colour opens a colour picker, the name an edit dialog.
     */
    public static class StyleItemListener implements OnItemChildClickListener {
        public final EditBookmarkFragment fragment;

        public StyleItemListener(EditBookmarkFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            // If there is no reader app or book collection, the click is silently ignored.
            FBReaderApp readerApp = fragment.app;
            if (readerApp != null) {
                IBookCollection<Book> bookCollection = readerApp.Collection;
                if (bookCollection != null) {
                    BookCollectionShadow collection = (BookCollectionShadow) bookCollection;
                    // The two checks are separate, but a view has only one id, so each tap opens
                    // at most one dialog.
                    if (view.getId() == R.id.iv_style_color) {
                        HighlightingStyle style = (HighlightingStyle) fragment.styleAdapter.getData().get(position);
                        EditBookmarkFragment editBookmarkFragment = fragment;
                        // The picker uses the reader's alert theme and keeps its state under the
                        // preference name MyColorPickerDialog. It shows a brightness bar but no
                        // alpha bar and leaves 12 of bottom space, and OK is handled by
                        // HighlightColorChangeListener with this style and collection.
                        ColorPickerDialog.Builder colorPickerDialog = new ColorPickerDialog.Builder(editBookmarkFragment.requireContext(), R.style.ReadAlertDialogTheme);
                        colorPickerDialog.setTitle("颜色选择器");
                        colorPickerDialog.setPreferenceName("MyColorPickerDialog");
                        HighlightColorChangeListener changeListener = new HighlightColorChangeListener(editBookmarkFragment, style, collection);
                        colorPickerDialog.setPositiveButton("确定", changeListener);
                        DialogDismissListener negativeListener = DialogDismissListener.INSTANCE;
                        colorPickerDialog.setNegativeButton("取消", negativeListener);
                        colorPickerDialog.attachAlphaSlideBar(false);
                        colorPickerDialog.attachBrightnessSlideBar(true);
                        colorPickerDialog.setBottomSpace(12);
                        colorPickerDialog.show();
                    }
                    if (view.getId() == R.id.tv_style_name) {
                        HighlightingStyle style2 = (HighlightingStyle) fragment.styleAdapter.getData().get(position);
                        EditBookmarkFragment editBookmarkFragment2 = fragment;
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(editBookmarkFragment2.requireContext(), R.style.ReadAlertDialogTheme);
                        builder.setTitle("样式名称");
                        LinearLayout dialogView = new LinearLayout(editBookmarkFragment2.requireContext());
                        // Orientation 1 is vertical; the layout params -1 and -2 are MATCH_PARENT
                        // width and WRAP_CONTENT height.
                        dialogView.setOrientation(1);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                        dialogView.setLayoutParams(layoutParams);
                        // Converts 16dp to pixels, with +0.5 rounding to the nearest pixel: at
                        // density 1.33, 21.28 + 0.5 = 21.78, which truncates to 21.
                        int padding = (int) (editBookmarkFragment2.requireContext().getResources().getDisplayMetrics().density * 16.0f + 0.5);
                        dialogView.setPadding(padding, padding, padding, padding);
                        EditText editText = new EditText(editBookmarkFragment2.requireContext());
                        String nameOrNull = style2.getNameOrNull();
                        // A style with no name starts with an empty field.
                        if (nameOrNull == null) {
                            nameOrNull = "";
                        }
                        editText.setText(nameOrNull);
                        // The filter caps the name at 20 characters, whether typed or pasted.
                        InputFilter lengthFilter = new InputFilter.LengthFilter(20);
                        editText.setFilters(new InputFilter[]{lengthFilter});
                        dialogView.addView(editText);
                        builder.setView(dialogView);
                        // OK is handed to HighlightingStyleSaveListener together with the field,
                        // the style and the collection; Cancel goes to CancelDialogListener.
                        HighlightingStyleSaveListener positiveListener2 = new HighlightingStyleSaveListener(editBookmarkFragment2, editText, style2, collection);
                        builder.setPositiveButton("确定", positiveListener2);
                        CancelDialogListener cancelDialogListener = new CancelDialogListener(editBookmarkFragment2);
                        builder.setNegativeButton("取消", cancelDialogListener);
                        builder.create().show();
                    }
                }
            }
        }
    }
}
