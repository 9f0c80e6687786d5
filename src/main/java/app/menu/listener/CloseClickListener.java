/*
 * Click listener that leaves the reader by finishing the activity hosting the menu fragment.
 */
package app.menu.listener;

import android.view.View;

import com.zenvovel.view.fragment.MenuFragment;

/** 关闭点击侦听器. */
public class CloseClickListener implements View.OnClickListener {

    /** 片段. */
    public final MenuFragment fragment;

    /**
     * 创建一个 CloseClickListener 实例.
     * @param menuFragment 菜单碎片
     */
    public CloseClickListener(MenuFragment menuFragment) {
        fragment = menuFragment;
    }

    @Override
    public void onClick(View view) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        fragment.requireActivity().finish();
    }
}
