/*
 * Handles clicks on the reading screen's toolbar. The import item requests storage permissions and
 * passes the result to BookFilePickerCallback. The sort item opens a bottom sheet with two sort
 * keys, preselects the stored key, and attaches a SortChangeListener that saves the new choice.
 * Every click, handled or not, is reported as not consumed.
 */
package d.s.c.o.reading;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.ui.reading.BookSortKey;
import com.melrizo.wordlist.ui.reading.ReadingFragment;

import app.wordlist.dialog.EnumSelectDialog;
import app.util2.PreferenceHelper;

import java.util.LinkedHashSet;

public class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {
  public final ReadingFragment fragment;

  public ToolbarMenuListener(ReadingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    if (item.getItemId() == R.id.import_book) {
      // Ask for storage access before picking a book file.
      new app.permission.RxPermissions(fragment)
          .request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
          .subscribe(new BookFilePickerCallback(fragment), NoOpErrorHandler.INSTANCE);
    } else if (item.getItemId() == R.id.sort) {
      // A LinkedHashSet keeps insertion order, so the two options keep the order in which they are
      // added.
      LinkedHashSet set = new LinkedHashSet<>();
      set.add(new androidx.core.util.Pair<>(BookSortKey.RECENTLY_ADDED, "\u6700\u8fd1\u6dfb\u52a0"));
      set.add(new androidx.core.util.Pair<>(BookSortKey.RECENTLY_OPENED, "\u6700\u8fd1\u6253\u5f00"));
      EnumSelectDialog sheet = new EnumSelectDialog<>(fragment.requireContext(), R.style.MyBottomSheetDialogStyle,
          "\u4e66\u7c4d\u6392\u5e8f\u4f9d\u636e", PreferenceHelper.getBookSortKey(), set);
      // The listener is attached before show(), so any selection made after the sheet opens
      // reaches it.
      sheet.selectionListener = new SortChangeListener(fragment, sheet);
      sheet.show();
    }
    // Returning false tells the toolbar the click was not consumed, even for the two handled
    // items.
    return false;
  }
}
