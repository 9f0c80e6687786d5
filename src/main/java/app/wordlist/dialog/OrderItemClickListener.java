/*
 * Turns a tap on an order row into a new direction. A picked row flips between ASC and DESC, while
 * an unpicked row always starts at ASC. The result goes to the row's listener, which must already
 * be set.
 */
package app.wordlist.dialog;

import android.view.View;

import com.melrizo.wordlist.data.bean.condition.OrderMode;

public class OrderItemClickListener implements View.OnClickListener {

    public final OrderItemView item;

    public OrderItemClickListener(OrderItemView item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (item.picked) {
            if (item.orderMode == OrderMode.ASC) {
                item.orderMode = OrderMode.DESC;
            } else {
                item.orderMode = OrderMode.ASC;
            }
        } else {
            item.orderMode = OrderMode.ASC;
        }
        item.listener.onOrderItemChanged(item.orderType, item.orderMode);
    }
}
