package app.dict.browse;

import com.melrizo.wordlist.data.bean.dict.rootaffix.RootAffixGroup;

import j$.util.Comparator$_CC;
import j$.util.function.Function;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.util.Comparator;

/**
 * Orders RootAffixGroup items by word count, smallest first.
 */
public final class RootAffixCountAscComparator implements Comparator, j$.util.Comparator {
    public static final RootAffixCountAscComparator ASC_INSTANCE = new RootAffixCountAscComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        RootAffixGroup rootAffixGroup = (RootAffixGroup) obj;
        RootAffixGroup rootAffixGroup2 = (RootAffixGroup) obj2;
        // Difference of the counts: 3 and 7 give -4, so 3 sorts first. The result is right only
        // while the difference fits in an int.
        return rootAffixGroup.getWordCount() - rootAffixGroup2.getWordCount();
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
