/*
 * Receives the list of highlighting styles and rebuilds the bookmark adapter's styles map, keyed
 * by each style's Id, from that list.
 */
package app.menu.listener;

import com.zenvovel.view.fragment.BookmarksFragment;

import java.util.Iterator;
import java.util.List;

import app.adapter.BookmarkAdapter;
import org.geometerplus.fbreader.book.HighlightingStyle;

/** 高亮样式消费者. */
public class HighlightingStylesConsumer implements io.reactivex.rxjava3.functions.Consumer {

    /** 片段. */
    public final BookmarksFragment fragment;

    /**
     * 创建 HighlightingStylesConsumer 的实例。
     * @param 书签碎片碎片
     */
    public HighlightingStylesConsumer(BookmarksFragment 书签碎片碎片) {
        fragment = 书签碎片碎片;
    }

    @Override
    public void accept(Object 高亮样式) {
        List list = (List) 高亮样式;
        BookmarkAdapter bookmarkAdapter = fragment.bookmarkAdapter;
        // Clearing first drops styles absent from the new list; an empty list leaves the map
        // empty.
        bookmarkAdapter.styles.clear();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            HighlightingStyle highlightingStyle = (HighlightingStyle) it.next();
            // With duplicate Ids, the last style in list order wins because put replaces the
            // earlier entry; two styles with Id 3 leave the second one in the map.
            bookmarkAdapter.styles.put(Integer.valueOf(highlightingStyle.Id), highlightingStyle);
        }
    }
}
