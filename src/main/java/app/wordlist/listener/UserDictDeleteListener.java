/*
 * Confirm handler for deleting a user dictionary node. It wraps the captured UserDictFile in an
 * Observable and hands it to a UserDictFileRemover.
 */
package app.wordlist.listener;

import android.content.DialogInterface;

import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.melrizo.wordlist.ui.fragments.UserDictionaryFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

public final class UserDictDeleteListener implements DialogInterface.OnClickListener {
    public final com.melrizo.wordlist.ui.fragments.UserDictionaryFragment UserDictionaryFragment;

    public final com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile UserDictFile;

    public UserDictDeleteListener(com.melrizo.wordlist.ui.fragments.UserDictionaryFragment UserDictionaryFragment, com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile UserDictFile) {
        this.UserDictionaryFragment = UserDictionaryFragment;
        this.UserDictFile = UserDictFile;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        UserDictionaryFragment fragment = this.UserDictionaryFragment;
        UserDictFile item = this.UserDictFile;
        Objects.requireNonNull(fragment);
        // Checks the item up front so a null file fails here with the message "item is null"
        // rather than inside Observable.just.
        Objects.requireNonNull(item, "item is null");

        // subscribeOn(mainThread) only sets where the emission starts; observeOn(io) moves
        // delivery, so the remover's database work runs on an IO scheduler thread rather than the
        // UI thread.
        Observable.just(item).subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io()).subscribe(new UserDictFileRemover(fragment));
    }
}
