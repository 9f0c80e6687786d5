/*
 * Handles a sort-order choice in the sort sheet. It saves the chosen key in default shared
 * preferences and reloads the library list if that list is the current child. It then closes the
 * sheet 200 ms later. ToolbarMenuListener builds the sheet and sets this listener on it before
 * showing it.
 */
package d.s.c.o.reading;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.ui.reading.BookSortKey;
import com.melrizo.wordlist.ui.reading.LibraryFragment;
import com.melrizo.wordlist.ui.reading.ReadingFragment;

import app.wordlist.dialog.EnumSelectDialog;

public final class SortChangeListener implements EnumSelectDialog.SelectionListener {
  // Stores the chosen sort key, refreshes the library list and closes the sheet shortly after.
  @Override public final void onSelectionChanged() {
    // The cast relies on the sheet having been filled with BookSortKey options, as
    // ToolbarMenuListener does.
    BookSortKey sortKey = (BookSortKey) sheet.selected;
    SharedPreferences.Editor editor = androidx.preference.PreferenceManager.getDefaultSharedPreferences(MyApplication.appContext).edit();
    // The key is stored as its enum ordinal (the first constant saves 0), so reordering the
    // BookSortKey constants changes what saved values mean.
    editor.putInt("book_sort_key", sortKey.ordinal());
    editor.apply();
    Fragment container = fragment.getChildFragmentManager().findFragmentById(R.id.library_container);
    // Only a LibraryFragment in the container is reloaded; any other content, or none, leaves just
    // the preference updated.
    if (container instanceof LibraryFragment) {
      ((LibraryFragment) container).loadBooks();
    }
    // Dismissal runs on the main thread 200 ms after this callback returns, not immediately.
    new Handler(Looper.getMainLooper()).postDelayed(new DismissRunnable(sheet), 200L);
  }

  public SortChangeListener(ReadingFragment fragment, EnumSelectDialog sheet) {
    this.fragment = fragment;
    this.sheet = sheet;
  }

  public final ReadingFragment fragment;

  public final EnumSelectDialog sheet;
}
