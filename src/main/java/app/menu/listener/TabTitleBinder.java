package app.menu.listener;

import com.zenvovel.view.fragment.TOCFragment;
import com.google.android.material.tabs.TabLayout;

/** 标签标题绑定器 */
public final class TabTitleBinder implements d.i.a.a.a0.d_2.b_2 {
    public final TOCFragment fragment;

    @Override
    public final void a(TabLayout.g_2 g2Var, int i) {
        // Position i indexes tabTitles directly and must be less than its length.
        g2Var.a(fragment.tabTitles[i]);
    }

    public TabTitleBinder(TOCFragment tOCFragment) {
        fragment = tOCFragment;
    }
}
