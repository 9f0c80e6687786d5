package app.wordlist.listener;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;

import app.ui.binding.WordInputBaseBinding;

import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

import java.util.Objects;

/**
 * Applies the edited text to the word identified by the fragment's wordKey.
 */
public class WordEditDialogClickListener implements DialogInterface.OnClickListener {
    public final BuiltinWordDetailFragment fragment;
    public final WordInputBaseBinding inputHolder;

    public WordEditDialogClickListener(BuiltinWordDetailFragment builtinWordDetailFragment, WordInputBaseBinding wordInputBaseBinding) {
        this.fragment = builtinWordDetailFragment;
        this.inputHolder = wordInputBaseBinding;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Editable text = this.inputHolder.wordInput.getText();
        String str = "";
        if (text != null) {
            str = text.toString();
        }
        BuiltinWordDetailFragment builtinWordDetailFragment = this.fragment;
        String wordKey = builtinWordDetailFragment.wordKey;
        // Blank input or a missing wordKey makes the button do nothing.
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(wordKey)) {
            Objects.requireNonNull(wordKey, "item is null");
            // Loading and editing run after the first f(...) switch. Only the result consumer runs
            // after the second. Errors go to ErrorConsumer.
            f.a.a.c.b_2 disposable = new f.a.a.e.e.a.f_2<>(wordKey).f(f.a.a.h.a.b)
                    .e(new WordLoadFunction(builtinWordDetailFragment))
                    .e(new WordEditFunction(builtinWordDetailFragment, str))
                    .f(f.a.a.a.a.b_2.a())
                    .g(new WordEditResultConsumer(builtinWordDetailFragment), ErrorConsumer.INSTANCE, f.a.a.e.b.a.c);
            f.a.a.c.a disposables = builtinWordDetailFragment.disposables;
            // Without a disposables container the chain still runs but is not tracked.
            if (disposables != null) {
                disposables.a(disposable);
            }
        }
    }
}
