/*
 * A ViewModel factory that ignores the requested class and always builds a SearchViewModel from
 * the stored context; requesting another type fails at the caller's assignment.
 */
package app.viewmodel.factory;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.SearchViewModel;

public class ContextSettingsViewModelFactory implements ViewModelProvider.Factory {

    public Context context;

    public ContextSettingsViewModelFactory(Context context) {
        this.context = context;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        //noinspection unchecked
        return (T) new SearchViewModel(context);
    }
}
