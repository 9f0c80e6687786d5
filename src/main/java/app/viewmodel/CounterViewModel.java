/*
 * Holds a single observable integer count that the UI can share.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class CounterViewModel extends ViewModel {
    /**
     * The constructor leaves this null, so callers must assign it before they observe or set it.
     */
    public MutableLiveData<Integer> count;

    public CounterViewModel() {
    }
}
