package app.dict.browse;

import com.melrizo.wordlist.data.bean.dict.rootaffix.RootAffixGroup;

import j$.util.Comparator$_CC;
import j$.util.function.Function;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.util.Comparator;

/**
 * Orders RootAffixGroup items by name, largest first. Both groups and both names must be non-null.
 */
public final class RootAffixNameDescComparator implements Comparator, j$.util.Comparator {
    public static final RootAffixNameDescComparator INSTANCE = new RootAffixNameDescComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        RootAffixGroup rootAffixGroup = (RootAffixGroup) obj;
        // The operands are swapped to reverse the order. For A="a" and B="b" this returns
        // "b".compareTo("a") > 0, so "b" sorts first.
        return ((RootAffixGroup) obj2).getName().compareTo(rootAffixGroup.getName());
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
