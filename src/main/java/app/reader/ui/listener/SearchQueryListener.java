package app.reader.ui.listener;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import com.zenvovel.view.fragment.MenuFragment;

import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.fbreader.fbreader.FBView;

/**
 * Searches the open book for the submitted text from the reader menu's search box; the text view
 * moves to the first match and the menu is hidden.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {

    public final MenuFragment fragment;

    public SearchQueryListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        FBReaderApp app = fragment.app;
        // Without a book or with an empty query the search view keeps its default handling.
        if (app == null || app.Model == null || TextUtils.isEmpty(query)) {
            return false;
        }
        FBView textView = app.getTextView();
        // ignore case, not whole text, forward, the whole book
        if (textView.search(query.trim(), true, false, false, false) > 0) {
            app.runAction("HIDE_MENU");
            if (app.getViewWidget() != null) {
                app.getViewWidget().repaint();
            }
        } else {
            Toast.makeText(fragment.requireContext(), "未找到", Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
