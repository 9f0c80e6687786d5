package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import app.dialog.base.DialogBuilder;

import org.geometerplus.zlibrary.ui.android.databinding.DialogProgressBinding;

public class ProgressDialog extends DialogBuilder {

    public ProgressDialog(Context context, int style, String msg) {
        super(context, style);
        final DialogProgressBinding binding = DialogProgressBinding.inflate(LayoutInflater.from(context));
        params.message = msg;
        this.setView(binding.getRoot());
        // Back and outside taps cannot dismiss it, so the dialog stays until it is closed in code.
        this.params.cancelable = false;
    }
}
