/*
 * Orders root and affix groups by word count, largest first.
 */
package app.dict.browse;

import com.melrizo.wordlist.data.bean.dict.rootaffix.RootAffixGroup;

import java.util.Comparator;

public final class RootAffixGroupComparator implements Comparator {
    public static final RootAffixGroupComparator instance = new RootAffixGroupComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        RootAffixGroup g1 = (RootAffixGroup) o1;
        RootAffixGroup g2 = (RootAffixGroup) o2;
        // Subtracting g1's count from g2's gives descending order. Counts of 5 and 8 give 8 - 5 =
        // 3, so the group with 8 words sorts first.
        return g2.getWordCount() - g1.getWordCount();
    }
}
