/*
 * Holds a sort choice as an OrderType plus an ascending or descending OrderMode. The no-arg
 * constructor and a null copy source both give ALPHABET ascending. equals and hashCode use only
 * these two enum fields, and toString builds a Chinese label from them.
 */
package com.melrizo.wordlist.data.bean.condition;

import java.util.Objects;

public class OrderCondition implements Cloneable{

    private OrderMode orderMode;
    private OrderType orderType;
    public OrderCondition() {
        orderMode = OrderMode.ASC;
        orderType = OrderType.ALPHABET;
    }

    /**
     * Both arguments are stored as given, with no null checks.
     */
    public OrderCondition(OrderType orderType, OrderMode orderMode){
        this.orderType = orderType;
        this.orderMode = orderMode;
    }

    public OrderCondition(OrderCondition orderCondition){
        if (orderCondition != null){
            this.orderMode = orderCondition.orderMode;
            this.orderType = orderCondition.orderType;
        }else{
            orderMode = OrderMode.ASC;
            orderType = OrderType.ALPHABET;
        }
    }

    public OrderMode getOrderMode() {
        return orderMode;
    }

    public OrderType getOrderType() {
        return orderType;
    }

    public void setOrderMode(OrderMode orderMode) {
        this.orderMode = orderMode;
    }

    public void setOrderType(OrderType orderType) {
        this.orderType = orderType;
    }


    @Override
    public boolean equals(Object obj) {
        if(obj != null && getClass() == obj.getClass()){
            OrderCondition orderCondition = (OrderCondition)obj;
            return this.orderType == orderCondition.orderType &&
                    this.orderMode == orderCondition.orderMode;
        }else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Objects.hash(orderType, orderMode);
    }

    @Override
    public String toString() {
        // RANDOM ignores the mode, so its label is only the type name. Otherwise type and mode are
        // joined by a space, e.g. COCA with DESC gives "coca词频排名 降序".
        if(orderType == OrderType.RANDOM){
            return OrderType.RANDOM.getChineseName();
        }else{
            return orderType.getChineseName() + " " + orderMode.getChineseName();
        }
    }
}
