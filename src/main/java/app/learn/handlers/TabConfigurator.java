package app.learn.handlers;

import com.google.android.material.tabs.TabLayout;
import com.melrizo.wordlist.ui.DictionaryFragment;

public final class TabConfigurator implements d.i.a.a.a0.d_2.b_2 {

    public final DictionaryFragment fragment;

    public TabConfigurator(DictionaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(TabLayout.g_2 tab, int position) {
        // Titles come from tabTitleIds by tab position, so there must be one id per tab.
        tab.a(fragment.tabTitleIds[position]);
    }
}
