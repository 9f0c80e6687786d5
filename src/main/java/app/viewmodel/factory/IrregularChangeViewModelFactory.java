/*
 * A ViewModel factory that ignores the requested class and always builds an
 * IrregularChangeViewModel from the stored context and irregular change type. The unchecked cast
 * means requesting another type fails only at the caller's assignment.
 */
package app.viewmodel.factory;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.IrregularChangeViewModel;

import com.melrizo.wordlist.data.bean.dict.other.IrregularChangeType;

public class IrregularChangeViewModelFactory implements ViewModelProvider.Factory {

    public Context context;
    public IrregularChangeType changeType;

    public IrregularChangeViewModelFactory(Context context, IrregularChangeType changeType) {
        this.context = context;
        this.changeType = changeType;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        //noinspection unchecked
        return (T) new IrregularChangeViewModel(context, changeType);
    }
}
