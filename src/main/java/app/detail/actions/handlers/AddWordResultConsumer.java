/*
 * Reports an insert result on the main thread. A positive id means success: it shows a success
 * toast, switches the button to the check icon with the "already added" label, and stops it taking
 * clicks. Zero or below shows a failure toast.
 */
package app.detail.actions.handlers;

import android.content.Context;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.melrizo.wordlist.R;

public final class AddWordResultConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public final Context context;
    public final MaterialButton button;

    public AddWordResultConsumer(Context context, MaterialButton button) {
        this.context = context;
        this.button = button;
    }

    @Override
    public final void accept(Object followId) {
        // For example, 42 counts as added while 0 or -1 do not. A null value throws on unboxing.
        if ((Long) followId > 0L) {
            Toast.makeText(context, "添加成功", Toast.LENGTH_SHORT).show();
            button.setIcon(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_check));
            button.setText("已添加");
            button.setClickable(false);
        } else {
            Toast.makeText(context, "添加失败", Toast.LENGTH_SHORT).show();
        }
    }
}
