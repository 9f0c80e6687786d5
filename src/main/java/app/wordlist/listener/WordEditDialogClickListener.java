/*
 * Dialog button listener that turns the text typed into the word input into an edit of the
 * fragment's current word. It runs an Rx chain that maps the fragment's word key through
 * WordLookupFunction2, then through WordSaveFunction with the typed text, and hands the result to
 * CreateResultConsumer. The subscription is kept in the fragment's disposables.
 */
package app.wordlist.listener;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;

import app.ui.binding.WordInputBaseBinding;

import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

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
        // A null Editable becomes an empty string, which then stops the edit below just as empty
        // input does.
        String str = "";
        if (text != null) {
            str = text.toString();
        }
        BuiltinWordDetailFragment builtinWordDetailFragment = this.fragment;
        String wordKey = builtinWordDetailFragment.wordKey;
        // Nothing runs unless both the typed text and the fragment's word key are non-empty. The
        // button index is ignored.
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(wordKey)) {
            Objects.requireNonNull(wordKey, "item is null");
            // Loading and editing run after the first f(...) switch. Only the result consumer runs
            // after the second. Errors go to SilentErrorHandler.
            Disposable disposable = Observable.just(wordKey).observeOn(Schedulers.io())
                    .map(new WordLookupFunction2(builtinWordDetailFragment))
                    .map(new WordSaveFunction(builtinWordDetailFragment, str))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CreateResultConsumer(builtinWordDetailFragment), SilentErrorHandler.INSTANCE);
            // Adding the subscription to the fragment's CompositeDisposable lets it be disposed
            // along with the others. When that container is null, the chain still runs but is not
            // tracked anywhere.
            CompositeDisposable disposables = builtinWordDetailFragment.disposables;
            if (disposables != null) {
                disposables.add(disposable);
            }
        }
    }
}
