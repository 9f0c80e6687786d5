/*
 * Bottom sheet listing one tappable OrderItemView per given OrderType, in the set's insertion
 * order, each followed by a 1dp themed divider. The dialog edits its own OrderCondition built from
 * curCondition. A tap goes through OrderItemCallback, which writes the new type and mode into
 * condition, redraws all rows via updateSelection, and then calls changeListener if one has been
 * set.
 */
package app.wordlist.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.condition.OrderCondition;
import com.melrizo.wordlist.data.bean.condition.OrderMode;
import com.melrizo.wordlist.data.bean.condition.OrderType;

import app.ui.binding.ItemTitleBinding;
import app.util.AppUtils;

import java.util.HashMap;
import java.util.LinkedHashSet;

public class OrderDialog extends BottomSheetDialog {

    public OrderChangeListener changeListener;
    public OrderCondition condition;

    public OrderDialog(Context context, int theme, OrderCondition curCondition, LinkedHashSet<OrderType> items) {
        super(context, theme);
        condition = new OrderCondition(curCondition);
        LayoutInflater inflater = LayoutInflater.from(context);
        ItemTitleBinding binding = ItemTitleBinding.inflate(inflater);
        setContentView(binding.getRoot());
        // One map is shared by every callback and filled as the loop runs. By the time a user
        // taps, each callback sees all rows.
        HashMap<OrderType, OrderItemView> itemMap = new HashMap<>();
        for (OrderType orderType : items) {
            OrderItemView itemView = new OrderItemView(context, orderType);
            itemMap.put(orderType, itemView);
            itemView.setListener(new OrderItemCallback(this, context, itemMap));
            binding.orderLayout.addView(itemView);
            // divider below each item, drawn with the theme's list divider
            View dividerView = new View(context);
            dividerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    AppUtils.dpToPxFloat(context, 1.0F)));
            TypedValue typedValue = new TypedValue();
            // resolveRefs is true, so resourceId points at the drawable that the theme's
            // listDivider refers to.
            context.getTheme().resolveAttribute(android.R.attr.listDivider, typedValue, true);
            dividerView.setBackground(androidx.core.content.ContextCompat.getDrawable(context, typedValue.resourceId));
            binding.orderLayout.addView(dividerView);
        }
        // This sets the initial highlight from the stored condition. If the stored type is not
        // among items, no row is picked.
        updateSelection(context, condition.getOrderType(), condition.getOrderMode(), itemMap);
    }

    public final void updateSelection(Context context, OrderType pickedOrderType, OrderMode orderMode,
                                      HashMap<OrderType, OrderItemView> itemMap) {
        // Every row gets orderMode, but only the row matching pickedOrderType is drawn as picked.
        // The HashMap's iteration order does not matter, since each row is set independently.
        for (OrderType orderType : itemMap.keySet()) {
            OrderItemView itemView = itemMap.get(orderType);
            if (itemView != null) {
                if (orderType == pickedOrderType) {
                    itemView.applyState(context, orderMode, true);
                } else {
                    itemView.applyState(context, orderMode, false);
                }
            }
        }
    }

    public interface OrderChangeListener {

        void onChanged();
    }
}
