/*
 * Parses a word's inflection string into labelled forms and picks out the irregular ones. The
 * constructor splits code:form entries on "/", maps each known code to a Chinese label and stores
 * every form in allExchanges. A form also goes into specialExchanges when its code is "0" or it
 * differs from the plain suffix rule checked for its code. getPrototype and hasPrototype read only
 * the code "0" entry; both maps keep insertion order.
 */
package com.melrizo.wordlist.data.bean.word;

import java.util.LinkedHashMap;

public class WordExchange {

    private final LinkedHashMap<String, String> allExchanges, specialExchanges;
    private String word;

    public WordExchange() {
        allExchanges = new LinkedHashMap<>();
        specialExchanges = new LinkedHashMap<>();
        word = "";
    }

    /**
     * Returns the code "0" form when present, otherwise the word itself; a stored null becomes an
     * empty string.
     */
    public String getPrototype() {
        if (specialExchanges.containsKey("原型")) {
            String value = specialExchanges.get("原型");
            return value != null ? value : "";
        } else {
            return word;
        }
    }

    public LinkedHashMap<String, String> getSpecialExchanges() {
        return specialExchanges;
    }

    public Boolean hasPrototype() {
        return specialExchanges.containsKey("原型");
    }

    /**
     * Example with word "go" and exchange "p:went/i:going/0:go": "went" differs from "goed" so it
     * is special, "going" equals "go"+"ing" so it sits only in allExchanges, and "go" is special
     * because code "0" always is. A null exchange leaves both maps empty.
     */
    public WordExchange(String word, String exchange) {
        allExchanges = new LinkedHashMap<>();
        specialExchanges = new LinkedHashMap<>();
        this.word = word;
        if (exchange != null) {
            String perExchange[] = exchange.split("/");
            for (String s : perExchange) {
                String fragment[] = s.split(":");
                // Entries that do not split into exactly two pieces on ":", such as "p" or
                // "p:a:b", are skipped.
                if (fragment.length == 2) {
                    String transName = "";
                    switch (fragment[0]) {
                        case "0":
                            transName = "原型";
                            break;

                        case "3":
                            transName = "第三人称单数";
                            break;

                        case "p":
                            transName = "过去式";
                            break;

                        case "d":
                            transName = "过去分词";
                            break;

                        case "i":
                            transName = "现在分词";
                            break;

                        case "s":
                            transName = "名词复数";
                            break;

                        case "r":
                            transName = "比较级";
                            break;

                        case "t":
                            transName = "最高级";
                            break;

                        // Unknown codes leave transName empty, so the entry is dropped below.
                        default:
                            break;
                    }
                    if (!transName.equals("")) {
                        // A repeated code overwrites the earlier form but keeps its first position
                        // in the map.
                        allExchanges.put(transName, fragment[1]);
                        // Only forms that differ from the regular suffix rules count as special
                        boolean flag = false;
                        switch (fragment[0]) {
                            case "0":
                                flag = true;
                                break;
                            case "3":
                                flag = !fragment[1].equals(word + "s");
                                break;
                            case "s":
                                flag = !fragment[1].equals(word + "s");
                                break;
                            case "d":
                            case "p":
                                // For codes d, p, r and t the word's last character is read, so
                                // word must be non-null and non-empty when these codes appear; a
                                // final 'e' changes the expected suffix, e.g. "like" expects
                                // "liked" and "walk" expects "walked".
                                if (word.charAt(word.length() - 1) == 'e') {
                                    flag = !fragment[1].equals(word + "d");
                                } else {
                                    flag = !fragment[1].equals(word + "ed");
                                }
                                break;
                            case "r":
                                if (word.charAt(word.length() - 1) == 'e') {
                                    flag = !fragment[1].equals(word + "r");
                                } else {
                                    flag = !fragment[1].equals(word + "er");
                                }
                                break;
                            case "t":
                                if (word.charAt(word.length() - 1) == 'e') {
                                    flag = !fragment[1].equals(word + "st");
                                } else {
                                    flag = !fragment[1].equals(word + "est");
                                }
                                break;
                            case "i":
                                flag = !fragment[1].equals(word + "ing");
                                break;
                        }
                        if (flag) {
                            specialExchanges.put(transName, fragment[1]);
                        }
                    }
                }
            }
        }
    }
}
