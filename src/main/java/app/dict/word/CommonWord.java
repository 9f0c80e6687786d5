package app.dict.word;

/**
 * A common word.
 */
public class CommonWord {
    /**
     * The id of common word.
     */
    public int wordId;

    /**
     * The common word.
     */
    public String word;

    /**
     * Defaults are id -1 and an empty word, so word is never null here.
     */
    public CommonWord() {
        wordId = -1;
        word = "";
    }

    public CommonWord(int wordId, String word) {
        this.wordId = wordId;
        this.word = word;
    }

    @Override
    public String toString() {
        return "CommonWord{" +
            "id=" + this.wordId +
            ", word='" + this.word + '\'' +
            '}';
    }
}
