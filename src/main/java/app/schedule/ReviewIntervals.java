/*
 * Holds a fixed ascending table of seven integers, starting at zero, for callers to index.
 */
package app.schedule;

public class ReviewIntervals {
    public static final int[] intervals = {0, 1, 2, 4, 7, 15, 30};
}
