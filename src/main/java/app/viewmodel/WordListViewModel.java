/*
 * Holds a list of words as LiveData that starts as an empty list, so observers get a value at
 * once.
 */
package app.viewmodel;

import com.melrizo.wordlist.data.bean.Word;

import java.util.ArrayList;
import java.util.List;

public class WordListViewModel extends androidx.lifecycle.ViewModel {

    public androidx.lifecycle.MutableLiveData<List<Word>> words = new androidx.lifecycle.MutableLiveData(new ArrayList<Word>());

    public WordListViewModel() {

    }


}
