/*
 * Dialog click listener shared through one static instance. Its handler changes no state, so a
 * button using it gets only the dialog's own behaviour.
 */
package app.wordlist.listener;

import android.content.DialogInterface;

import com.melrizo.wordlist.ui.fragments.UserDictionaryFragment;

/**
 * dialog 点击事件
 */
public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = UserDictionaryFragment.defaultId;
    }
}
