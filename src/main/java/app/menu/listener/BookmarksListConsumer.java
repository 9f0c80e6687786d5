/*
 * RxJava consumer that takes the list emitted by the stream and passes it to setList on the
 * bookmarks fragment's adapter.
 */
package app.menu.listener;

import com.zenvovel.view.fragment.BookmarksFragment;

import java.util.List;

/** 书签列表消费者. */
public class BookmarksListConsumer implements io.reactivex.rxjava3.functions.Consumer {
    /** 片段. */
    public final BookmarksFragment fragment;

    /**
     * 创建 BookmarksListConsumer 的实例。
     * @param 书签碎片碎片
     */
    public BookmarksListConsumer(BookmarksFragment 书签碎片碎片) {
        fragment = 书签碎片碎片;
    }

    @Override
    public void accept(Object 列表) {
        // The emitted value must be a List; any other type fails with ClassCastException.
        List list = (List) 列表;
        fragment.bookmarkAdapter.setList(list);
    }
}
