package app.viewmodel;

import com.melrizo.wordlist.data.bean.condition.OrderCondition;

public class OrderConditionViewModel extends c.p.x {
    public c.p.p<OrderCondition> condition;

    public OrderConditionViewModel() {
        OrderCondition condition = new OrderCondition();
        // Starts from a default OrderCondition rather than an empty wrapper.
        this.condition = new c.p.p<>(condition);
    }

    public OrderCondition getCondition(){return condition.d();}
}
