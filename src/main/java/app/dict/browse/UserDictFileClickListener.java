package app.dict.browse;

import android.view.View;

import androidx.navigation.NavController;

import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.melrizo.wordlist.ui.fragments.UserDictionaryFragment;

import app.wordlist.listener.UserDictNavigator;
import app.wordlist.listener.UserDictionaryCallback;
import app.wordlist.listener.UserDictWordsLoader;

import java.util.Objects;

/**
 * Handles taps on a user dictionary file. The holder's listener must be a UserDictionaryCallback.
 */
public final class UserDictFileClickListener implements View.OnClickListener {
    public final UserDictFileAdapter.UserDictViewHolder holder;
    public final UserDictFile file;

    @Override
    public final void onClick(View view) {
        UserDictFileAdapter.UserDictViewHolder holder = this.holder;
        UserDictFile file = this.file;
        UserDictionaryCallback callback = (UserDictionaryCallback) holder.listener;

        // A null callback throws NullPointerException before the file is checked.
        Objects.requireNonNull(callback);
        // A null file is ignored.
        if (file != null) {
            UserDictionaryFragment fragment = callback.fragment;
            NavController navController = fragment.navController;
            // The file goes through UserDictWordsLoader and then to UserDictNavigator, together
            // with the fragment's NavController.
            new f.a.a.e.e.a.f_2<>(file).i(f.a.a.a.a.b_2.a()).f(f.a.a.h.a.b).e(new UserDictWordsLoader(fragment)).f(f.a.a.a.a.b_2.a()).
                    g(new UserDictNavigator(fragment, file, navController), f.a.a.e.b.a.e, f.a.a.e.b.a.c);
        }
    }

    public UserDictFileClickListener(UserDictFileAdapter.UserDictViewHolder userDictViewHolder, UserDictFile userDictFile) {
        this.holder = userDictViewHolder;
        this.file = userDictFile;
    }
}
