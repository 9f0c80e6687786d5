/*
 * Dictionary entry record: the no-argument constructor leaves every string "" and every number 0,
 * and the full constructor fills all seventeen fields. Most fields have read-only getters, while
 * id and word also have setters. Identity is defined by the id and word pair alone, so equals and
 * hashCode agree and other fields never affect map or set lookups. stripWord, posTag, detail and
 * audio have no getters here and can only be read through toString.
 */
package com.melrizo.wordlist.data.bean;

import java.util.Objects;

public class Word extends BaseWord {
    private int _id = 0;
    /**
     * 词语本身
     */
    private String word = "";
    /**
     * 去除特殊字符的简化版本词语
     */
    private String stripWord = "";

    /**
     * 英式音标
     */
    private String britishPhonetic = "";

    /**
     * 美式音标
     */
    private String americanPhonetic = "";

    /**
     * 英文释义
     */
    private String definition = "";

    /**
     * 中文释义
     */
    private String translation = "";

    /**
     * 词性标签 POS tag.
     */
    private int posTag = 0;

    /**
     * 词性, part of speech.
     */
    private String pos = "";

    /**
     * 柯林斯星级
     */
    private int collins = 0;
    /**
     * 牛津词汇标记
     */
    private int oxford = 0;
    /**
     * 出现在考试大纲中的标签
     */
    private int exam_tag = 0;
    /**
     * 英国国家语料库词频顺序
     */
    private int bnc = 0;
    /**
     * 当代语料库词频顺序
     */
    private int frq = 0;

    /**
     * 时态复数等变换，或其他类型转换
     */
    private String exchange = "";

    private String detail = "";
    private String audio = "";
    
    public Word() {
    }

    /**
     * Arguments are assigned in the same order as the field declarations, so a caller building
     * from a table row must pass them in exactly this order; the id lands in _id.
     */
    public Word(int id, String word,
                String stripWord,
                String britishPhonetic, String americanPhonetic,
                String definition, String translation, int posTag,
                String pos, int collins, int oxford, int exam_tag, int
                        bnc, int frq, String exchange, String detail, String audio) {
        this._id = id;
        this.word = word;
        this.stripWord = stripWord;
        this.britishPhonetic = britishPhonetic;
        this.americanPhonetic = americanPhonetic;
        this.definition = definition;
        this.translation = translation;
        this.posTag = posTag;
        this.pos = pos;
        this.collins = collins;
        this.oxford = oxford;
        this.exam_tag = exam_tag;
        this.bnc = bnc;
        this.frq = frq;
        this.exchange = exchange;
        this.detail = detail;
        this.audio = audio;
    }

    public int getId() {
        return _id;
    }

    /**
     * Changing the id or word of an instance already held in a HashSet or HashMap changes its
     * hash, and the stored entry can no longer be found.
     */
    public void setId(int id) {
        this._id = id;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getBritishPhonetic() {
        return britishPhonetic;
    }

    public String getAmericanPhonetic() {
        return americanPhonetic;
    }

    public String getDefinition() {
        return definition;
    }

    public String getTranslation() {
        return translation;
    }

    public String getPos() {
        return pos;
    }

    public int getCollins() {
        return collins;
    }

    public int getOxford() {
        return oxford;
    }

    public int getBnc() {
        return bnc;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison, unlike instanceof, makes a subclass instance never equal a
        // plain Word, even with matching id and word.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Word word = (Word) o;
        return _id == word._id &&
                this.word.equals(word.word);
    }

    public int getExamTag() {
        return exam_tag;
    }

    public String getExchange() {
        return exchange;
    }

    public int getFrq() {
        return frq;
    }

    @Override
    public int hashCode() {
        // The hash is built from the same two fields that equals compares, so equal Words always
        // land in the same hash bucket.
        return Objects.hash(_id, word);
    }

    @Override
    public String toString() {
        // Every field is printed, including the four that have no getter, which makes this the
        // fullest dump of an entry.
        return "Word{" +
                "_id=" + _id +
                ", word='" + word + '\'' +
                ", stripWord='" + stripWord + '\'' +
                ", britishPhonetic='" + britishPhonetic + '\'' +
                ", americanPhonetic='" + americanPhonetic + '\'' +
                ", definition='" + definition + '\'' +
                ", translation='" + translation + '\'' +
                ", posTag=" + posTag +
                ", pos='" + pos + '\'' +
                ", collins=" + collins +
                ", oxford=" + oxford +
                ", exam_tag=" + exam_tag +
                ", bnc=" + bnc +
                ", frq=" + frq +
                ", exchange='" + exchange + '\'' +
                ", detail='" + detail + '\'' +
                ", audio='" + audio + '\'' +
                '}';
    }
}
