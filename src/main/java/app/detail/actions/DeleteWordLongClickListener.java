/*
 * On a long press, asks the user to confirm before acting on the word with the given user
 * dictionary file. It builds a Material alert dialog with a warning title, a message naming the
 * file, and confirm and cancel buttons. Confirm is wired to BuiltinWordDetailAddClickListener with
 * the fragment, word and file. Cancel uses the shared BuiltinWordDetailDialogClickListener
 * instance.
 */
package app.detail.actions;

import android.view.View;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment.DetailFragmentOwner;

import app.wordlist.listener.BuiltinWordDetailAddClickListener;
import app.wordlist.listener.BuiltinWordDetailDialogClickListener;

public class DeleteWordLongClickListener implements View.OnLongClickListener {
    public final Word word;
    public final BuiltinWordDetailFragment.ItemActionCallback fragmentHolder;
    public final UserDictFile userDictFile;

    public DeleteWordLongClickListener(WordDetailPopupView popupView, Word word, BuiltinWordDetailFragment.ItemActionCallback fragmentHolder, UserDictFile userDictFile) {
        this.word = word;
        this.fragmentHolder = fragmentHolder;
        this.userDictFile = userDictFile;
    }

    @Override
    public boolean onLongClick(View v) {
        if (word != null) {
            // The callback must also be a DetailFragmentOwner. Its fragment supplies the Context
            // for the dialog and its formatted message.
            BuiltinWordDetailFragment fragment = ((DetailFragmentOwner) fragmentHolder).getFragment();
            // Without a file no dialog is shown, yet the long press is still reported as handled.
            if (userDictFile != null) {
                com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragment.requireContext(), R.style.AlertDialogTheme);
                builder.setTitle(R.string.warn);
                String message = fragment.requireContext().getString(R.string.delete_word_label_warn, userDictFile.name);
                builder.setMessage(message);
                builder.setPositiveButton(R.string.confirm, new BuiltinWordDetailAddClickListener(fragment, word, userDictFile));
                builder.setNegativeButton(R.string.cancel, BuiltinWordDetailDialogClickListener.INSTANCE);
                builder.create().show();
            }
        }
        // Returning true consumes the long press, so no regular click is delivered after it, even
        // when no dialog appeared.
        return true;
    }
}
