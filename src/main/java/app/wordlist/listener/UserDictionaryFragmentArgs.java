/*
 * Holds one navigation argument, a UserDictFile under the key "userDictFile", in a map; fromBundle
 * fills it from a Bundle. equals, hashCode and toString all go through getUserDictFile, so
 * instances compare by that entry alone.
 */
package app.wordlist.listener;

import android.os.Bundle;
import android.os.Parcelable;

import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;

import java.io.Serializable;
import java.util.HashMap;

public class UserDictionaryFragmentArgs {
    public final HashMap args;

    @SuppressWarnings("unused")
    public UserDictionaryFragmentArgs() {
        this.args = new HashMap();
    }

    /**
     * Builds an instance from a Bundle. A missing key or a null value throws
     * IllegalArgumentException, so a returned instance always holds a non-null file.
     */
    @SuppressWarnings("unused")
    public static UserDictionaryFragmentArgs fromBundle(Bundle bundle) {
        UserDictionaryFragmentArgs __result = new UserDictionaryFragmentArgs();
        // Setting the class loader lets the bundle rebuild a Parcelable UserDictFile when it is
        // read below.
        bundle.setClassLoader(UserDictionaryFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("userDictFile")) {
            if (!Parcelable.class.isAssignableFrom(UserDictFile.class) && !Serializable.class.isAssignableFrom(UserDictFile.class)) {
                throw new UnsupportedOperationException(UserDictFile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            UserDictFile userDictFile = (UserDictFile) bundle.get("userDictFile");
            if (userDictFile == null) {
                throw new IllegalArgumentException("Argument \"userDictFile\" is marked as non-null but was passed a null value.");
            }
            __result.args.put("userDictFile", userDictFile);
        } else {
            throw new IllegalArgumentException("Required argument \"userDictFile\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Returns null for an instance made with the no-argument constructor, whose map starts empty.
     */
    @SuppressWarnings("unused")
    public UserDictFile getUserDictFile() {
        return (UserDictFile) args.get("userDictFile");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        UserDictionaryFragmentArgs that = (UserDictionaryFragmentArgs) object;
        // Key presence is checked before values, so an explicit null entry and a missing key count
        // as different.
        if (args.containsKey("userDictFile") != that.args.containsKey("userDictFile")) {
            return false;
        }
        if (getUserDictFile() != null ? !getUserDictFile().equals(that.getUserDictFile()) : that.getUserDictFile() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For example, no file gives 31 * 1 + 0 = 31, and a file whose hash code is 5 gives 36.
        result = 31 * result + (getUserDictFile() != null ? getUserDictFile().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UserDictionaryFragmentArgs{"
                + "userDictFile=" + getUserDictFile()
                + "}";
    }
}
