/*
 * Binding-variable ids for this module; only the catch-all id 0 is defined.
 */
package org.geometerplus.zlibrary.ui.android;

public class BR {
  public static final int _all = 0;
}
