/*
 * Applies a color picked for one highlighting style. The style's background becomes the picked
 * color, the style is saved through the book collection shadow, and the edit-bookmark fragment's
 * style adapter is told its data changed. The style and the shadow are fixed at construction, so
 * each instance edits only the style it was built for.
 */
package app.menu.listener;

import com.zenvovel.view.fragment.EditBookmarkFragment;

import java.util.Objects;

import org.geometerplus.android.fbreader.libraryService.BookCollectionShadow;
import org.geometerplus.fbreader.book.HighlightingStyle;
import org.geometerplus.zlibrary.core.util.ZLColor;

public final class HighlightColorChangeListener implements com.skydoves.colorpickerview.listeners.ColorEnvelopeListener {
    public final EditBookmarkFragment fragment;

    public final HighlightingStyle style;

    public final BookCollectionShadow shadow;

    @Override
    public final void onColorSelected(com.skydoves.colorpickerview.ColorEnvelope aVar, boolean isOpacityChange) {
        EditBookmarkFragment fragment2 = fragment;
        HighlightingStyle style2 = style;
        BookCollectionShadow bookCollectionShadow = shadow;
        // A null fragment throws NullPointerException here, before the style is touched, so no
        // half-applied change is left.
        Objects.requireNonNull(fragment2);
        int i = aVar.getColor();
        style2.setBackgroundColor(new ZLColor(i));
        // The save comes before notifyDataSetChanged, so the adapter refresh happens only after
        // saveHighlightingStyle has returned.
        bookCollectionShadow.saveHighlightingStyle(style2);
        fragment2.styleAdapter.notifyDataSetChanged();
    }

    public HighlightColorChangeListener(EditBookmarkFragment editBookmarkFragment, HighlightingStyle highlightingStyle, BookCollectionShadow bookCollectionShadow) {
        fragment = editBookmarkFragment;
        style = highlightingStyle;
        shadow = bookCollectionShadow;
    }
}
