/*
 * Click listener that shrinks the reading font by two units per click. It reads the presenter's
 * size, stores that size minus 2, and shows the result in the menu's size label, so 20 becomes 18.
 */
package app.menu.listener;

import android.view.View;

import com.zenvovel.view.fragment.MenuFragment;

/** 字体尺寸递减侦听器. */
public class FontSizeDecreaseListener implements View.OnClickListener {

    /** 片段. */
    public final MenuFragment fragment;

    /**
     * 创建一个 FontSizeDecreaseListener 实例.
     * @param fragment1 碎片
     */
    public FontSizeDecreaseListener(MenuFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public void onClick(View view) {
        // The label shows the computed i rather than a value read back from the presenter after
        // setFontSize.
        int i = fragment.presenter.getFontSize() - 2;
        fragment.presenter.setFontSize(i);
        fragment.binding.tvFontSize.setText(String.valueOf(i));
    }
}
