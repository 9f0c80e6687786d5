/*
 * Builds the ordered list of StructItem parts (prefixes, roots, suffixes and parent words) for a
 * word from a WordStructure record. The constructor first parses each kind into its own map keyed
 * by position. It then fills structItems either in fixed kind order or, when the record has a
 * structure string, in the sequence that string spells out. All work happens in the constructor;
 * afterwards the object only exposes results, and a null WordStructure leaves an empty list.
 */
package com.melrizo.wordlist.data.bean.word;

import android.text.TextUtils;
import android.util.Pair;

import com.melrizo.wordlist.data.bean.dict.StructType;
import com.melrizo.wordlist.data.bean.dict.WordStructure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WordStructureInfo {
    private List<StructItem> structItems;
    private boolean integralStruct;
    private String word;
    private LinkedHashMap<Integer, StructItem>
            prefixesMap, rootsMap, suffixesMap, wordsMap;
    private WordStructure wordStructure;
    /**
     * Maps the one-letter codes of the structure string to part types; codes missing from this map
     * are ignored.
     */
    private static final Map<String, StructType> structTypeMap;

    static {
        structTypeMap = new HashMap<>();
        structTypeMap.put("w", StructType.WORD);
        structTypeMap.put("p", StructType.PREFIX);
        structTypeMap.put("r", StructType.ROOT);
        structTypeMap.put("s", StructType.SUFFIX);
    }

    public WordStructureInfo(String word, WordStructure wordStructure) {
        this.word = word == null ? "" : word;
        this.wordStructure = wordStructure;
        integralStruct = false;

        structItems = new ArrayList<>();
        prefixesMap = new LinkedHashMap<>();
        rootsMap = new LinkedHashMap<>();
        suffixesMap = new LinkedHashMap<>();
        wordsMap = new LinkedHashMap<>();

        if (this.wordStructure != null) {
            // True only when a non-empty structure string is present; it chooses the ordering
            // branch below.
            integralStruct = !TextUtils.isEmpty(this.wordStructure.getStructure());
            String prefixStr = this.wordStructure.getPrefix();
            String prefixGroupStr = this.wordStructure.getPrefixGroup();
            // Names and groups are parallel ";"-separated lists, e.g. prefixes "un;re" with groups
            // "g1;g2" give index 0 -> un/g1 and 1 -> re/g2. If either is empty or the counts
            // differ, no prefixes are kept.
            if (!TextUtils.isEmpty(prefixStr) && !TextUtils.isEmpty(prefixGroupStr)) {
                String[] prefixes = prefixStr.split(";");
                String[] prefixGroups = prefixGroupStr.split(";");
                if (prefixes.length == prefixGroups.length) {
                    for (int i = 0; i < prefixGroups.length; i++) {
                        StructItem item = new StructItem();
                        // setType runs before the other setters because a null type would clear
                        // name and group; here the type is never null.
                        item.setType(StructType.PREFIX);
                        item.setName(prefixes[i]);
                        item.setGroup(prefixGroups[i]);
                        prefixesMap.put(i, item);
                    }
                }
            }

            String rootStr = this.wordStructure.getRoot();
            String rootGroupStr = this.wordStructure.getRootGroup();
            // Same parallel-list rule as for prefixes: all roots are dropped when the two counts
            // differ.
            if (!TextUtils.isEmpty(rootStr) && !TextUtils.isEmpty(rootGroupStr)) {
                String[] roots = rootStr.split(";");
                String[] rootGroups = rootGroupStr.split(";");
                if (roots.length == rootGroups.length) {
                    for (int i = 0; i < rootGroups.length; i++) {
                        StructItem item = new StructItem();
                        item.setType(StructType.ROOT);
                        item.setName(roots[i]);
                        item.setGroup(rootGroups[i]);
                        rootsMap.put(i, item);
                    }
                }
            }

            String suffixStr = this.wordStructure.getSuffix();
            String suffixGroupStr = this.wordStructure.getSuffixGroup();
            // Same rule again, for suffixes.
            if (!TextUtils.isEmpty(suffixStr) && !TextUtils.isEmpty(suffixGroupStr)) {
                String[] suffixes = suffixStr.split(";");
                String[] suffixGroups = suffixGroupStr.split(";");
                if (suffixes.length == suffixGroups.length) {
                    for (int i = 0; i < suffixGroups.length; i++) {
                        StructItem item = new StructItem();
                        item.setType(StructType.SUFFIX);
                        item.setName(suffixes[i]);
                        item.setGroup(suffixGroups[i]);
                        suffixesMap.put(i, item);
                    }
                }
            }

            String wordStr = this.wordStructure.getParentWord();
            // Parent words have no group list, so each ";"-separated entry becomes a WORD item
            // with empty group and meaning.
            if (!TextUtils.isEmpty(wordStr)) {
                String[] words = wordStr.split(";");
                for (int i = 0; i < words.length; i++) {
                    StructItem item = new StructItem(words[i], "", "", StructType.WORD);
                    wordsMap.put(i, item);
                }
            }

            // Without a structure string, parts go in as all prefixes, then roots, suffixes and
            // parent words, each in index order.
            if (!integralStruct) {
                structItems.addAll(prefixesMap.values());
                structItems.addAll(rootsMap.values());
                structItems.addAll(suffixesMap.values());
                structItems.addAll(wordsMap.values());
            } else {
                // map counts how often each code has been seen, so the nth occurrence of a code
                // points at index n-1 of that kind's map; e.g. "p;r;r;s" yields (PREFIX,0),
                // (ROOT,0), (ROOT,1), (SUFFIX,0).
                Map<String, Integer> map = new HashMap<>();
                List<Pair<StructType, Integer>> pairList = new ArrayList<>();

                if (this.wordStructure != null &&
                        !TextUtils.isEmpty(this.wordStructure.getStructure())) {
                    String structCodeStrList[] = this.wordStructure.getStructure().split(";");
                    for (String structCode : structCodeStrList) {
                        if (structTypeMap.containsKey(structCode)) {
                            if (!map.containsKey(structCode)) {
                                map.put(structCode, 0);
                                pairList.add(new Pair<>(structTypeMap.get(structCode), 0));
                            } else {
                                Integer templ = map.get(structCode);
                                if (templ == null) {
                                    map.put(structCode, 0);
                                } else {
                                    map.put(structCode, templ + 1);
                                }
                                pairList.add(new Pair<>(structTypeMap.get(structCode), map.get(structCode)));
                            }
                        }
                    }
                }

                // Each pair is looked up in the matching map; an index beyond what was parsed,
                // such as a third root when only two exist, is skipped rather than failing.
                for (Pair<StructType, Integer> item : pairList) {
                    StructType type = item.first;
                    Integer index = item.second;
                    if (type != null && index != null) {
                        StructItem structItem;
                        switch (type) {
                            case PREFIX:
                                structItem = prefixesMap.get(index);
                                if (structItem != null) structItems.add(structItem);
                                break;

                            case ROOT:
                                structItem = rootsMap.get(index);
                                if (structItem != null) structItems.add(structItem);
                                break;

                            case WORD:
                                structItem = wordsMap.get(index);
                                if (structItem != null) structItems.add(structItem);
                                break;

                            case SUFFIX:
                                structItem = suffixesMap.get(index);
                                if (structItem != null) structItems.add(structItem);
                                break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the live list; its items are the same objects held in the per-kind maps.
     */
    public List<StructItem> getStructItems() {
        return structItems;
    }

    public String getWord() {
        return word;
    }

    /**
     * True when a non-empty structure string was present, so the list follows it and may be empty
     * if none of its codes resolve.
     */
    public boolean isIntegralStruct() {
        return integralStruct;
    }
}
