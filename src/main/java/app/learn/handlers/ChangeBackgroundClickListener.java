/*
 * A settings click handler that uses the fragment's navController to go from the bottom navigation
 * screen to the list background screen, passing no arguments or options.
 */
package app.learn.handlers;

import android.view.View;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.ui.SettingsFragment;

public final class ChangeBackgroundClickListener implements View.OnClickListener {

    public final SettingsFragment fragment;

    public ChangeBackgroundClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.navController.navigate(
                R.id.action_bottomNavigationFragment_to_setListBackgroundFragment, null, null);
    }
}
