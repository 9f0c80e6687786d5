package app.learn.handlers;

import android.widget.Toast;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.ui.LearnFragment;

import java.util.Objects;

/**
 * Last step of plan creation. It closes the progress dialog and turns InsertWordsFunction's
 * Boolean into a success or failure toast.
 */
public final class ToastResultConsumer implements f.a.a.d.b_2 {
  public final LearnFragment fragment;
  public final c.b.c.j_2 dialog;

  public ToastResultConsumer(LearnFragment fragment, c.b.c.j_2 dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public void a(Object o) {
    Boolean success = (Boolean) o;
    Objects.requireNonNull(fragment);
    dialog.dismiss();
    if (success) {
      Toast.makeText(fragment.y0(), R.string.success_message,
          Toast.LENGTH_SHORT).show();
    } else {
      Toast.makeText(fragment.y0(), R.string.failure_message,
          Toast.LENGTH_SHORT).show();
    }
  }
}
