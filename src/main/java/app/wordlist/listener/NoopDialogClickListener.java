package app.wordlist.listener;

import android.content.DialogInterface;

import com.melrizo.wordlist.ui.fragments.WordDetailFragment;

/**
 * Dialog button handler whose click takes no action of its own. With no fields, its shared
 * INSTANCE can be given to any button that needs a listener.
 */
public final class NoopDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoopDialogClickListener INSTANCE = new NoopDialogClickListener();

    public NoopDialogClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int n = WordDetailFragment.NO_FLAGS;
    }

}
