package app.wordlist.listener;

import c.b.c.j_2;

import com.melrizo.wordlist.ui.fragments.UserDictionaryFragment;

/**
 * Closes the given dialog on any error, then prints the stack trace.
 */
public final class UserDictionaryErrorDialogHandler implements f.a.a.d.b_2 {
    public final j_2 dialog;

    public UserDictionaryErrorDialogHandler(j_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void a(Object object) {
        Throwable th = (Throwable) object;
        c.b.c.t dialog = this.dialog;
        // Only reads the fragment's static field
        int defaultId = UserDictionaryFragment.defaultId;
        dialog.dismiss();
        th.printStackTrace();
    }
}
