/*
 * Keeps the current FilterCondition in LiveData, so a filter screen and its observers share one
 * value.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melrizo.wordlist.data.bean.condition.FilterCondition;

public class FilterViewModel extends ViewModel {

    public MutableLiveData<FilterCondition> filterCondition;

    public FilterViewModel(FilterCondition condition) {
        filterCondition = new MutableLiveData<>(condition);
    }

    /**
     * The constructor always assigns the field, so the null branch runs only if the field is
     * cleared later; a null condition passed to the constructor gives a non-null LiveData whose
     * value is null, and this method does not replace it.
     */
    public LiveData<FilterCondition> getFilterCondition() {
        if (filterCondition == null) {
            filterCondition = new MutableLiveData<>();
            FilterCondition condition = new FilterCondition();
            filterCondition.setValue(condition);
        }
        return filterCondition;
    }


}
