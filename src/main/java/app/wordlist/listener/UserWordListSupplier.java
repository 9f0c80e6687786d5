package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.UserWordListFragment;

/**
 * Ignores the incoming Boolean and returns every entry from the user word list repository.
 */
public class UserWordListSupplier implements f.a.a.d.c_2 {
    public final UserWordListFragment fragment;

    public UserWordListSupplier(UserWordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object obj) {
        Boolean refresh = (Boolean)obj;
        return this.fragment.viewModel.repository.getAll();
    }
}
