package app.dict.browse;

import com.melrizo.wordlist.data.bean.Word;

/**
 * Callback with a single method that receives a Word.
 */
public interface WordSelectListener {
    void onWordSelected(Word word);
}
