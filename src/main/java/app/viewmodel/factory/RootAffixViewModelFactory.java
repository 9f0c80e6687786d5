/*
 * A ViewModel factory that ignores the requested class and always builds a RootAffixViewModel from
 * the stored context and root affix group. The unchecked cast means requesting another type fails
 * only at the caller's assignment.
 */
package app.viewmodel.factory;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.RootAffixViewModel;

import com.melrizo.wordlist.data.bean.dict.rootaffix.RootAffixGroup;

public class RootAffixViewModelFactory implements ViewModelProvider.Factory {

    public Context context;
    public RootAffixGroup group;

    public RootAffixViewModelFactory(Context context, RootAffixGroup group) {
        this.context = context;
        this.group = group;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        //noinspection unchecked
        return (T) new RootAffixViewModel(context, group);
    }
}
