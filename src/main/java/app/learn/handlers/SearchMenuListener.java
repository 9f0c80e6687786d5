/*
 * A toolbar menu handler: the search item opens the search screen through the nav controller found
 * from the toolbar view.
 */
package app.learn.handlers;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.Navigation;

import com.melrizo.wordlist.R;

public final class SearchMenuListener implements Toolbar.OnMenuItemClickListener {

    public final Toolbar toolbar;

    public SearchMenuListener(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Toolbar toolbar = this.toolbar;
        if (item.getItemId() == R.id.search) {
            Navigation.findNavController(toolbar).navigate(
                    R.id.action_bottomNavigationFragment_to_searchFragment, null, null);
        }
        // Returns true for every item, so clicks on other items are also reported as handled even
        // though nothing happens.
        return true;
    }
}
