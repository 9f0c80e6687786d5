package app.dict.word;

/**
 * This class is to store the text position of a word.
 */
public class TextPosition {

    /**
     * The index of the text.
     */
    public int index;

    /**
     * The offset of the text.
     */
    public int offset;

    /**
     * The length of the text.
     */
    public int length;

    /**
     * The values are stored without a range check. TextLine passes -1 for all three as its initial
     * position.
     */
    public TextPosition (int index, int offset, int length) {
        this.index = index;
        this.offset = offset;
        this.length = length;
    }
}
