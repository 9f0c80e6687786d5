/*
 * Holds one word's split into prefix, root and suffix, with the bracketed expression for each
 * part, and links it to a parent word and a root word. It is read-only after construction, and
 * both constructors guarantee that every string field is non-null, so callers can use the getters
 * without null checks.
 */
package com.melrizo.wordlist.data.bean.dict;

/**
 * 单词构成
 *
 * bahr bah{barr} r{∅}
 */
public class WordStructure {
    /**
     * Set to -1 by the no-argument constructor; no getter exposes it, and only toString reads it.
     */
    private int id;

    // 单词，如：promising
    private String word;
    // 构词结构表达式，如：pro{向前，...} mis{混乱，...} e{∅} ing{...ing}
    private String structure;
    // 前缀，如：pro
    private String prefix;
    // 前缀表达式，如：pro{向前，...}
    private String prefixGroup;
    // 词根，如：mis
    private String root;
    // 词根表达式，如：mis{坏，...}
    private String rootGroup;
    // 后缀，如：ing
    private String suffix;
    // 后缀表达式，如：ing{...ing}
    private String suffixGroup;
    // 父单词，如：promise
    private String parentWord;
    // 词根词，如：miss
    private String rootWord;

    /**
     * Each null string argument is stored as "", while id is taken as given.
     */
    public WordStructure(int id, String word, String structure, String prefix, String prefixGroup, String root, String rootGroup, String suffix, String suffixGroup, String parentWord, String rootWord) {
        this.id = id;
        this.word = word == null ? "" :  word;
        this.structure = structure == null ? "" :  structure;
        this.prefix = prefix == null ? "" : prefix;
        this.prefixGroup = prefixGroup == null ? "" : prefixGroup;
        this.root = root == null ? "" : root;
        this.rootGroup = rootGroup == null ? "" : rootGroup;
        this.suffix = suffix == null ? "" : suffix;
        this.suffixGroup = suffixGroup == null ? "" : suffixGroup;
        this.parentWord = parentWord == null ? "" : parentWord;
        this.rootWord = rootWord == null ? "" : rootWord;
    }

    /**
     * Builds an empty placeholder with id -1 and every string empty, so all getters still return
     * non-null values.
     */
    public WordStructure() {
        this.id = -1;
        this.word = "";
        this.structure = "";
        this.prefix = "";
        this.prefixGroup = "";
        this.root = "";
        this.rootGroup = "";
        this.suffix = "";
        this.suffixGroup = "";
        this.parentWord = "";
        this.rootWord = "";
    }

    public String getParentWord() {
        return parentWord;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getPrefixGroup() {
        return prefixGroup;
    }

    public String getRoot() {
        return root;
    }

    public String getRootGroup() {
        return rootGroup;
    }

    public String getRootWord() {
        return rootWord;
    }

    public String getStructure() {
        return structure;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getSuffixGroup() {
        return suffixGroup;
    }

    public String getWord() {
        return word;
    }

    @Override
    public String toString() {
        // Debug text listing every field, including id, which has no getter of its own.
        return "WordStructure{" +
                "id=" + id +
                ", word='" + word + '\'' +
                ", structure='" + structure + '\'' +
                ", prefix='" + prefix + '\'' +
                ", prefixGroup='" + prefixGroup + '\'' +
                ", root='" + root + '\'' +
                ", rootGroup='" + rootGroup + '\'' +
                ", suffix='" + suffix + '\'' +
                ", suffixGroup='" + suffixGroup + '\'' +
                ", parentWord='" + parentWord + '\'' +
                ", rootWord='" + rootWord + '\'' +
                '}';
    }
}
