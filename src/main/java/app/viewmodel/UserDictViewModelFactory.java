/*
 * Builds a UserDictViewModel from the context and folder file it holds; create returns that type
 * for any requested class, cast unchecked to T.
 */
package app.viewmodel;

import android.content.Context;

import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;

public class UserDictViewModelFactory extends androidx.lifecycle.ViewModelProvider.NewInstanceFactory {
    public UserDictFile file;
    public Context context;

    public UserDictViewModelFactory(Context context, UserDictFile file) {
        this.context = context;
        this.file = file;
    }

    @Override
    public <T extends androidx.lifecycle.ViewModel> T create(Class<T> cls) {
        return (T) new UserDictViewModel(context, file);
    }
}
