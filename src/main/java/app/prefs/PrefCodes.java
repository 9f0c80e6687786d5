package app.prefs;

/**
 * Codes stored in preferences for the file chooser's sort and view types. A type is held as an
 * int counted from 1 (sort: 1 by name, 2 by size, 3 by date; view: 1 list, 2 grid), and its stored
 * code counts from 0.
 */
public final class PrefCodes {

    /**
     * Every sort type, in order.
     */
    public static int[] group$pals$android$lib$ui$filechooser$services$IFileProvider$SortType$s$values() {
        return new int[]{1, 2, 3};
    }

    public static int toCode(int type) {
        return type - 1;
    }
}
