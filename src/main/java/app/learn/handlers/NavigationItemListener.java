package app.learn.handlers;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.ui.BottomNavigationFragment;

/**
 * Keeps a reference to the bottom navigation fragment it serves, and shows the page of the tab
 * picked.
 */
public final class NavigationItemListener implements NavigationBarView.OnItemSelectedListener {

    public final BottomNavigationFragment fragment;

    public NavigationItemListener(BottomNavigationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The picked tab is remembered, so the page comes back with it; the tab ids map to the
        // page tags as in BottomNavigationFragment, with the learn page as the fallback.
        int itemId = item.getItemId();
        fragment.navViewModel.setTabId(itemId);
        if (itemId == R.id.dictionaryFragment) {
            fragment.showFragment("DictionaryFragment");
        } else if (itemId == R.id.readingFragment) {
            fragment.showFragment("ReadingFragment");
        } else if (itemId == R.id.settingsFragment) {
            fragment.showFragment("SettingsFragment");
        } else {
            fragment.showFragment("LearnFragment");
        }
        return true;
    }

}
