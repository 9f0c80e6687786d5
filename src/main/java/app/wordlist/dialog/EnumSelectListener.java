package app.wordlist.dialog;

import android.content.Context;

import java.util.HashMap;

/**
 * listener to set an EnumItemView as selected
 */
public final class EnumSelectListener implements EnumItemView.EnumItemListener{

    /**
     * dialog containing the items and handles selection, etc.
     */
    public final EnumSelectDialog dialog;

    /**
     * context
     */
    public final Context context;

    /**
     * map mapping enum values to items
     */
    public final HashMap itemMap;

    /**
     * itemMap is the same map the dialog is still filling, so items added later are seen here too.
     */
    public EnumSelectListener(EnumSelectDialog dialog_, Context context_, HashMap itemMap_){
        dialog = dialog_;
        context = context_;
        // EnumItemClickListener casts an item's listener to this class to reach these three
        // fields.
        itemMap = itemMap_;
    }

}
