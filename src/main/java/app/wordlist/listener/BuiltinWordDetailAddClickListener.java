/*
 * Adds a word to a user dictionary when a dialog button is pressed, then refreshes the built-in
 * word detail screen. onClick puts the word and target file in a Pair and runs WordAddToDictMapper
 * on an io thread. The result comes back on the main thread to BuiltinDetailRefreshConsumer, and
 * failures go to BuiltinDetailErrorLogger.
 */
package app.wordlist.listener;

import android.content.DialogInterface;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import androidx.core.util.Pair;

public final class BuiltinWordDetailAddClickListener implements DialogInterface.OnClickListener {
    public final BuiltinWordDetailFragment fragment;
    public final Word word;
    public final UserDictFile userDictFile;

    public BuiltinWordDetailAddClickListener(BuiltinWordDetailFragment fragment, Word word, UserDictFile userDictFile) {
        this.fragment = fragment;
        this.word = word;
        this.userDictFile = userDictFile;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        BuiltinWordDetailFragment fragment = this.fragment;
        Word word = this.word;
        UserDictFile userDictFile = this.userDictFile;
        Pair<Word, UserDictFile> pair = new Pair<>(word, userDictFile);
        // The Pair is emitted on the main thread and mapped on an io thread, which keeps the
        // dictionary write off the UI. It is then observed on the main thread so the refresh can
        // touch views. The button index is ignored.
        Disposable disposable = Observable.just(pair)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(new WordAddToDictMapper(fragment))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BuiltinDetailRefreshConsumer(fragment), BuiltinDetailErrorLogger.INSTANCE);
        // When the fragment has no disposables container, the subscription is not tracked and runs
        // to completion on its own.
        CompositeDisposable disposableHolder = fragment.disposables;
        if (disposableHolder != null) {
            disposableHolder.add(disposable);
        }

        // The dialog closes right away, without waiting for the add to finish.
        dialogInterface.dismiss();
    }
}
