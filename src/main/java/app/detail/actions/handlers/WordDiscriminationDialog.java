/*
 * Shows a WordDiscrimination in a bottom sheet, with its word group string as the heading text and
 * its detail as the body text.
 */
package app.detail.actions.handlers;

import android.content.Context;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.melrizo.wordlist.data.bean.word.WordDiscrimination;

import app.ui.binding.TwoTextBinding;

public class WordDiscriminationDialog extends BottomSheetDialog {
    public WordDiscriminationDialog(Context context, int theme, WordDiscrimination wordDiscrimination) {
        super(context, theme);
        LayoutInflater  inflater = LayoutInflater.from(context);
        TwoTextBinding dataBinding = TwoTextBinding.inflate(inflater, null, false);
        dataBinding.secondText.setText(wordDiscrimination.getWordGroupStr());
        dataBinding.firstText.setText(wordDiscrimination.getDetail());
        setContentView(dataBinding.getRoot());
    }
}
