/*
 * Holds fragment arguments in a map and exposes the "userDictFile" entry; equality and hashing
 * depend only on that entry.
 */
package app.wordlist.listener;

import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;

import java.util.HashMap;

public class UserDictFileArgs {

    /**
     * Arguments map to hold values for the fragment.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Retrieves the UserDictFile value from the arguments.
     *
     * @return Returns the UserDictFile value stored in the arguments.
     */
    public UserDictFile getUserDictFile() {
        return (UserDictFile) arguments.get("userDictFile");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || UserDictFileArgs.class != object.getClass()) return false;
        UserDictFileArgs that = (UserDictFileArgs) object;
        // An absent key and a key mapped to null count as different, though both give the same
        // hash code.
        if (arguments.containsKey("userDictFile") != that.arguments.containsKey("userDictFile")) {
            return false;
        }
        // Otherwise two args are equal when both files are null or the files are equal by
        // UserDictFile.equals.
        return getUserDictFile() == null ? that.getUserDictFile() == null : getUserDictFile().equals(that.getUserDictFile());
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With no file the result is 31 * 1 + 0 = 31.
        result = 31 * result + (getUserDictFile() != null ? getUserDictFile().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ReorderWordListFragmentArgs{" +
                "userDictFile=" + getUserDictFile() +
                "}";
    }

}
