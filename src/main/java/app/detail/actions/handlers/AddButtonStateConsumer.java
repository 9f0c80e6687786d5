/*
 * Sets the add button's state from a Boolean telling whether the word is already in the list. True
 * shows a check icon and the "already added" label and disables the button. False re-enables it
 * with an add icon and the "add to word book" label.
 */
package app.detail.actions.handlers;

import android.content.Context;

import com.google.android.material.button.MaterialButton;
import com.melrizo.wordlist.R;

public class AddButtonStateConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final MaterialButton button;
    public final Context context;

    public AddButtonStateConsumer(ReadWordDialog popup, MaterialButton button, Context context) {
        this.button = button;
        this.context = context;
    }

    @Override
    public void accept(Object isWordExists) {
        // The value must be a non-null Boolean; anything else throws on the cast or unboxing.
        if ((Boolean) isWordExists) {
            button.setIcon(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_check));
            button.setText("已添加");
            button.setEnabled(false);
        } else {
            button.setEnabled(true);
            button.setIcon(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_add));
            button.setText("加入生词本");
        }
    }
}
