package app.wordlist.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import app.ui.binding.TitleBindingBase;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;
import java.util.LinkedHashSet;

/**
 * enum select dialog to select one item from a set of enum values
 */
public class EnumSelectDialog<T extends Enum<T>> extends BottomSheetDialog {

    public T selected;

    public String title;

    public SelectionListener selectionListener;

    public EnumSelectDialog(@NonNull Context context, int themeResId,
                            String title_, T selectedVal, LinkedHashSet<Pair<T,String>> items_) {
        super(context, themeResId);
        selected = selectedVal;
        // A null title is shown as an empty string.
        title = title_!=null?title_:"";

        //inflate
        LayoutInflater inflater = LayoutInflater.from(context);
        TitleBindingBase binding = TitleBindingBase.inflate(inflater,null,false);

        binding.tvTitle.setText(title);
        setContentView(binding.getRoot());

        //add item view
        HashMap<T, EnumItemView<T>> itemMap = new HashMap<>();
        for(Pair<T,String> item:items_){
            //skip null item
            if(item==null) continue;
            EnumItemView<T> itemView = new EnumItemView<>(context,item.first,item.second);
            // A duplicate enum value replaces the earlier map entry, so only the last view for
            // that value gets its checked state updated.
            itemMap.put(item.first,itemView);
            //set listener
            itemView.setListener(new EnumSelectListener(this, context, itemMap));
            binding.linearLayout.addView(itemView);
        }
        //set the default selection
        updateSelection(context,selected,itemMap);
    }

    /**
     * update the selection of items
     * @param context context
     * @param newSelected new selection to be set
     * @param itemMap the hash map of items and their values
     */
    public final void updateSelection(Context context, T newSelected,
                                 HashMap<T, EnumItemView<T>> itemMap){
        // Stored first, so the comparison below and any caller reading selected see the new value.
        selected = newSelected;
        for(T key : itemMap.keySet()){
            EnumItemView<T> thisItem = itemMap.get(key);
            if(thisItem!=null){
                // Identity comparison is enough for enum constants, which are singletons.
                if(key==selected){
                    thisItem.setCheckedState(context,true);
                }else{
                    thisItem.setCheckedState(context,false);
                }
            }
        }
    }

    /**
     * the callback after selecting one of items
     */
    public interface SelectionListener
    {
        /**
         * called after an item is selected
         */
        void onSelectionChanged();
    }
}
