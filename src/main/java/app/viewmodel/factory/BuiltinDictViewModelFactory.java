/*
 * A ViewModel factory that ignores the requested class and always builds a BuiltinDictViewModel
 * from the stored context and builtin dictionary file. Because of the unchecked cast, asking for
 * any other class fails only at the caller's assignment.
 */
package app.viewmodel.factory;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.BuiltinDictViewModel;

import com.melrizo.wordlist.data.bean.wordfiletree.BuiltinDictFile;

public class BuiltinDictViewModelFactory implements ViewModelProvider.Factory {

    public Context context;
    public BuiltinDictFile file;

    public BuiltinDictViewModelFactory(Context context, BuiltinDictFile file) {
        this.context = context;
        this.file = file;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        //noinspection unchecked
        return (T) new BuiltinDictViewModel(context, file);
    }
}
