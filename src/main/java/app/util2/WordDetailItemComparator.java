/*
 * Sorts word detail items by ascending number, as loadWordDetailItems does after loading them.
 */
package app.util2;

import com.melrizo.wordlist.data.bean.word.WordDetailItem;

import java.util.Comparator;

public class WordDetailItemComparator implements Comparator<WordDetailItem> {
    @Override
    public int compare(WordDetailItem first, WordDetailItem second) {
        return first.getNumber() - second.getNumber();
    }
}
