/*
 * Binds a list of Bookmark items to rows that show the bookmark's text, its original text and a
 * color swatch taken from the highlighting style matching the bookmark's style id.
 */
package app.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;
import java.util.Map;

import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.book.HighlightingStyle;
import org.geometerplus.zlibrary.ui.android.R;
import org.geometerplus.zlibrary.ui.android.util.ZLAndroidColorUtil;

import app.text.StringHashes;

public class BookmarkAdapter extends BaseQuickAdapter {
    /**
     * The caller fills this map, keyed by style id; a bookmark whose id has no entry gets a
     * transparent swatch.
     */
    public final Map<Integer, HighlightingStyle> styles = StringHashes.newMap();

    public BookmarkAdapter(List<Bookmark> bookmarks) {
        super(R.layout.holder_marker_item, bookmarks);
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        Bookmark item = (Bookmark) o;
        HighlightingStyle s = styles.get(item.getStyleId());

        final ColorDrawable drawable = new ColorDrawable(Color.TRANSPARENT);
        // Only a known style tints the swatch, and an alpha of 100 out of 255 leaves its color
        // about 39% opaque.
        if (s != null) {
            drawable.setColor(ZLAndroidColorUtil.rgb(s.getBackgroundColor()));
            drawable.setAlpha(100);
        }
        holder.setText(R.id.tv_content, item.getText())
                .setText(R.id.tv_original_text, item.getOriginalText())
                .setImageDrawable(R.id.iv_book_mark_color, drawable);
    }

}
