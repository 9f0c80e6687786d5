/*
 * A ViewModel holding a list of strings and a position into it, starting at 0, which outlive
 * configuration changes.
 */
package app.viewmodel.list;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public class StringListViewModel extends ViewModel {

    public List<String> words = new ArrayList<>();
    public int position = 0;

    public StringListViewModel() {
        super();
    }
}
