/*
 * Receives InsertWordsFunction's Boolean on the main thread. It dismisses the progress dialog and
 * then shows a success or failure toast.
 */
package app.learn.handlers;

import android.widget.Toast;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.ui.LearnFragment;

import java.util.Objects;

public final class ToastResultConsumer implements io.reactivex.rxjava3.functions.Consumer {
  public final LearnFragment fragment;
  public final androidx.appcompat.app.AlertDialog dialog;

  public ToastResultConsumer(LearnFragment fragment, androidx.appcompat.app.AlertDialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public void accept(Object o) {
    Boolean success = (Boolean) o;
    Objects.requireNonNull(fragment);
    dialog.dismiss();
    // False means no words were found for the chosen exam type, so no plan was saved.
    if (success) {
      Toast.makeText(fragment.requireContext(), R.string.success_message,
          Toast.LENGTH_SHORT).show();
    } else {
      Toast.makeText(fragment.requireContext(), R.string.failure_message,
          Toast.LENGTH_SHORT).show();
    }
  }
}
