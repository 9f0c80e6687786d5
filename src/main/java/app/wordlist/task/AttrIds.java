/*
 * Holds three constant int arrays, with one, two and two values.
 */
package app.wordlist.task;

public final class AttrIds {
    public static final int[] attrIdsFirst = {2130969429};
    public static final int[] attrIdsSecond = {2130969432, 2130969682};
    public static final int[] attrIdsThird = {2130969240, 2130969275};
}
