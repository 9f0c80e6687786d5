/*
 * Names each tab of the table-of-contents tab layout by position, setting tab i's text to
 * fragment.tabTitles[i]. tabTitles needs at least as many entries as there are tabs, or an
 * ArrayIndexOutOfBoundsException is thrown.
 */
package app.menu.listener;

import com.zenvovel.view.fragment.TOCFragment;
import com.google.android.material.tabs.TabLayout;

/** 标签标题绑定器 */
public final class TabTitleBinder implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    public final TOCFragment fragment;

    @Override
    public final void onConfigureTab(TabLayout.Tab g2Var, int i) {
        g2Var.setText(fragment.tabTitles[i]);
    }

    public TabTitleBinder(TOCFragment tOCFragment) {
        fragment = tOCFragment;
    }
}
