/*
 * Holds a fixed array of seven attribute resource ids.
 */
package picker.support;

public final class WheelAttrs {
    public static final int[] attributeIds = {
            2130969701, 2130969702, 2130969703,
            2130969704, 2130969705, 2130969706,
            2130969707};
}
