package unnamed;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertController;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.menu.listener.CancelDialogListener;
import com.zenvovel.view.fragment.DismissDialogListener;
import com.zenvovel.view.fragment.EditBookmarkFragment;
import app.menu.listener.HighlightColorChangeListener;
import app.menu.listener.HighlightingStyleSaveListener;
import com.skydoves.colorpickerview.ColorPickerView;

import d.i.a.a.n.b_2;
import app.util.p;

import h.g.b.d_2;

import java.util.Objects;

import org.geometerplus.android.fbreader.libraryService.BookCollectionShadow;
import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.book.HighlightingStyle;
import org.geometerplus.fbreader.book.IBookCollection;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.ui.android.R;

/**
 * One listener type serves two click kinds, chosen by mode; adapter and holder are kept as Object
 * and cast to the types each mode expects.
 */
public final class StyleItemClickListener implements View.OnClickListener {
    public final int mode;
    public final Object adapter;
    public final Object holder;

    public StyleItemClickListener(int mode, Object adapter, Object holder) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    // Mode 0 forwards an item click; mode 1 handles a child view click on a highlighting style row.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int currentMode = this.mode;
        if (currentMode != 0) {
            if (currentMode == 1) {
                int adapterPosition = ((BaseViewHolder) this.holder).getAdapterPosition();
                // A holder that is no longer bound reports -1, so a click that lands during
                // removal or re-layout is dropped rather than read at a bad index.
                if (adapterPosition != -1) {
                    Objects.requireNonNull((d.d.a.b.a.a) this.adapter);
                    // No header offset is subtracted, so the data index equals the adapter
                    // position: position 3 reads item 3.
                    int indexInData = adapterPosition - 0;
                    d.d.a.b.a.a adapter = (d.d.a.b.a.a) this.adapter;
                    d_2.b(view, "v");
                    Objects.requireNonNull(adapter);
                    d_2.e(view, "v");
                    d.d.a.b.a.b.a itemListener2 = adapter.f;
                    // If there is no item listener, reader app or book collection, the click is
                    // silently ignored.
                    if (itemListener2 != null) {
                        EditBookmarkFragment.StyleItemListener styleItemListener = (EditBookmarkFragment.StyleItemListener) itemListener2;
                        FBReaderApp readerApp = styleItemListener.fragment.app;
                        if (readerApp != null) {
                            IBookCollection<Book> bookCollection = readerApp.Collection;
                            if (bookCollection != null) {
                                // This cast requires the app's collection to be a
                                // BookCollectionShadow; any other IBookCollection throws
                                // ClassCastException here.
                                BookCollectionShadow collection = (BookCollectionShadow) bookCollection;
                                if (view.getId() == R.id.iv_style_color) {
                                    // The style is looked up at the row's index, so the style list
                                    // must still hold that index when the click arrives.
                                    HighlightingStyle style = styleItemListener.fragment.styleAdapter.a_4.get(indexInData);
                                    EditBookmarkFragment editBookmarkFragment = styleItemListener.fragment;
                                    d.q.a.e_2 colorPickerDialog = new d.q.a.e_2(editBookmarkFragment.y0(), R.style.ReadAlertDialogTheme);
                                    AlertController.b_2 params = colorPickerDialog.a_4;
                                    params.d = "颜色选择器";
                                    ColorPickerView colorPickerView = colorPickerDialog.d_4;
                                    if (colorPickerView != null) {
                                        // The picker keys its saved state by this name, so
                                        // renaming it drops the remembered selection.
                                        colorPickerView.setPreferenceName("MyColorPickerDialog");
                                    }
                                    HighlightColorChangeListener changeListener = new HighlightColorChangeListener(editBookmarkFragment, style, collection);
                                    d.q.a.d_2 positiveListener = new d.q.a.d_2(colorPickerDialog, changeListener);
                                    params.g = "确定";
                                    params.h = positiveListener;
                                    DismissDialogListener negativeListener = DismissDialogListener.INSTANCE;
                                    params.i = "取消";
                                    params.j = negativeListener;
                                    colorPickerDialog.e = false;
                                    colorPickerDialog.f = true;
                                    colorPickerDialog.g = p.g(params.a, 12);
                                    colorPickerDialog.j();
                                }
                                // The two view ids are checked separately, but a view has one id,
                                // so a click opens at most one dialog.
                                if (view.getId() == R.id.tv_style_name) {
                                    HighlightingStyle style2 = styleItemListener.fragment.styleAdapter.a_4.get(indexInData);
                                    EditBookmarkFragment editBookmarkFragment2 = styleItemListener.fragment;
                                    b_2 builder = new b_2(editBookmarkFragment2.y0(), R.style.ReadAlertDialogTheme);
                                    builder.a_4.d = "样式名称";
                                    LinearLayout dialogView = new LinearLayout(editBookmarkFragment2.y0());
                                    // 1 is VERTICAL; the width and height below are MATCH_PARENT
                                    // and WRAP_CONTENT.
                                    dialogView.setOrientation(1);
                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                                    dialogView.setLayoutParams(layoutParams);
                                    // Converts 16 dp to pixels, rounded: density 2.75 gives 44 +
                                    // 0.5, truncated to 44 px.
                                    int padding = (int) (editBookmarkFragment2.y0().getResources().getDisplayMetrics().density * 16.0f + 0.5);
                                    dialogView.setPadding(padding, padding, padding, padding);
                                    EditText editText = new EditText(editBookmarkFragment2.y0());
                                    String nameOrNull = style2.getNameOrNull();
                                    // A style without a name opens with an empty field.
                                    if (nameOrNull == null) {
                                        nameOrNull = "";
                                    }
                                    editText.setText(nameOrNull);
                                    // Typed names are capped at 20 characters.
                                    InputFilter lengthFilter = new InputFilter.LengthFilter(20);
                                    editText.setFilters(new InputFilter[]{lengthFilter});
                                    dialogView.addView(editText);
                                    AlertController.b_2 params2 = builder.a_4;
                                    params2.s = dialogView;
                                    HighlightingStyleSaveListener positiveListener2 = new HighlightingStyleSaveListener(editBookmarkFragment2, editText, style2, collection);
                                    params2.g = "确定";
                                    params2.h = positiveListener2;
                                    CancelDialogListener cancelDialogListener = new CancelDialogListener(editBookmarkFragment2);
                                    params2.i = "取消";
                                    params2.j = cancelDialogListener;
                                    builder.a().show();
                                }
                            }
                        }
                    }
                }
            } else {
                // Modes other than 0 and 1 throw a NullPointerException, so construct this
                // listener only with 0 or 1.
                throw null;
            }
        } else {
            int adapterPosition2 = ((BaseViewHolder) this.holder).getAdapterPosition();
            if (adapterPosition2 != -1) {
                Objects.requireNonNull((d.d.a.b.a.a) this.adapter);
                int indexInData2 = adapterPosition2 + 0;
                d.d.a.b.a.a adapter2 = (d.d.a.b.a.a) this.adapter;
                d_2.b(view, "v");
                Objects.requireNonNull(adapter2);
                d_2.e(view, "v");
                d.d.a.b.a.b.b_2 onItemClickListener = adapter2.e;
                if (onItemClickListener != null) {
                    // Mode 0 passes the adapter, the clicked view and the data index on to the
                    // adapter's item-click listener, if one is set.
                    onItemClickListener.onItemClick(adapter2, view, indexInData2);
                }
            }
        }
    }
}
