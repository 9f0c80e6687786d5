/*
 * Carries the word-detail screen's navigation arguments, a word string and a voice_player_release
 * flag, in a map keyed by argument name. fromBundle and toBundle translate between that map and a
 * Bundle, filling in an empty word and false when a key is absent. The Builder creates an instance
 * from a required non-null word. equals, hashCode and toString work from the getters.
 */
package app.wordlist.listener;

import android.os.Bundle;

import java.util.HashMap;

public class WordDetailFragmentArgs {
    /**
     * Keys are the argument names; fromBundle always puts both keys, while the Builder puts only
     * the word.
     */
    public final HashMap arguments = new HashMap();

    public WordDetailFragmentArgs() {
    }

    public static WordDetailFragmentArgs fromBundle(Bundle bundle) {
        WordDetailFragmentArgs wordDetailFragmentArgs = new WordDetailFragmentArgs();
        bundle.setClassLoader(WordDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("word")) {
            // A present key with a null value is an error, while a missing key falls back to the
            // empty string.
            String string = bundle.getString("word");
            if (string != null) {
                wordDetailFragmentArgs.arguments.put("word", string);
            } else {
                throw new IllegalArgumentException("Argument \"word\" is marked as non-null but was passed a null value.");
            }
        } else {
            wordDetailFragmentArgs.arguments.put("word", "");
        }
        if (bundle.containsKey("voice_player_release")) {
            // An absent key defaults to false.
            wordDetailFragmentArgs.arguments.put("voice_player_release", Boolean.valueOf(bundle.getBoolean("voice_player_release")));
        } else {
            wordDetailFragmentArgs.arguments.put("voice_player_release", Boolean.FALSE);
        }
        return wordDetailFragmentArgs;
    }

    /**
     * Unboxes the stored flag, so the key must be present, which fromBundle guarantees.
     */
    public boolean getVoicePlayerRelease() {
        return ((Boolean) this.arguments.get("voice_player_release")).booleanValue();
    }

    public String getWord() {
        return (String) this.arguments.get("word");
    }

    /**
     * Always writes both keys, filling in missing ones with the same defaults fromBundle uses.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("word")) {
            bundle.putString("word", (String) this.arguments.get("word"));
        } else {
            bundle.putString("word", "");
        }
        if (this.arguments.containsKey("voice_player_release")) {
            bundle.putBoolean("voice_player_release", ((Boolean) this.arguments.get("voice_player_release")).booleanValue());
        } else {
            bundle.putBoolean("voice_player_release", false);
        }
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && WordDetailFragmentArgs.class == obj.getClass()) {
            WordDetailFragmentArgs wordDetailFragmentArgs = (WordDetailFragmentArgs) obj;
            if (this.arguments.containsKey("word") != wordDetailFragmentArgs.arguments.containsKey("word")) {
                return false;
            }
            // Two instances match when each key is present in both or in neither and the word and
            // flag values are equal.
            if ((getWord() == null ? wordDetailFragmentArgs.getWord() != null : !getWord().equals(wordDetailFragmentArgs.getWord())) || this.arguments.containsKey("voice_player_release") != wordDetailFragmentArgs.arguments.containsKey("voice_player_release") || getVoicePlayerRelease() != wordDetailFragmentArgs.getVoicePlayerRelease()) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        int i2;
        int i3 = 0;
        if (getWord() != null) {
            i2 = getWord().hashCode();
        } else {
            i2 = 0;
        }
        // Example: the word "a" hashes to 97, giving (97 + 31) * 31 = 3968, plus 1 when the flag
        // is true, for 3969.
        int i4 = ((i2 + 31) * 31) + 0;
        if (getVoicePlayerRelease()) {
            i3 = 1;
        }
        return i4 + i3;
    }

    public String toString() {
        return "WordDetailFragmentArgs{word=" + getWord() + ", voicePlayerRelease=" + getVoicePlayerRelease() + "}";
    }

    /**
     * Copies the given mappings into this instance's own map, so later changes to the source map
     * do not affect it.
     */
    public WordDetailFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    /** Builds the arguments from a word; voice_player_release keeps its default unless set. */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * A null word is rejected at once rather than when the arguments are read.
         */
        public Builder(String word) {
            if (word == null) {
                throw new IllegalArgumentException("Argument \"word\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("word", word);
        }

        public WordDetailFragmentArgs build() {
            return new WordDetailFragmentArgs(this.arguments);
        }
    }
}
