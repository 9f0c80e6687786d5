/*
 * Wires the rename dialog's confirm button once the dialog is shown. It focuses the name field
 * with the keyboard and validates the typed name. On success it renames the UserDictFile and saves
 * it through the DAO on an IO thread. The result comes back on the main thread, where the adapter
 * row at the stored position is refreshed; any error prints its trace and shows a failure toast.
 */
package app.wordlist.listener;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.binding.NameInputBinding;
import app.util.AppUtils;

import androidx.appcompat.app.AlertDialog;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.melrizo.wordlist.ui.fragments.UserDictionaryFragment;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public class RenameFileShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final NameInputBinding inputHolder;
    public final UserDictionaryFragment fragment;
    public final UserDictFile file;
    public final int position;

    public RenameFileShowListener(UserDictionaryFragment fragment, NameInputBinding inputHolder,
                                  AlertDialog dialog, UserDictFile file, int position) {
        this.fragment = fragment;
        this.inputHolder = inputHolder;
        this.dialog = dialog;
        this.file = file;
        this.position = position;
    }

    @Override
    public void onShow(DialogInterface di) {
        AppUtils.focusAndShowKeyboard(inputHolder.nameInput);
        // The positive button is fetched only after the dialog is shown. Replacing its click
        // listener here stops AlertDialog from dismissing on every press, so a rejected name
        // leaves the dialog open for correction.
        Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppCompatEditText nameInput = inputHolder.nameInput;
                String filename;
                // A null Editable is treated as an empty string, so isValidName always receives a
                // non-null value.
                if (nameInput.getText() == null) {
                    filename = "";
                } else {
                    filename = nameInput.getText().toString();
                }
                if (AppUtils.isValidName(filename)) {
                    // The dialog is dismissed before the update starts. A failed update restores
                    // the old name and shows a toast but does not reopen it.
                    dialog.dismiss();
                    // The work hops threads: the source subscribes on the main thread, the DAO
                    // update runs on an IO thread, and the adapter refresh and the error toast
                    // return to the main thread.
                    Observable.just(filename)
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(Schedulers.io())
                            .map(new Function() {
                                @Override
                                public Object apply(Object o) {
                                    String newName = (String) o;
                                    String oldName = file.name;
                                    // The name is changed on the shared UserDictFile before
                                    // saving, so the DAO writes the new name. On a
                                    // RuntimeException the old name is put back on the object, and
                                    // the exception is rethrown so that it reaches the error
                                    // consumer.
                                    file.name = newName;
                                    try {
                                        fragment.viewModel.dictRepository.userDictFileDao.updateFile(file);
                                    } catch (RuntimeException e) {
                                        file.name = oldName;
                                        throw e;
                                    }
                                    return Boolean.TRUE;
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer() {
                                @Override
                                public void accept(Object o) {
                                    // The mapper only ever returns TRUE, so every successful save
                                    // refreshes the row at position.
                                    if ((Boolean) o) {
                                        RenameFileShowListener.this.fragment.fileAdapter.notifyItemChanged(position);
                                    }
                                }
                            }, new Consumer() {
                                        @Override
                                        public void accept(Object o) {
                                            ((Throwable) o).printStackTrace();
                                            Toast.makeText(dialog.getContext(), R.string.failure_message, Toast.LENGTH_SHORT).show();
                                        }
                                    }
                            );
                } else {
                    // This toast uses the fragment's context, and requireContext throws if the
                    // fragment is no longer attached.
                    Toast.makeText(RenameFileShowListener.this.fragment.requireContext(), R.string.illegal_file_name, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
