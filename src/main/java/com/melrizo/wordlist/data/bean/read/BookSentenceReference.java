/*
 * Records one sentence taken from a book for a word: the word and its original form, the sentence
 * text with the word's start and end indices, a note, and the book's id and title. Three reading
 * positions are kept as flat ints, namely one common position plus the start and end of the
 * sentence, each as a paragraph, element and char index. Only the note can change after
 * construction.
 */
package com.melrizo.wordlist.data.bean.read;

import app.dict.word.TextPosition;

public class BookSentenceReference {
    private long id;
    private int wordId;
    private String word;
    private String originalWord;
    private String sentence;
    private String note;
    /**
     * The word's start and end indices are taken as given; the class does not compare them with
     * the sentence length.
     */
    private int wordStartIndex;
    private int wordEndIndex;
    private long bookId;
    private String bookTitle;
    private int paragraphIndex;
    private int elementIndex;
    private int charIndex;
    private int startParagraphIndex;
    private int startElementIndex;
    private int startCharIndex;
    private int endParagraphIndex;
    private int endElementIndex;
    private int endCharIndex;

    /**
     * Full form that takes every field already flattened, including id.
     */
    public BookSentenceReference(long id, int wordId, String word, String originalWord, String sentence, String note, int wordStartIndex, int wordEndIndex, long bookId, String bookTitle, int paragraphIndex, int elementIndex, int charIndex, int startParagraphIndex, int startElementIndex, int startCharIndex, int endParagraphIndex, int endElementIndex, int endCharIndex) {
        this.id = id;
        this.wordId = wordId;
        this.word = word;
        this.originalWord = originalWord;
        this.sentence = sentence;
        this.note = note;
        this.wordStartIndex = wordStartIndex;
        this.wordEndIndex = wordEndIndex;
        this.bookId = bookId;
        this.bookTitle = bookTitle;
        this.paragraphIndex = paragraphIndex;
        this.elementIndex = elementIndex;
        this.charIndex = charIndex;
        this.startParagraphIndex = startParagraphIndex;
        this.startElementIndex = startElementIndex;
        this.startCharIndex = startCharIndex;
        this.endParagraphIndex = endParagraphIndex;
        this.endElementIndex = endElementIndex;
        this.endCharIndex = endCharIndex;
    }

    /**
     * Leaves id at its default 0 and unpacks three TextPosition values, none of which may be null
     * because their fields are read directly.
     */
    public BookSentenceReference(int wordId, String word, String originalWord, String sentence, String note, int wordStartIndex, int wordEndIndex, long bookId, String bookTitle, TextPosition commonPosition, TextPosition sStartPosition, TextPosition sEndPosition) {
        this.wordId = wordId;
        this.word = word;
        this.originalWord = originalWord;
        this.note = note;
        this.sentence = sentence;
        this.wordStartIndex = wordStartIndex;
        this.wordEndIndex = wordEndIndex;
        this.bookId = bookId;
        this.bookTitle = bookTitle;
        // The mapping is index to paragraph, offset to element and length to char; for example, a
        // common position with index 3, offset 1 and length 12 gives paragraphIndex 3,
        // elementIndex 1 and charIndex 12. Code that rebuilds a TextPosition from the getters must
        // reverse this same mapping.
        this.paragraphIndex = commonPosition.index;
        this.elementIndex = commonPosition.offset;
        this.charIndex = commonPosition.length;
        // The sentence start and end positions use the same index, offset and length mapping as
        // the common position.
        this.startParagraphIndex = sStartPosition.index;
        this.startElementIndex = sStartPosition.offset;
        this.startCharIndex = sStartPosition.length;
        this.endParagraphIndex = sEndPosition.index;
        this.endElementIndex = sEndPosition.offset;
        this.endCharIndex = sEndPosition.length;
    }

    public long getBookId() {
        return bookId;
    }

    public String getBookTitle() {
        return bookTitle;
    }

    public int getCharIndex() {
        return charIndex;
    }

    public int getElementIndex() {
        return elementIndex;
    }

    public int getEndCharIndex() {
        return endCharIndex;
    }

    /**
     * 获取句子结束元素的索引
     */
    public int getEndElementIndex() {
        return endElementIndex;
    }

    public int getEndParagraphIndex() {
        return endParagraphIndex;
    }

    public long getId() {
        return id;
    }

    public String getNote() {
        return note;
    }

    public String getOriginalWord() {
        return originalWord;
    }

    public int getParagraphIndex() {
        return paragraphIndex;
    }

    public String getSentence() {
        return sentence;
    }

    public int getStartCharIndex() {
        return startCharIndex;
    }

    /**
     * 获取句子开始元素的索引
     */
    public int getStartElementIndex() {
        return startElementIndex;
    }

    public int getStartParagraphIndex() {
        return startParagraphIndex;
    }

    public String getWord() {
        return word;
    }

    public int getWordEndIndex() {
        return wordEndIndex;
    }

    public int getWordId() {
        return wordId;
    }

    public int getWordStartIndex() {
        return wordStartIndex;
    }

    /**
     * The note is the only field that can be replaced after construction.
     */
    public void setNote(String note) {
        this.note = note;
    }
}
