/*
 * Handles the outcome of a storage permission request. When permission is granted, it opens the
 * system document picker for any file type. If no installed app can handle that intent, it
 * launches the bundled file picker activity instead, limited to book file extensions. The system
 * picker's result comes back to the fragment under request code 1000 and the fallback's under
 * 2000. A false value does nothing.
 */
package d.s.c.o.reading;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.nbsp.materialfilepicker.filter.CompositeFilter;
import com.nbsp.materialfilepicker.filter.FileFilter;
import com.nbsp.materialfilepicker.filter.HiddenFilter;
import com.nbsp.materialfilepicker.filter.PatternFilter;
import com.nbsp.materialfilepicker.ui.FilePickerActivity;
import com.melrizo.wordlist.ui.reading.ReadingFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Pattern;

public final class BookFilePickerCallback implements io.reactivex.rxjava3.functions.Consumer {
  @Override public final void accept(Object value) {
    Boolean granted = (Boolean) value;
    if (granted) {
      Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
      intent.addCategory("android.intent.category.OPENABLE");
      intent.setType("*/*");
      PackageManager packageManager = fragment.requireContext().getPackageManager();
      // resolveActivity returns null when no activity handles OPEN_DOCUMENT; checking it first
      // avoids the ActivityNotFoundException that starting the intent would throw.
      if (packageManager != null && intent.resolveActivity(packageManager) != null) {
        fragment.startActivityForResult(intent, 1000, null);
      } else {
        // No document provider available: fall back to the bundled file picker.
        Boolean closeable = Boolean.TRUE;
        // The fallback browser opens at the root of shared external storage.
        String startPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        // Matches names ending in a listed extension, for example novel.epub or notes.txt but not
        // novel.pdf; the pattern has no flags, so it is case-sensitive and NOVEL.EPUB does not
        // match.
        Pattern pattern = Pattern.compile(".*\\.(epub|txt|azw3|mobi|html|htm|doc)$");
        Integer requestCode = 2000;
        if (requestCode == null) {
          throw new RuntimeException("You must pass request code by calling withRequestCode method");
        }
        // Hidden files and the extension filter are both wrapped in one CompositeFilter, which is
        // handed to the picker.
        ArrayList<FileFilter> filters = new ArrayList<>();
        filters.add(new HiddenFilter());
        if (pattern != null) {
          filters.add(new PatternFilter(pattern, false));
        }
        CompositeFilter filter = new CompositeFilter(filters);
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        Intent pickerIntent = new Intent(activity, FilePickerActivity.class);
        // The filter, the closeable flag and the start directory reach the picker activity as
        // intent extras under these keys.
        pickerIntent.putExtra("arg_filter", filter);
        pickerIntent.putExtra("arg_closeable", closeable);
        if (startPath != null) {
          pickerIntent.putExtra("arg_start_path", new File(startPath));
        }
        // Code 2000 keeps this result apart from the 1000 used by the system picker.
        fragment.startActivityForResult(pickerIntent, requestCode, null);
      }
    }
  }

  public BookFilePickerCallback(ReadingFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Supplies the context, the activity and the target for the results.
   */
  public final ReadingFragment fragment;
}
