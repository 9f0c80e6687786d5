/*
 * Closes the given sheet when run; SortChangeListener posts it with a 200 ms delay.
 */
package d.s.c.o.reading;

import app.wordlist.dialog.EnumSelectDialog;

public final class DismissRunnable implements Runnable {
  @Override public final void run() {
    sheet.dismiss();
  }

  public DismissRunnable(EnumSelectDialog sheet) {
    this.sheet = sheet;
  }

  public final EnumSelectDialog sheet;
}
