/*
 * Holds navigation arguments for the word card stack screen. fromBundle checks the incoming Bundle
 * and stores a required word array and an optional start position in a map. The getters read those
 * entries back with casts, and equals, hashCode and toString are built from the same two entries.
 */
package d.s.c.o.wordcard;

import android.os.Bundle;

import java.util.Arrays;
import java.util.HashMap;

public class WordCardStackFragmentArgs {
	/**
	 * The map uses the keys "wordStrList" (String[]) and "pos" (Integer); fromBundle always sets
	 * both, while an instance made with new has neither.
	 */
	public final HashMap arguments = new HashMap();

	public static WordCardStackFragmentArgs fromBundle(Bundle bundle) {
		WordCardStackFragmentArgs arguments = new WordCardStackFragmentArgs();
		// Bundle values are read using this class's class loader.
		bundle.setClassLoader(WordCardStackFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("wordStrList")) {
			String[] wordStrList = bundle.getStringArray("wordStrList");
			// A key that is present but holds a null array is rejected, just as a missing key is.
			if (wordStrList == null) {
				throw new IllegalArgumentException(
					"Argument \"wordStrList\" is marked as non-null but was passed a null value.");
			} else {
				arguments.arguments.put("wordStrList", wordStrList);
				if (bundle.containsKey("pos")) {
					int pos = bundle.getInt("pos");
					arguments.arguments.put("pos", pos);
					return arguments;
				} else {
					// Without "pos", the position defaults to 0.
					arguments.arguments.put("pos", 0);
					return arguments;
				}
			}
		} else {
			throw new IllegalArgumentException(
				"Required argument \"wordStrList\" is missing and does not have an android:defaultValue");
		}
	}

	public int getPos() {
		// Unboxes the stored Integer; if "pos" was never set, unboxing null throws
		// NullPointerException.
		return (Integer)this.arguments.get("pos");
	}

	public String[] getWordStrList() {
		return (String[])this.arguments.get("wordStrList");
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		} else if (object != null && WordCardStackFragmentArgs.class == object.getClass()) {
			WordCardStackFragmentArgs that = (WordCardStackFragmentArgs) object;
			// Entries are compared in two steps: first whether each key is present, then the
			// stored values.
			if (this.arguments.containsKey("wordStrList") != that.arguments.containsKey("wordStrList")) {
				return false;
			} else if (this.getWordStrList() != null
				? !this.getWordStrList().equals(that.getWordStrList())
				: that.getWordStrList() != null) {
				return false;
			} else {
				return this.arguments.containsKey("pos") != that.arguments.containsKey("pos")
					? false
					: this.getPos() == that.getPos();
			}
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Combines the two values with the multiplier 31: an array hash of 5 and pos 2 give (31 +
		// 5) * 31 + 2 = 1118.
		int result = 31 + Arrays.hashCode(this.getWordStrList());
		return 31 * result + this.getPos();
	}

	@Override
	public String toString() {
		return new StringBuilder("WordCardStackFragmentArgs{wordStrList=")
			.append(this.getWordStrList())
			.append(", pos=")
			.append(this.getPos())
			.append("}")
			.toString();
	}
}
