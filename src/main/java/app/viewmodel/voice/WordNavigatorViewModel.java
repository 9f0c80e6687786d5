package app.viewmodel.voice;

import androidx.lifecycle.ViewModel;

import com.melrizo.wordlist.data.bean.Word;

import java.util.ArrayList;
import java.util.List;

public class WordNavigatorViewModel extends ViewModel {

    public List<Word> words = new ArrayList<>();
    /**
     * -1 means no word is selected, and setIndex never sets it back to -1.
     */
    public int index = -1;

    public WordNavigatorViewModel() {
        super();
    }

    /**
     * Returns the word at the current index, or an empty word when there is none.
     */
    public Word getCurrentWord() {
        // An empty list, index -1 or a null entry all yield a new Word.
        return (index >= 0 && index < words.size()) && (words.get(index) != null)?
                words.get(index) : new Word();
    }

    /**
     * Moves to the next word when one exists and returns the current word.
     */
    public Word nextWord() {
        // At index -1 this never advances, so setIndex must be called first.
        if (index >= 0 && index + 1 < words.size()) {
            setIndex(index + 1);
        }
        return getCurrentWord();
    }

    /**
     * Moves to the next word when one exists, and tells whether it moved.
     */
    public boolean moveToNextWord() {
        int previous = index;
        nextWord();
        return index != previous;
    }

    public void setIndex(int index) {
        if (index >= 0 && index < words.size()) {
            this.index = index;
        }
    }
}
