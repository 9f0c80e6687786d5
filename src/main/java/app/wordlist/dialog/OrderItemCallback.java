/*
 * Connects a row tap to its OrderDialog. The condition is updated first, then every row in the
 * shared itemMap is redrawn, and only after that is the optional changeListener told, so it sees
 * the new type and mode.
 */
package app.wordlist.dialog;

import android.content.Context;

import com.melrizo.wordlist.data.bean.condition.OrderMode;
import com.melrizo.wordlist.data.bean.condition.OrderType;

import java.util.HashMap;

public class OrderItemCallback implements OrderItemView.OrderItemListener {

    public final OrderDialog dialog;

    public final Context context;

    public final HashMap itemMap;

    public OrderItemCallback(OrderDialog dialog, Context context, HashMap itemMap) {
        this.dialog = dialog;
        this.context = context;
        this.itemMap = itemMap;
    }

    @Override
    public void onOrderItemChanged(OrderType orderType, OrderMode orderMode) {
        dialog.condition.setOrderType(orderType);
        dialog.condition.setOrderMode(orderMode);
        dialog.updateSelection(context, orderType, orderMode, itemMap);
        if (dialog.changeListener != null) {
            dialog.changeListener.onChanged();
        }
    }
}
