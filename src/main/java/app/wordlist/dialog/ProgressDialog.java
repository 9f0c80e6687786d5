package app.wordlist.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import app.ui.binding.ProgressBaseBinding;

import com.melrizo.wordlist.R;

public class ProgressDialog extends com.google.android.material.dialog.MaterialAlertDialogBuilder {

    /**
     * The message is stored before the inflated layout is handed to setView(); no reference to the
     * binding is kept.
     */
    public ProgressDialog(Context context, int theme, String message) {
        super(context, theme);
        LayoutInflater inflater = LayoutInflater.from(context);
        ProgressBaseBinding binding = ProgressBaseBinding.inflate(inflater);
        setTitle(message);
        this.setView(binding.getRoot());
        setCancelable(false);
    }
}
