package app.dict.browse;

import com.melrizo.wordlist.data.bean.dict.rootaffix.RootAffixGroup;

import j$.util.Comparator$_CC;
import j$.util.function.Function;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.util.Comparator;

/**
 * Orders RootAffixGroup items by name, A before B by String.compareTo, so case and code-point
 * order apply. Both groups and both names must be non-null, or compare throws
 * NullPointerException.
 */
public final class RootAffixNameAscComparator implements Comparator, j$.util.Comparator {
    public static final RootAffixNameAscComparator ASC_INSTANCE = new RootAffixNameAscComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        RootAffixGroup rootAffixGroup = (RootAffixGroup) obj;
        RootAffixGroup rootAffixGroup2 = (RootAffixGroup) obj2;
        return rootAffixGroup.getName().compareTo(rootAffixGroup2.getName());
    }

    @Override
    public Comparator reversed() {
        // These overrides forward to the Comparator$_CC defaults, so reversed and the
        // thenComparing variants chain as on any Comparator.
        return Comparator$_CC.$default$reversed(this);
    }

    @Override
    public Comparator thenComparing(Function function) {
        return Comparator$_CC.$default$thenComparing(this, function);
    }

    @Override
    public Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, function, comparator);
    }

    @Override
    public Comparator thenComparing(Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, comparator);
    }

    @Override
    public Comparator thenComparingDouble(ToDoubleFunction toDoubleFunction) {
        return Comparator$_CC.$default$thenComparingDouble(this, toDoubleFunction);
    }

    @Override
    public Comparator thenComparingInt(ToIntFunction toIntFunction) {
        return Comparator$_CC.$default$thenComparingInt(this, toIntFunction);
    }

    @Override
    public Comparator thenComparingLong(ToLongFunction toLongFunction) {
        return Comparator$_CC.$default$thenComparingLong(this, toLongFunction);
    }
}
