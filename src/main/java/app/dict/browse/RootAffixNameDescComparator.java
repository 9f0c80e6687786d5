/*
 * Orders root-affix groups by name in descending order through one shared instance used by the
 * group adapter's sort. The remaining methods only forward to the Comparator default methods.
 */
package app.dict.browse;

import com.melrizo.wordlist.data.bean.dict.rootaffix.RootAffixGroup;

import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import java.util.Comparator;

public final class RootAffixNameDescComparator implements Comparator {
    /**
     * Holds no state, so this single instance serves every sort.
     */
    public static final RootAffixNameDescComparator INSTANCE = new RootAffixNameDescComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        RootAffixGroup rootAffixGroup = (RootAffixGroup) obj;
        // Swapping the operands reverses the ascending order. For example, "ac".compareTo("ab") is
        // 1, so a group named "ac" comes before one named "ab". A null name throws
        // NullPointerException.
        return ((RootAffixGroup) obj2).getName().compareTo(rootAffixGroup.getName());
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
