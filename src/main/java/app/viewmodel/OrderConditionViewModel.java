/*
 * Holds one OrderCondition in MutableLiveData, starting from a default instance, so observers
 * share it; getCondition returns the current value and is null only if null is set.
 */
package app.viewmodel;

import com.melrizo.wordlist.data.bean.condition.OrderCondition;

public class OrderConditionViewModel extends androidx.lifecycle.ViewModel {
    public androidx.lifecycle.MutableLiveData<OrderCondition> condition;

    public OrderConditionViewModel() {
        OrderCondition condition = new OrderCondition();
        this.condition = new androidx.lifecycle.MutableLiveData<>(condition);
    }

    public OrderCondition getCondition(){return condition.getValue();}
}
