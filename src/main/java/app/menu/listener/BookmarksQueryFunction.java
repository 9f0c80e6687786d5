/*
 * Collects all bookmarks of a book from the fragment's book collection in batches. Starting from a
 * BookmarkQuery for the book, it fetches a batch, appends it, and advances with cut.next() until a
 * batch comes back empty, then returns everything gathered.
 */
package app.menu.listener;

import com.zenvovel.view.fragment.BookmarksFragment;

import java.util.ArrayList;
import java.util.List;

import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.book.BookmarkQuery;

/** 书签查询功能 */
public class BookmarksQueryFunction implements io.reactivex.rxjava3.functions.Function {
    /** 片段. */
    public final BookmarksFragment fragment;

    @Override
    public Object apply(Object obj) {
        Book banance = (Book) obj;
        ArrayList arrayList = new ArrayList();
        // The whole paging loop holds the fragment's lock, so other code synchronizing on that
        // lock cannot run between batches.
        synchronized (fragment.lock) {
            BookmarkQuery cut = new BookmarkQuery(banance, 50);
            while (true) {
                List bookmarks = fragment.bookCollection.bookmarks(cut);
                // An empty batch is the only exit; a book with no bookmarks yields an empty list
                // after a single query.
                if (bookmarks.isEmpty()) {
                    break;
                }
                arrayList.addAll(bookmarks);
                cut = cut.next();
            }
        }
        return arrayList;
    }

    /**
     * 创建 BookmarksQueryFunction 的实例。
     * @param 书签碎片碎片
     */
    public BookmarksQueryFunction(BookmarksFragment 书签碎片碎片) {
        fragment = 书签碎片碎片;
    }
}
