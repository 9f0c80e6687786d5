package app.dict.word;

import java.util.ArrayList;
import java.util.List;

/**
 * A text line split into words, with the index of the selected word
 * and its start and end positions.
 */
public class TextLine {
    public long sentenceId;
    public String text;

    public List<String> words;
    public int wordIndex;
    public TextPosition start;
    public TextPosition end;

    /**
     * All indexes start at -1. getWordEnd needs wordIndex within words before it can be called.
     */
    public TextLine() {
        sentenceId = -1;
        text = "";
        words = new ArrayList<>();
        wordIndex = -1;
        start = new TextPosition(-1, -1, -1);
        end = new TextPosition(-1, -1, -1);
    }

    /**
     * Join the words of a text line in a line of string.
     *
     * @return the joined words as string.
     */
    public String joinWords() {
        StringBuilder sb = new StringBuilder();
        // Every word is followed by one space, including the last one.
        for (String s : words) {
            sb.append(s);
            sb.append(" ");
        }
        return sb.toString();
    }

    /**
     * The method to get the index of the ending index of this word in the text line.
     *
     * @return the index of the end word in the text line.
     */
    public int getWordEnd() {
        // Throws if wordIndex is outside words. For ["a", "bc"] and index 1, this gives 2 + 2 = 4.
        int begin = getWordStart();
        return begin + words.get(wordIndex).length();
    }

    /**
     * The method to get the index of the beginning index of this word in the text line.
     *
     * @return the index of the begin word in the text line.
     */
    public int getWordStart() {
        // Assumes exactly one separator character between words. For ["ab", "c"] and index 1, the
        // start is 3.
        int begin = 0;
        for (int i = 0; i < wordIndex; i++) {
            begin += words.get(i).length() + 1;
        }
        return begin;
    }
}
