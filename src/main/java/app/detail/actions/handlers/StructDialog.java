/*
 * Shows one StructItem in a bottom sheet: its name, its type's chineseName and its meaning. A
 * single action button, through StructItemClickListener2, hands the item to the fragment's
 * listener and closes the sheet.
 */
package app.detail.actions.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.melrizo.wordlist.data.bean.word.StructItem;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

import app.ui.binding.ActionTextBaseBinding;

public class StructDialog extends BottomSheetDialog {
    public StructDialog(Context context, int theme, StructItem item, BuiltinWordDetailFragment.StructItemDialogListener listener) {
        super(context, theme);
        LayoutInflater  inflater = LayoutInflater.from(context);
        ActionTextBaseBinding dataBinding = ActionTextBaseBinding.inflate(inflater, null, false);
        dataBinding.secondText.setText(item.getName());
        // getType() is dereferenced directly, so an item must carry a type or this line throws.
        dataBinding.thirdText.setText(item.getType().chineseName);
        dataBinding.firstText.setText(item.getMeaning());

        View actionButton = dataBinding.actionButton;
        // The listener keeps this dialog so that it can dismiss it after reporting the selection.
        actionButton.setOnClickListener(new StructItemClickListener2(this, listener, item));

        setContentView(dataBinding.getRoot());
    }
}
