/*
 * Orders root-affix groups by name in ascending order through one shared instance used by the
 * group adapter's sort. The remaining methods only forward to the Comparator default methods.
 */
package app.dict.browse;

import com.melrizo.wordlist.data.bean.dict.rootaffix.RootAffixGroup;

import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import java.util.Comparator;

public final class RootAffixNameAscComparator implements Comparator {
    /**
     * Holds no state, so this single instance serves every sort.
     */
    public static final RootAffixNameAscComparator ASC_INSTANCE = new RootAffixNameAscComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        // Raw Comparator: both arguments are cast, so any element that is not a RootAffixGroup
        // throws ClassCastException.
        RootAffixGroup rootAffixGroup = (RootAffixGroup) obj;
        RootAffixGroup rootAffixGroup2 = (RootAffixGroup) obj2;
        // String.compareTo compares UTF-16 code units and is case-sensitive, so "Zeta" sorts
        // before "alpha" because 'Z' is 90 and 'a' is 97. A null name on either group throws
        // NullPointerException.
        return rootAffixGroup.getName().compareTo(rootAffixGroup2.getName());
    }

    @Override
    public Comparator reversed() {
        // These overrides forward to the Comparator defaults, so reversed and the
        // thenComparing variants chain as on any Comparator.
        return Comparator.super.reversed();
    }

    @Override
    public Comparator thenComparing(Function function) {
        return Comparator.super.thenComparing(function);
    }

    @Override
    public Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator.super.thenComparing(function, comparator);
    }

    @Override
    public Comparator thenComparing(Comparator comparator) {
        return Comparator.super.thenComparing(comparator);
    }

    @Override
    public Comparator thenComparingDouble(ToDoubleFunction toDoubleFunction) {
        return Comparator.super.thenComparingDouble(toDoubleFunction);
    }

    @Override
    public Comparator thenComparingInt(ToIntFunction toIntFunction) {
        return Comparator.super.thenComparingInt(toIntFunction);
    }

    @Override
    public Comparator thenComparingLong(ToLongFunction toLongFunction) {
        return Comparator.super.thenComparingLong(toLongFunction);
    }
}
