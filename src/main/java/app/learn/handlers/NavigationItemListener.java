package app.learn.handlers;

import com.google.android.material.navigation.NavigationBarView;
import com.melrizo.wordlist.ui.BottomNavigationFragment;

/**
 * Keeps a reference to the bottom navigation fragment it serves.
 */
public final class NavigationItemListener implements NavigationBarView.c_2 {

    public final BottomNavigationFragment fragment;

    public NavigationItemListener(BottomNavigationFragment fragment) {
        this.fragment = fragment;
    }

}
