/*
 * A ViewModel factory that ignores the requested class and always builds a WordSearchViewModel
 * from the stored context and path string; requesting another type fails at the caller's
 * assignment.
 */
package app.viewmodel.factory;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.WordSearchViewModel;

public class StringDictViewModelFactory implements ViewModelProvider.Factory {

    public Context context;
    public String path;

    public StringDictViewModelFactory(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        //noinspection unchecked
        return (T) new WordSearchViewModel(context, path);
    }
}
