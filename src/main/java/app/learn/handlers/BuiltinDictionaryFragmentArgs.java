/*
 * Wraps navigation arguments in a raw public map and reads the "builtinDictFile" entry back as a
 * BuiltinDictFile. Two instances are equal when they agree on whether the key exists and on the
 * stored file's own equals.
 */
package app.learn.handlers;

import com.melrizo.wordlist.data.bean.wordfiletree.BuiltinDictFile;

import java.util.HashMap;

public class BuiltinDictionaryFragmentArgs {
  public final HashMap arguments = new HashMap();

  public BuiltinDictFile getBuiltinDictFile() {
    return ((BuiltinDictFile) arguments.get("builtinDictFile"));
  }

  @Override public boolean equals(Object object) {
    if (this == object) return true;
    if (object == null || BuiltinDictionaryFragmentArgs.class != object.getClass()) return false;

    BuiltinDictionaryFragmentArgs that = (BuiltinDictionaryFragmentArgs) object;

    // Without this presence check, an absent key and a key mapped to null would compare equal,
    // because the getter returns null for both.
    if (arguments.containsKey("builtinDictFile")
        != that.arguments.containsKey("builtinDictFile")) {
      return false;
    }
    if (getBuiltinDictFile() != null ? !getBuiltinDictFile().equals(that.getBuiltinDictFile())
        : that.getBuiltinDictFile() != null) {
      return false;
    }

    return true;
  }

  @Override public int hashCode() {
    int result = 1;
    // The hash uses only the file value, so it stays consistent with equals even when key presence
    // differs.
    result = 31 * result + (getBuiltinDictFile() != null ? getBuiltinDictFile().hashCode() : 0);
    return result;
  }

  @Override public String toString() {
    return "BuiltinDictionaryFragmentArgs{" + "builtinDictFile=" + getBuiltinDictFile() + "}";
  }
}
