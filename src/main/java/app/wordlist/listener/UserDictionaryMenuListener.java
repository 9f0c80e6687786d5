/*
 * Toolbar handler for the user dictionary screen. The create item opens a bottom sheet with three
 * actions: create a word list, create a folder, or cancel. The import item first requests the two
 * storage permissions and passes the result to FileImportConsumer. Any other item does nothing.
 */
package app.wordlist.listener;

import android.view.LayoutInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import app.ui.binding.CreateFolderBaseBinding;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.ui.fragments.UserDictionaryFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.permission.RxPermissions;

import java.util.Objects;

public final class UserDictionaryMenuListener implements Toolbar.OnMenuItemClickListener {
    public final UserDictionaryFragment fragment;

    public UserDictionaryMenuListener(UserDictionaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        UserDictionaryFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        int itemId = menuItem.getItemId();
        // The branches are inverted. Anything other than create is checked for import, and create
        // itself falls through to the else block.
        if (itemId != R.id.create) {
            if (itemId == R.id.import_word_file) {
                // Importing needs storage access first
                new RxPermissions(fragment)
                        .request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                        .subscribe(new FileImportConsumer(fragment), UserDictionaryErrorHandler.INSTANCE);
            }
        } else {
            // The bottom sheet layout is inflated with no parent and attachToRoot false, because
            // the dialog, not a view tree, will host it.
            LayoutInflater inflater = LayoutInflater.from(fragment.requireContext());
            CreateFolderBaseBinding binding = (CreateFolderBaseBinding) DataBindingUtil.inflate(inflater,
                    R.layout.bottom_sheet_dialog_create, null, false);
            BottomSheetDialog dialog = new BottomSheetDialog(fragment.requireContext(), R.style.MyBottomSheetDialogStyle);
            // The content view is set before show(), so the sheet opens with its layout already in
            // place.
            dialog.setContentView(binding.getRoot());
            dialog.show();
            // Each of the three click targets gets a listener that receives the same dialog
            // instance; they are attached after the sheet is shown.
            binding.createWordListLayout.setOnClickListener(new WordFileTypeClickListener(fragment, dialog));
            binding.createFolderLayout.setOnClickListener(new GeneralFolderClickListener(fragment, dialog));
            binding.cancelButton.setOnClickListener(new DismissDialogClickListener(dialog));
        }
        // Every item is reported as not handled, including create and import.
        return false;
    }
}
