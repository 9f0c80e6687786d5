/*
 * Lists highlighting styles, with each row showing the style name from BookmarkUtil and an opaque
 * swatch of the style's background color. When a bookmark is set, each row also has a checkbox
 * that marks the style the bookmark uses.
 */
package app.adapter;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.book.BookmarkUtil;
import org.geometerplus.fbreader.book.HighlightingStyle;
import org.geometerplus.zlibrary.ui.android.R;
import org.geometerplus.zlibrary.ui.android.util.ZLAndroidColorUtil;

public class HighlightStyleAdapter extends BaseQuickAdapter {
    /**
     * May be null, in which case no checkbox is touched and each one keeps whatever state the
     * layout or an earlier bind left it in.
     */
    public Bookmark bookmark;

    public HighlightStyleAdapter(int layoutRes, Bookmark bookmark) {
        super(layoutRes, null);
        this.bookmark = bookmark;
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        HighlightingStyle item = (HighlightingStyle) o;
        holder.setText(R.id.tv_style_name, BookmarkUtil.getStyleName(item));
        final int color = ZLAndroidColorUtil.rgb(item.getBackgroundColor());
        final ColorDrawable drawable = new ColorDrawable(color);
        holder.setImageDrawable(R.id.iv_style_color, drawable);
        if (this.bookmark != null) {
            View view = holder.getView(R.id.cb_style);
            // The box is ticked only for the style whose Id equals the bookmark's style id, and
            // every other row is unchecked; this happens only when cb_style is a CheckBox.
            if (view instanceof CheckBox) {
                ((CheckBox) view).setChecked(this.bookmark.getStyleId() == item.Id);
            }
        }
    }
}
