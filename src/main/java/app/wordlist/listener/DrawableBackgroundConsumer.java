/*
 * Takes a loaded Drawable from an RxJava chain and applies it as the word list's RecyclerView
 * background. Before setting it, the fragment's current day or night configuration decides whether
 * a gray filter is cleared or applied.
 */
package app.wordlist.listener;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.melrizo.wordlist.ui.fragments.WordListFragment;

import io.reactivex.rxjava3.functions.Consumer;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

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

    @Override
    public final void accept(Object obj) {
        Drawable drawable = (Drawable) obj;
        // 日间模式去掉滤镜，夜间模式叠加灰色滤镜
        switch (fragment.getResources().getConfiguration().uiMode & 48) {
            case 16:
                drawable.clearColorFilter();
                break;
            case 32:
                drawable.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.GRAY, BlendModeCompat.MODULATE));
                break;
        }
        // Runs after the switch, so the background already carries the filter chosen for the
        // current mode.
        recyclerView.setBackground(drawable);
    }
}
