/*
 * Navigation arguments for a word phrase list screen, holding one required String under the key
 * "wordStr". fromBundle validates the value and stores it in the map, getWordStr reads it back,
 * and equals, hashCode and toString all rest on that one value.
 */
package app.wordlist.listener;

import java.util.HashMap;

public class WordPhraseListFragmentArgs {
    public final HashMap arguments = new HashMap();

    /**
     * "wordStr" is required and must not be null; otherwise IllegalArgumentException is thrown.
     */
    public static WordPhraseListFragmentArgs fromBundle(android.os.Bundle bundle) {
        // A fresh instance has an empty map, and only fromBundle fills it, so a directly
        // constructed instance returns null from getWordStr.
        WordPhraseListFragmentArgs __result = new WordPhraseListFragmentArgs();
        // Setting the class loader lets the bundle unmarshal its values with this app's classes
        // before any key is read.
        bundle.setClassLoader(WordPhraseListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("wordStr")) {
            String wordStr = bundle.getString("wordStr");
            if (wordStr == null) {
                throw new IllegalArgumentException("Argument \"wordStr\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("wordStr", wordStr);
        } else {
            throw new IllegalArgumentException("Required argument \"wordStr\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public String getWordStr() {
        return (String) arguments.get("wordStr");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && WordPhraseListFragmentArgs.class == object.getClass()) {
            WordPhraseListFragmentArgs another = (WordPhraseListFragmentArgs) object;
            // Key presence is compared first, so an instance without the key never equals one that
            // holds it.
            if (arguments.containsKey("wordStr") != another.arguments.containsKey("wordStr")) {
                return false;
            } else if (getWordStr() != null ? !getWordStr().equals(another.getWordStr()) : another.getWordStr() != null) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The hash is 31 plus the string's hash; a missing value hashes to 31.
        int result = 1 * 31;
        int wordStrHash = getWordStr() != null ? getWordStr().hashCode() : 0;
        return result + wordStrHash;
    }

    @Override
    public String toString() {
        return "WordPhraseListFragmentArgs{" +
                "wordStr=" + getWordStr() +
                "}";
    }
}
