/*
 * Holds the current TimeCondition as LiveData, starting from a new TimeCondition so that a value
 * exists before anything is set.
 */
package app.viewmodel;

import com.melrizo.wordlist.data.bean.condition.TimeCondition;

public class TimeConditionViewModel extends androidx.lifecycle.ViewModel {
    public androidx.lifecycle.MutableLiveData<TimeCondition> timeCondition;

    public TimeConditionViewModel() {
        timeCondition = new androidx.lifecycle.MutableLiveData<>(new TimeCondition());
    }


}
