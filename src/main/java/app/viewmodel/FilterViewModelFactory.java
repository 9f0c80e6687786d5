/*
 * Supplies a ViewModelProvider with a FilterViewModel seeded with a given condition, since that
 * view model has no no-argument constructor.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.melrizo.wordlist.data.bean.condition.FilterCondition;

public class FilterViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public FilterCondition condition;

    public FilterViewModelFactory(FilterCondition condition) {
        this.condition = condition;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Returns a FilterViewModel whatever modelClass is requested, and passes the same
        // condition object to every instance it creates.
        return (T) new FilterViewModel(condition);
    }
}
