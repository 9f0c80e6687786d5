package app.viewmodel;

import android.content.Context;

import app.data.dict.GroupRepository;
import com.melrizo.wordlist.data.bean.dict.StructType;

/**
 * View model for a word structure type; it keeps only a GroupRepository.
 */
public class WordStructViewModel extends androidx.lifecycle.ViewModel {
    public GroupRepository repository;

    public WordStructViewModel(Context context, StructType structType) {
        new androidx.lifecycle.MutableLiveData<>(structType);
        this.repository = new GroupRepository(context);
    }


}
