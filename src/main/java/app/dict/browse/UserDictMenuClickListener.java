/*
 * Opens a popup menu from a user dictionary item's more button and handles its rename and delete
 * entries. Both actions cast the holder's listener to UserDictionaryCallback, take its fragment,
 * and build a Material alert dialog in the fragment's context. Rename shows a name input dialog
 * and passes the dialog, the input binding, the file and the position to RenameFileShowListener
 * when it appears. Delete asks for confirmation, with a warning chosen by node type, and hands the
 * file to UserDictDeleteListener when confirmed.
 */
package app.dict.browse;

import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.wordfiletree.NodeType;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.melrizo.wordlist.ui.fragments.UserDictionaryFragment;

import app.ui.binding.NameInputBinding;
import app.wordlist.listener.NoOpClickListener;
import app.wordlist.listener.NoOpDialogClickListener;
import app.wordlist.listener.RenameFileShowListener;
import app.wordlist.listener.UserDictClickIgnorer;
import app.wordlist.listener.UserDictDeleteListener;
import app.wordlist.listener.UserDictionaryCallback;

public class UserDictMenuClickListener implements View.OnClickListener {
    public final UserDictAdapter.UserDictViewHolder viewHolder;
    public final UserDictFile file;

    public UserDictMenuClickListener(UserDictAdapter.UserDictViewHolder viewHolder, UserDictFile file) {
        this.viewHolder = viewHolder;
        this.file = file;
    }

    @Override
    public void onClick(View view) {
        androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(viewHolder.binding.getRoot().getContext(), viewHolder.binding.moreButton);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.user_dict_popup_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.rename) {
                    // The position is read when the menu item is picked, so it reflects the item's
                    // current place in the adapter. It is NO_POSITION (-1) if the holder is no
                    // longer bound to an adapter item.
                    int position = viewHolder.getAbsoluteAdapterPosition();
                    UserDictionaryCallback callback = (UserDictionaryCallback) viewHolder.listener;
                    // A null file shows no dialog.
                    if (file != null) {
                        UserDictionaryFragment fragment = callback.fragment;
                        int fragmentFlag = UserDictionaryFragment.defaultId;
                        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragment.requireContext(), R.style.AlertDialogTheme);
                        LayoutInflater layoutInflater = LayoutInflater.from(fragment.requireContext());
                        int bindingFlag = NameInputBinding.LAYOUT_VERSION;
                        NameInputBinding binding = (NameInputBinding) DataBindingUtil.inflate(layoutInflater,
                                R.layout.dialog_input_file_name, null, false);
                        builder.setView(binding.getRoot());
                        builder.setTitle(R.string.rename);
                        builder.setPositiveButton(R.string.confirm, NoOpDialogClickListener.INSTANCE);
                        builder.setNegativeButton(R.string.cancel, NoOpClickListener.INSTANCE);
                        androidx.appcompat.app.AlertDialog dialog = builder.create();
                        // The show listener must be set before show() so that it runs when the
                        // dialog first appears.
                        dialog.setOnShowListener(new RenameFileShowListener(fragment, binding, dialog, file, position));
                        dialog.show();
                    }
                } else if (menuItem.getItemId() == R.id.delete) {
                    UserDictionaryCallback callback = (UserDictionaryCallback) viewHolder.listener;
                    if (file != null) {
                        UserDictionaryFragment fragment = callback.fragment;
                        int fragmentFlag = UserDictionaryFragment.defaultId;
                        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragment.requireContext(), R.style.AlertDialogTheme);
                        builder.setTitle(R.string.delete);
                        // Folders get the folder warning, and every other node type gets the
                        // word-list warning.
                        if (file.type == NodeType.GENERAL_FOLDER) {
                            builder.setMessage(R.string.delete_folder_warn);
                        } else {
                            builder.setMessage(R.string.delete_word_list_warn);
                        }
                        // The delete runs only from the confirm button.
                        builder.setPositiveButton(R.string.confirm, new UserDictDeleteListener(fragment, file));
                        builder.setNegativeButton(R.string.cancel, UserDictClickIgnorer.INSTANCE);
                        builder.create().show();
                    }
                }
                // Returning false reports the menu click as not consumed.
                return false;
            }
        });
        popup.show();
    }
}
