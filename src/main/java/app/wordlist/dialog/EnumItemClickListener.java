package app.wordlist.dialog;

import android.view.View;

public class EnumItemClickListener implements View.OnClickListener {
    public final EnumItemView item;

    public EnumItemClickListener(EnumItemView item_){
        item = item_;
    }

    /**
     * callback after being clicked: selects the item in its dialog
     * @param v the layout view being clicked
     */
    @Override
    public void onClick(View v) {
        // The item's listener must be an EnumSelectListener; any other listener makes this cast
        // throw.
        EnumSelectListener selectListener = (EnumSelectListener) item.listener;
        EnumSelectDialog dialog = selectListener.dialog;
        // Updates every item's check state before the dialog's listener is notified.
        dialog.updateSelection(selectListener.context, item.value, selectListener.itemMap);
        EnumSelectDialog.SelectionListener selectionListener = dialog.selectionListener;
        // selectionListener is optional; with none set, the selection only changes visually.
        if(selectionListener!=null){
            selectionListener.onSelectionChanged();
        }
    }
}
