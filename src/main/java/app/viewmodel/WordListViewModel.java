package app.viewmodel;

import com.melrizo.wordlist.data.bean.Word;

import java.util.ArrayList;
import java.util.List;

public class WordListViewModel extends c.p.x {

    /**
     * Starts with an empty word list rather than no value.
     */
    public c.p.p<List<Word>> words = new c.p.p(new ArrayList<Word>());

    public WordListViewModel() {

    }


}
