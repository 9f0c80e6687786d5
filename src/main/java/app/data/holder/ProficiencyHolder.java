/*
 * Holds a list of word proficiencies and a list of words in two public, mutable lists that callers
 * fill and read directly.
 */
package app.data.holder;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.study.WordProficiency;

import java.util.ArrayList;
import java.util.List;

public class ProficiencyHolder {

    public List<WordProficiency> proficiencies = new ArrayList<>();
    public List<Word> words = new ArrayList<>();

    public ProficiencyHolder() {
        proficiencies = new ArrayList<>();
        words = new ArrayList<>();
    }
}
