/*
 * One row of the order dialog, made of a label with the type's Chinese name and an icon. It starts
 * unpicked with ASC. A tap on its container goes through OrderItemClickListener to the listener,
 * and the dialog then calls applyState to store the mode and picked flag and redraw the colour and
 * icon.
 */
package app.wordlist.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.condition.OrderMode;
import com.melrizo.wordlist.data.bean.condition.OrderType;

import app.ui.binding.ImageLinearTextBinding;

public class OrderItemView extends LinearLayout {

    public OrderItemListener listener;
    /**
     * OrderItemClickListener reads picked and orderMode to choose the next mode, so both must
     * match the last applyState call.
     */
    public boolean picked = false;
    public OrderType orderType;
    public OrderMode orderMode;
    public ImageLinearTextBinding binding;

    public OrderItemView(Context context, OrderType orderType) {
        super(context);
        this.orderType = orderType;
        this.orderMode = OrderMode.ASC;
        // The layout is inflated with attachToRoot true, so it becomes this LinearLayout's child.
        binding = (ImageLinearTextBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_order_item, this, true);
        binding.textView.setText(orderType.getChineseName());
        binding.container.setOnClickListener(new OrderItemClickListener(this));
    }

    public void applyState(Context context, OrderMode orderMode, boolean picked) {
        this.orderMode = orderMode;
        this.picked = picked;
        if (picked) {
            binding.imageView.setVisibility(View.VISIBLE);
            binding.textView.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.colorPrimary));
            // The icon is chosen by ordinal, not by constant, so reordering OrderType changes
            // which type gets a check mark. Ordinals 0–3, 5 and 6 show an arrow for the mode, 4
            // shows a check, and any higher ordinal keeps whatever drawable the image already had.
            switch (orderType.ordinal()) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 5:
                case 6:
                    if (orderMode == OrderMode.ASC) {
                        binding.imageView.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(),
                                R.drawable.ic_order_asc_primary_color, null));
                    } else {
                        binding.imageView.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(),
                                R.drawable.ic_order_desc_primary_color, null));
                    }
                    break;
                case 4:
                    // this order type shows a check mark instead of a direction arrow
                    binding.imageView.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(),
                            R.drawable.ic_check_primary, null));
                    break;
                default:
                    break;
            }
        } else {
            // Unpicked rows lose both the highlight colour and the icon, whatever the mode.
            binding.textView.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.primary_text_color));
            binding.imageView.setVisibility(View.GONE);
        }
    }

    public void setListener(OrderItemListener listener) {
        this.listener = listener;
    }

    public interface OrderItemListener {

        void onOrderItemChanged(OrderType orderType, OrderMode orderMode);
    }
}
