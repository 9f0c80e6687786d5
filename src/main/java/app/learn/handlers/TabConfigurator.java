/*
 * Names each tab from the dictionary fragment's tabTitleIds at the tab's position; the array needs
 * an entry for every page position, or the indexing throws.
 */
package app.learn.handlers;

import com.google.android.material.tabs.TabLayout;
import com.melrizo.wordlist.ui.DictionaryFragment;

public final class TabConfigurator implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {

    public final DictionaryFragment fragment;

    public TabConfigurator(DictionaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(fragment.tabTitleIds[position]);
    }
}
