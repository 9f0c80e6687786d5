// Stand-in for FBReader's RationalNumber: a fraction, used for reading progress (page of pages).
package org.geometerplus.zlibrary.core.util;

public final class RationalNumber {
    public final long Numerator;
    public final long Denominator;

    public static RationalNumber create(long numerator, long denominator) {
        return denominator > 0 ? new RationalNumber(numerator, denominator) : null;
    }

    private RationalNumber(long numerator, long denominator) {
        Numerator = numerator;
        Denominator = denominator;
    }
}
