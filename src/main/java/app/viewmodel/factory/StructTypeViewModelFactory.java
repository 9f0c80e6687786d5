/*
 * A ViewModel factory that ignores the requested class and always builds a WordStructViewModel
 * from the stored context and struct type. The unchecked cast means requesting another type fails
 * only at the caller's assignment.
 */
package app.viewmodel.factory;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.WordStructViewModel;

import com.melrizo.wordlist.data.bean.dict.StructType;

public class StructTypeViewModelFactory implements ViewModelProvider.Factory {

    public Context context;
    public StructType structType;

    public StructTypeViewModelFactory(Context context, StructType structType) {
        this.context = context;
        this.structType = structType;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        //noinspection unchecked
        return (T) new WordStructViewModel(context, structType);
    }
}
