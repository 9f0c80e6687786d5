/*
 * RxJava map step that, whatever trigger value it gets, returns the fragment's book collection
 * highlightingStyles() result unchanged.
 */
package app.menu.listener;

import com.zenvovel.view.fragment.BookmarksFragment;

/** 高亮样式功能. */
public class HighlightingStylesFunction implements io.reactivex.rxjava3.functions.Function {

    /** 片段. */
    public final BookmarksFragment fragment;

    /**
     * 创建 HighlightingStylesFunction 的实例.
     * @param fragment1 碎片
     */
    public HighlightingStylesFunction(BookmarksFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public Object apply(Object obj) {
        // Runs on whichever scheduler the stream has moved to before this map.
        return fragment.bookCollection.highlightingStyles();
    }
}
