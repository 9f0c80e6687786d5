/*
 * Shared stateless handler for dialog buttons that dismisses the clicked dialog, whichever button
 * it was.
 */
package app.learn.handlers;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
  public static final DismissClickListener INSTANCE = new DismissClickListener();

  @Override public void onClick(DialogInterface dialog, int id) {
    dialog.dismiss();
  }
}
