/*
 * Lets a ViewModelProvider create a UserDictWordsViewModel for a given context and user dictionary
 * file, which the default no-argument factory cannot do.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;

public class UserDictWordsViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    public UserDictFile userDictFile;
    public Context context;

    public UserDictWordsViewModelFactory(Context context, UserDictFile dictFile) {

        this.context = context;
        userDictFile = dictFile;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Builds a UserDictWordsViewModel whatever class is requested, and reuses the stored
        // context and file for every instance.
        return (T) new UserDictWordsViewModel(context, userDictFile);
    }
}
