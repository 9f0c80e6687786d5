/*
 * Opens a file picker for importing a word list once the incoming Boolean is true; false does
 * nothing. It first tries the system document picker, limited to xlsx spreadsheets and plain text.
 * If no activity can handle that intent, it falls back to the library's FilePickerActivity,
 * filtered to the same two extensions. The two paths use request codes 1000 and 2000, so the
 * fragment's result handling can tell which picker answered.
 */
package app.wordlist.listener;

import android.content.Intent;
import android.os.Environment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.nbsp.materialfilepicker.filter.CompositeFilter;
import com.nbsp.materialfilepicker.filter.FileFilter;
import com.nbsp.materialfilepicker.filter.HiddenFilter;
import com.nbsp.materialfilepicker.filter.PatternFilter;
import com.nbsp.materialfilepicker.ui.FilePickerActivity;
import com.melrizo.wordlist.ui.fragments.UserDictionaryFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Pattern;
import io.reactivex.rxjava3.functions.Consumer;

public class FileImportConsumer implements Consumer {
    public final UserDictionaryFragment fragment;

    public FileImportConsumer(UserDictionaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        if ((Boolean) o) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // The wildcard type lets the intent resolve broadly, while EXTRA_MIME_TYPES narrows
            // the offered files to the spreadsheet and plain text MIME types.
            intent.setType("*/*");
            String[] mimeTypes = {"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "text/plain"};
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            // 判断是否有文件选择器
            if (intent.resolveActivity(fragment.requireContext().getPackageManager()) != null) {
                fragment.startActivityForResult(intent, 1000, null);
            } else {
                Fragment pickerFragment = fragment;
                Boolean closeable = Boolean.TRUE;
                // The fallback picker opens at the external storage root and is marked closeable.
                String baseFolder = Environment.getExternalStorageDirectory().getAbsolutePath();
                // The pattern has no case-insensitive flag, so it matches names ending in
                // lowercase .xlsx or .txt only.
                Pattern filterPattern = Pattern.compile(".*\\.(xlsx|txt)$");
                Integer requestCode = 2000;
                if (pickerFragment == null) {
                    throw new RuntimeException("You must pass Activity/Fragment by calling withActivity/withFragment/withSupportFragment method");
                }
                if (requestCode == null) {
                    throw new RuntimeException("You must pass request code by calling withRequestCode method");
                }
                ArrayList<FileFilter> filters = new ArrayList<>();
                // Hidden files are filtered out as well as names not matching the extension
                // pattern, with CompositeFilter combining both filters.
                filters.add(new HiddenFilter());
                if (filterPattern != null) {
                    filters.add(new PatternFilter(filterPattern, false));
                }
                CompositeFilter filter = new CompositeFilter(filters);
                FragmentActivity activity = pickerFragment.getActivity();
                Intent intent1 = new Intent(activity, FilePickerActivity.class);
                // The filter, the closeable flag and the start folder travel to FilePickerActivity
                // as intent extras.
                intent1.putExtra("arg_filter", filter);
                intent1.putExtra("arg_closeable", closeable);
                if (baseFolder != null) {
                    intent1.putExtra("arg_start_path", new File(baseFolder));
                }
                pickerFragment.startActivityForResult(intent1, requestCode, null);
            }
        }
    }
}
