/*
 * Holds the ordered list of word detail items, loaded once through WordQueryBuilder.
 * saveWordDetails numbers each item by its position and writes one JSON entry per detail type into
 * the word_detail_item_list preferences file.
 */
package app.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.data.bean.word.WordDetailItem;

import app.util2.WordQueryBuilder;

import java.util.List;

public class WordDetailViewModel extends ViewModel {

    public MutableLiveData<List<WordDetailItem>> wordDetailsLiveData;

    public WordDetailViewModel() {
        wordDetailsLiveData = new MutableLiveData<>(WordQueryBuilder.loadWordDetailItems(MyApplication.appContext));

    }

    public void saveWordDetails(List<WordDetailItem> items) {
        // The first pass stamps each non-null item with its index, so item 0 gets number 0 and
        // item 2 gets number 2; the order of the list becomes the saved order.
        for (int i = 0; i < items.size(); i++) {
            WordDetailItem word = items.get(i);
            if (word != null) {
                word.setNumber(i);
            }
        }
        Context appContext = MyApplication.appContext;
        com.google.gson.Gson gson = new com.google.gson.Gson();
        SharedPreferences.Editor editor = appContext.getSharedPreferences("word_detail_item_list", Context.MODE_PRIVATE).edit();
        // Each detail type name is one key, so two items of the same type overwrite each other and
        // the one at the later index wins.
        for (int i = 0; i < items.size(); i++) {
            WordDetailItem word = items.get(i);
            String json = gson.toJson(word);
            editor.putString(word.getWordDetailType().name(), json);
        }
        // apply writes in the background, so the method returns before the data is on disk.
        editor.apply();
    }
}
