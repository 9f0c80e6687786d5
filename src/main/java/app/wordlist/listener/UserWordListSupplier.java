/*
 * Rx mapping step that replaces an incoming boolean with the list of user dictionary files from
 * the fragment's view model repository. The boolean's value makes no difference to the result.
 */
package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.UserWordListFragment;

import io.reactivex.rxjava3.functions.Function;

public class UserWordListSupplier implements Function {
    public final UserWordListFragment fragment;

    public UserWordListSupplier(UserWordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object obj) {
        Boolean refresh = (Boolean)obj;
        return this.fragment.viewModel.repository.listUserDictFiles();
    }
}
