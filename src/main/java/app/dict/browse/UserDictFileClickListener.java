/*
 * Opens a user dictionary file on tap. It loads the file's words on the IO scheduler through
 * UserDictWordsLoader, then returns to the main thread and hands the result to UserDictNavigator,
 * which receives the fragment, the file and its NavController.
 */
package app.dict.browse;

import android.view.View;

import androidx.navigation.NavController;

import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.melrizo.wordlist.ui.fragments.UserDictionaryFragment;

import app.wordlist.listener.UserDictNavigator;
import app.wordlist.listener.UserDictionaryCallback;
import app.wordlist.listener.UserDictWordsLoader;

import java.util.Objects;

public final class UserDictFileClickListener implements View.OnClickListener {
    public final UserDictAdapter.UserDictViewHolder holder;
    public final UserDictFile file;

    @Override
    public final void onClick(View view) {
        UserDictAdapter.UserDictViewHolder holder = this.holder;
        UserDictFile file = this.file;
        // The cast assumes the holder's listener is a UserDictionaryCallback; otherwise it throws
        // ClassCastException.
        UserDictionaryCallback callback = (UserDictionaryCallback) holder.listener;

        Objects.requireNonNull(callback);
        // A null file makes the tap do nothing.
        if (file != null) {
            UserDictionaryFragment fragment = callback.fragment;
            NavController navController = fragment.navController;
            // subscribeOn only places the emission of the file on the main thread. The first
            // observeOn moves the word loading onto the IO scheduler, off the main thread. The
            // second observeOn brings the result back to the main thread for navigation.
            io.reactivex.rxjava3.core.Observable.just(file).subscribeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).map(new UserDictWordsLoader(fragment)).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).
                    subscribe(new UserDictNavigator(fragment, file, navController));
        }
    }

    public UserDictFileClickListener(UserDictAdapter.UserDictViewHolder userDictViewHolder, UserDictFile userDictFile) {
        this.holder = userDictViewHolder;
        this.file = userDictFile;
    }
}
