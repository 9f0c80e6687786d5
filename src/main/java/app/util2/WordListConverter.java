/*
 * Converts between the app's word beans. It parses enum names with fallback defaults and maps Word
 * lists to texts, proficiency records or user dictionary entries. It also maps common words to
 * temporary words and filters user dictionary entries down to a given word list. Every converter
 * builds a new list. Some tolerate a null list or null elements and others do not, as noted at
 * each.
 */
package app.util2;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.dict.StructType;
import com.melrizo.wordlist.data.bean.dict.other.TempWord;
import com.melrizo.wordlist.data.bean.study.WordProficiency;
import com.melrizo.wordlist.data.bean.wordfiletree.NodeType;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictWord;

import app.dict.word.CommonWord;

import java.time.Instant;

import java.util.ArrayList;
import java.util.HashMap;
import com.melrizo.wordlist.data.bean.study.TestType;

import java.util.List;
import java.util.Map;

public class WordListConverter {

    public static StructType parseStructType(String s) {
        StructType type = StructType.WORD;

        // An unknown name is logged and WORD is returned. A null name makes valueOf throw
        // NullPointerException, which this catch does not cover.
        try {
            type = StructType.valueOf(s);
        }
        catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        return type;
    }

    public static NodeType parseNodeType(String s) {
        NodeType type = NodeType.GENERAL_FOLDER;

        // Same pattern as parseStructType, with GENERAL_FOLDER as the default.
        try {
            type = NodeType.valueOf(s);
        }
        catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        return type;
    }

    public static List<String> getWordTexts(List<Word> words) {
        List<String> wordTexts = new ArrayList<>();

        // A null list gives an empty result and null entries are skipped, so the result can be
        // shorter than the input; order is kept.
        if (words != null) {
            for (Word word: words) {
                if (word != null) {
                    wordTexts.add(word.getWord());
                }
            }
        }

        return wordTexts;
    }

    public static List<WordProficiency> toWordProficiencies(List<Word> words) {
        // Unlike getWordTexts, the list itself must not be null. Null entries and ids of zero or
        // less are skipped.
        int size = words.size();

        List<WordProficiency> wordProficiencies = new ArrayList<>(size);

        for (int i = 0; i < size; i++) {
            Word word = words.get(i);

            if (word != null && word.getId() > 0) {
                // first review is due one day from now
                long delaySeconds = Instant.now().getEpochSecond() + 60 * 60 * 24;

                // The due time is an absolute epoch second: with the current time at 1,000,000 it
                // is 1,086,400. Instant.now() is read for each word, so entries from one call can
                // differ by a second.
                wordProficiencies.add(new WordProficiency(word.getWord(), word.getId(), 0, delaySeconds));
            }
        }

        return wordProficiencies;
    }

    public static List<TempWord> toTempWords(List<CommonWord> commonWordList) {
        List<TempWord> tempWordList = new ArrayList<>();

        if (commonWordList != null) {
            for (CommonWord commonWord: commonWordList) {
                // A null list gives an empty result; null entries and wordId values of zero or
                // less are skipped.
                if (commonWord != null && commonWord.wordId > 0) {
                    tempWordList.add(new TempWord(commonWord.word));
                }
            }
        }

        return tempWordList;
    }

    public static List<UserDictWord> toUserDictWords(List<Word> words, int fileId) {
        // A fileId of zero or less returns an empty list without reading words. Otherwise every
        // word is converted, with no null check on the list or its entries.
        if (fileId > 0) {
            int size = words.size();

            List<UserDictWord> userDictWords = new ArrayList<>(size);

            for (int i = 0; i < size; i++) {
                Word word = words.get(i);

                userDictWords.add(new UserDictWord(word.getId(), word.getWord(), fileId));
            }

            return userDictWords;
        }
        else {
            return new ArrayList<>();
        }
    }

    public static List<UserDictWord> matchUserDictWords(List<UserDictWord> userDictWords, List<Word> words) {
        Map<Integer, UserDictWord> wordMap = new HashMap<>();
        List<UserDictWord> userDictWordList = new ArrayList<>();

        // A later entry with the same wordId replaces an earlier one, so only the last entry for
        // an id can be returned.
        for (UserDictWord userDictWord: userDictWords) {
            wordMap.put(userDictWord.getWordId(), userDictWord);
        }

        // The result follows the order of words and skips words without an entry. An entry repeats
        // when its id appears twice in words.
        for (Word word: words) {
            if (wordMap.containsKey(word.getId())) {
                userDictWordList.add(wordMap.get(word.getId()));
            }
        }

        return userDictWordList;
    }

    /** The text the test_type column stores for a test type: its name, or null for none. */
    public String toTestType(TestType testType) {
        return testType == null ? null : testType.name();
    }
}
