/*
 * Holds navigation arguments in a raw public map and reads the "fragmentTag" entry back as a
 * String. Equality checks both whether the key is present and what the tag is, and the hash uses
 * only the tag, so equal objects always hash alike.
 */
package app.learn.handlers;

import java.util.HashMap;

public class BottomNavigationFragmentArgs {
  /**
   * Callers fill this map directly, and the getter casts whatever is stored under "fragmentTag",
   * so a non-String value there throws ClassCastException on read.
   */
  public final HashMap arguments = new HashMap();

  public String getFragmentTag() {
    return ((String) arguments.get("fragmentTag"));
  }

  @Override public boolean equals(Object object) {
    if (this == object) return true;
    if (object == null || BottomNavigationFragmentArgs.class != object.getClass()) return false;

    BottomNavigationFragmentArgs that = (BottomNavigationFragmentArgs) object;

    // A missing key and a key mapped to null both read as null through the getter, so presence is
    // compared first to tell the two apart.
    if (arguments.containsKey("fragmentTag") != that.arguments.containsKey(
        "fragmentTag"
    )) {
      return false;
    }
    if (getFragmentTag() != null ? !getFragmentTag().equals(that.getFragmentTag())
        : that.getFragmentTag() != null) {
      return false;
    }

    return true;
  }

  @Override public int hashCode() {
    int result = 1;
    result = 31 * result + (getFragmentTag() != null ? getFragmentTag().hashCode() : 0);
    return result;
  }

  @Override public String toString() {
    return "BottomNavigationFragmentArgs{" + "fragmentTag=" + getFragmentTag() + "}";
  }
}
