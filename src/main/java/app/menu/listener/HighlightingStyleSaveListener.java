/*
 * Dialog button listener that renames a highlighting style from an EditText. On click it reads the
 * typed text, sets it as the style's name through BookmarkUtil, saves the style through the book
 * collection shadow and notifies the fragment's style adapter. The text field, the style and the
 * shadow are captured at construction, so the listener always renames the style it was created
 * for.
 */
package app.menu.listener;

import android.content.DialogInterface;
import android.text.Editable;
import android.widget.EditText;

import com.zenvovel.view.fragment.EditBookmarkFragment;

import org.geometerplus.android.fbreader.libraryService.BookCollectionShadow;
import org.geometerplus.fbreader.book.BookmarkUtil;
import org.geometerplus.fbreader.book.HighlightingStyle;

/** 高亮样式保存侦听器. */
public class HighlightingStyleSaveListener implements DialogInterface.OnClickListener {

    /** 片段. */
    public final EditBookmarkFragment fragment;

    /** 文本. */
    public final EditText text;

    /** 样式. */
    public final HighlightingStyle style;

    /** 书籍集合. */
    public final BookCollectionShadow shadow;

    /**
     * 创建 HighlightingStyleSaveListener 的实例.
     * @param 编辑书签碎片碎片
     * @param editText        编辑 Text
     * @param highlightingStyle 高亮风格
     * @param bookCollectionShadow       藏书阴影
     */
    public HighlightingStyleSaveListener(EditBookmarkFragment 编辑书签碎片碎片, EditText editText, HighlightingStyle highlightingStyle, BookCollectionShadow bookCollectionShadow) {
        fragment = 编辑书签碎片碎片;
        text = editText;
        style = highlightingStyle;
        shadow = bookCollectionShadow;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Editable text2 = text.getText();
        // A null Editable becomes an empty string, so setStyleName never receives null; other text
        // passes unchanged, including spaces, so "  " stays "  ".
        String obj = text2 != null ? text2.toString() : "";
        BookmarkUtil.setStyleName(style, obj);
        // Saved before the adapter is notified, so the list refresh follows the stored change.
        shadow.saveHighlightingStyle(style);
        fragment.styleAdapter.notifyDataSetChanged();
    }
}
