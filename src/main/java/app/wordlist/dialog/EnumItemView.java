package app.wordlist.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.melrizo.wordlist.R;

import app.ui.binding.ItemBindingBase;

/**
 * One selectable row showing an enum value's label and a check icon when selected.
 */
public class EnumItemView<T extends Enum<T>> extends LinearLayout {

    /**
     * the value of the enum item
     */
    public T value;

    /**
     * the layout mapping of the items
     */
    public ItemBindingBase binding;

    public EnumItemListener<T> listener;

    public EnumItemView(Context context, T value_, String text) {
        super(context);
        value = value_;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attached to this layout, so the inflated row becomes this view's child.
        binding = DataBindingUtil.inflate(inflater, R.layout.custom_enum_item, this, true);

        binding.tvItem.setText(text);
        // The click is taken on the row layout, and the listener attached later through
        // setListener handles it.
        binding.llItem.setOnClickListener(new EnumItemClickListener(this));
    }

    /**
     * set the checked state of the item
     * @param context context
     * @param isChecked true if is checked, false otherwise
     */
    public void setCheckedState(Context context, boolean isChecked){
        // Checked shows the icon in the primary color; unchecked hides it and restores the normal
        // text color.
        if(isChecked){
            binding.ivItem.setVisibility(VISIBLE);
            binding.tvItem.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            // The icon is set again on each check, so it does not depend on the layout's default
            // image.
            binding.ivItem.setImageDrawable(
                    ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_check_primary,null));
        }else{
            binding.ivItem.setVisibility(GONE);
            binding.tvItem.setTextColor(ContextCompat.getColor(context, R.color.primary_text_color));
        }
    }

    /**
     * enum type listener to be invoked after selecting an item
     * @param <T> enum type
     */
    public interface EnumItemListener<T extends Enum<T>>
    {
    }

    public void setListener(EnumItemListener<T> listener) {
        this.listener = listener;
    }
}
