/*
 * Orders root-affix groups by ascending word count through one shared instance used by the group
 * adapter's sort. The remaining methods only forward to the Comparator default methods.
 */
package app.dict.browse;

import com.melrizo.wordlist.data.bean.dict.rootaffix.RootAffixGroup;

import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import java.util.Comparator;

public final class RootAffixCountAscComparator implements Comparator {
    /**
     * Holds no state, so this single instance serves every sort.
     */
    public static final RootAffixCountAscComparator ASC_INSTANCE = new RootAffixCountAscComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        // Raw Comparator: both arguments are cast, so any element that is not a RootAffixGroup
        // throws ClassCastException.
        RootAffixGroup rootAffixGroup = (RootAffixGroup) obj;
        RootAffixGroup rootAffixGroup2 = (RootAffixGroup) obj2;
        // A negative result puts the first group earlier; for example, 3 - 7 = -4 places the
        // 3-word group before the 7-word one. Equal counts give 0, and Collections.sort is stable,
        // so those groups keep their previous relative order.
        return rootAffixGroup.getWordCount() - rootAffixGroup2.getWordCount();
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
