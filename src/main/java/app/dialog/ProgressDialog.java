/*
 * A builder for a Material dialog that cannot be cancelled, whose title is the given message and
 * whose body is the inflated progress layout; callers still create or show it from the builder.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import org.geometerplus.zlibrary.ui.android.databinding.DialogProgressBinding;

public class ProgressDialog extends MaterialAlertDialogBuilder {

    public ProgressDialog(Context context, int style, String msg) {
        super(context, style);
        final DialogProgressBinding binding = DialogProgressBinding.inflate(LayoutInflater.from(context));
        setTitle(msg);
        this.setView(binding.getRoot());
        this.setCancelable(false);
    }
}
