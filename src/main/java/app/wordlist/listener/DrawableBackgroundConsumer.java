package app.wordlist.listener;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.melrizo.wordlist.ui.fragments.WordListFragment;

import f.a.a.d.Consumer;

/**
 * 描述 更新背景图
 */
public final class DrawableBackgroundConsumer implements Consumer {
    public final WordListFragment fragment;
    public final RecyclerView recyclerView;

    public DrawableBackgroundConsumer(WordListFragment wordListFragment, RecyclerView recyclerView) {
        this.fragment = wordListFragment;
        this.recyclerView = recyclerView;
    }

    @Override // f.a.a.d.Consumer
    public final void accept(Object obj) {
        // Expects a Drawable; any other value fails the cast with ClassCastException.
        Drawable drawable = (Drawable) obj;
        // 日间模式去掉滤镜，夜间模式叠加灰色滤镜
        switch (fragment.D().getConfiguration().uiMode & 48) {
            case 16:
                drawable.clearColorFilter();
                break;
            case 32:
                drawable.setColorFilter(c.h.b.g_2.n(Color.GRAY, 14));
                break;
        }
        // A night mode that is neither case matches nothing, so the drawable keeps whatever filter
        // it already had.
        recyclerView.setBackground(drawable);
    }
}
