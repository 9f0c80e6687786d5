package app.wordlist.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import app.ui.binding.ProgressBaseBinding;

import com.melrizo.wordlist.R;

public class ProgressDialog extends d.i.a.a.n.b_2 {

    /**
     * The message is stored before the inflated layout is handed to o(); no reference to the
     * binding is kept.
     */
    public ProgressDialog(Context context, int theme, String message) {
        super(context, theme);
        LayoutInflater inflater = LayoutInflater.from(context);
        ProgressBaseBinding binding = ProgressBaseBinding.inflate(inflater);
        a_4.d = message;
        this.o(binding.getRoot());
        a_4.m = false;
    }
}
