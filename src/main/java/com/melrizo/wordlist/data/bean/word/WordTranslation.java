/*
 * Splits a translation text into entries headed by part-of-speech tags and gives each tag position
 * a weight drawn from a separate "letter:number" string. The constructor collects tags in parts
 * and the text between them in translationList. It then fills pos through StringHashes.putValue
 * and copies pos values into weight by tag position. init resets all four collections.
 */
package com.melrizo.wordlist.data.bean.word;

import app.text.StringHashes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WordTranslation {
    private List<String> parts, translationList;
    private Map<String, Integer> pos;
    private Map<Integer, Integer> weight;

    public WordTranslation() {
        init();
    }

    public List<String> getTranslationList() {
        return translationList;
    }

    public Map<Integer, Integer> getWeight() {
        return weight;
    }

    public final void init() {
        translationList = new ArrayList<>();
        parts = new ArrayList<>();
        pos = new HashMap<>();
        weight = new HashMap<>();
    }

    /**
     * Both arguments must be non-null; they are used without checks.
     */
    public WordTranslation(String translation, String posStr) {
        init();
        translationList = new ArrayList<>();
        parts = new ArrayList<>();
        pos = new HashMap<>();

        // Tags are lowercase letters followed by a dot, e.g. "n. apple\nv. eat" gives parts ["n.",
        // "v."].
        Pattern p = Pattern.compile("[a-z]+\\.");
        Matcher m = p.matcher(translation);
        while (m.find()) {
            parts.add(m.group());
        }

        // Splitting on the same pattern yields ["", " apple\n", " eat"]; empty pieces are dropped
        // and one trailing character in the \n to \r range is removed.
        String[] trans = translation.split("[a-z]+\\.");
        for (int i = 0; i < trans.length; i++) {
            if (!trans[i].equals("")) {
                translationList.add(trans[i].replaceFirst("[\n-\r]$", ""));
            }
        }

        // Tags are put back in front only when the piece and tag counts match, giving "n. apple"
        // and "v. eat"; otherwise the texts stay bare.
        if (translationList.size() == parts.size()) {
            for (int i = 0; i < translationList.size(); i++) {
                translationList.set(i, parts.get(i) + translationList.get(i));
            }
        }

        // vt. and vi. become v. only after the texts are rebuilt, so entries keep their own tag
        // while weights match on v.
        for (int i = 0; i < parts.size(); i++) {
            if (parts.get(i).equals("vt.") || parts.get(i).equals("vi.")) {
                parts.set(i, "v.");
            }
        }

        pos = new HashMap<>();

        String segments[] = posStr.split("/");
        for (String segment : segments) {
            // Only one letter, a colon and a number from 0 to 100 pass, e.g. "n:60/v:40"; the
            // letter picks the tag given to StringHashes.putValue.
            if (segment.matches("[a-z]:([1-9]?\\d|100)")) {
                String[] words = segment.split(":");
                if (words.length == 2) {
                    switch (words[0].charAt(0)) {
                        case 'c':
                            StringHashes.putValue(words[1], pos, "conj.");
                            break;
                        case 'v':
                            StringHashes.putValue(words[1], pos, "v.");
                            break;
                        case 'u':
                            StringHashes.putValue(words[1], pos, "interj.");
                            break;
                        case 'i':
                            StringHashes.putValue(words[1], pos, "prep.");
                            break;
                        case 'n':
                            StringHashes.putValue(words[1], pos, "n.");
                            break;
                        case 'j':
                            StringHashes.putValue(words[1], pos, "a.");
                            break;
                        case 'r':
                            StringHashes.putValue(words[1], pos, "adv.");
                            break;
                        case 'm':
                            StringHashes.putValue(words[1], pos, "num.");
                            break;
                        case 'p':
                            StringHashes.putValue(words[1], pos, "pron.");
                            break;
                        case 't':
                            StringHashes.putValue(words[1], pos, "art.");
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        // Every tag position starts at weight 0, so positions with no pos entry still have a
        // value.
        for (int i = 0; i < parts.size(); i++) {
            weight.put(i, 0);
        }

        // Each pos key sets the weight of only the first position with that tag; later duplicates
        // of the tag keep 0.
        for (String key : pos.keySet()) {
            for (int i = 0; i < parts.size(); i++) {
                if (key.equals(parts.get(i))) {
                    weight.put(i, pos.get(key));
                    break;
                }
            }
        }
    }
}
