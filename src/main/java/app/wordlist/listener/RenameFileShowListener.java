package app.wordlist.listener;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.binding.NameInputBinding;
import app.util.AppUtils;

import c.b.c.j_2;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.melrizo.wordlist.ui.fragments.UserDictionaryFragment;

/**
 * Replaces the positive button's click handling once the rename dialog is shown. An invalid name
 * then keeps the dialog open and shows a toast instead of closing it.
 */
public class RenameFileShowListener implements DialogInterface.OnShowListener {
    public final j_2 dialog;
    public final NameInputBinding inputHolder;
    public final UserDictionaryFragment fragment;
    public final UserDictFile file;
    public final int position;

    public RenameFileShowListener(UserDictionaryFragment fragment, NameInputBinding inputHolder,
                                  j_2 dialog, UserDictFile file, int position) {
        this.fragment = fragment;
        this.inputHolder = inputHolder;
        this.dialog = dialog;
        this.file = file;
        this.position = position;
    }

    @Override
    public void onShow(DialogInterface di) {
        AppUtils.showSoftInput(inputHolder.nameInput);
        // The button is looked up in onShow because the dialog creates its buttons only when
        // shown. Setting this listener replaces the default handling that would dismiss the
        // dialog.
        Button button = dialog.d(DialogInterface.BUTTON_POSITIVE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppCompatEditText nameInput = inputHolder.nameInput;
                String filename;
                // A null text is treated as an empty name and goes through the same validity
                // check.
                if (nameInput.getText() == null) {
                    filename = "";
                } else {
                    filename = nameInput.getText().toString();
                }
                if (AppUtils.isValidName(filename)) {
                    // The dialog is dismissed before the update starts. A failed update only
                    // prints the stack trace and does not reopen it.
                    dialog.dismiss();
                    f.a.a.b.b_2.d(filename)
                            .i(f.a.a.a.a.b_2.a())
                            .f(f.a.a.h.a.b)
                            .e(new f.a.a.d.c_2() {
                                @Override
                                public Object apply(Object o) {
                                    // Always returns TRUE, so the row refresh below runs whenever
                                    // the dao update completes without throwing.
                                    String newName = (String) o;
                                    file.name = newName;
                                    fragment.viewModel.repository.dao.update(file);
                                    return Boolean.TRUE;
                                }
                            })
                            .f(f.a.a.a.a.b_2.a())
                            .g(new f.a.a.d.b_2() {
                                @Override
                                public void a(Object o) {
                                    if ((Boolean) o) {
                                        // The position was captured when the listener was created.
                                        RenameFileShowListener.this.fragment.fileAdapter.notifyItemChanged(position);
                                    }
                                }
                            }, new f.a.a.d.b_2() {
                                        @Override
                                        public void a(Object o) {
                                            ((Throwable) o).printStackTrace();
                                        }
                                    },
                                    f.a.a.e.b.a.c
                            );
                } else {
                    Toast.makeText(RenameFileShowListener.this.fragment.y0(), R.string.illegal_file_name, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
