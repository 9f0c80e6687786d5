/*
 * Holds the current SearchCondition as LiveData, seeded with a new SearchCondition so that
 * getCondition returns a value before anything is set.
 */
package app.viewmodel;

import com.melrizo.wordlist.data.bean.condition.SearchCondition;

public class SearchConditionViewModel extends androidx.lifecycle.ViewModel {
    public androidx.lifecycle.MutableLiveData<SearchCondition> condition;

    public SearchConditionViewModel() {
        condition = new androidx.lifecycle.MutableLiveData<>(new SearchCondition());
    }

    public SearchCondition getCondition() {
        return condition.getValue();
    }
}
