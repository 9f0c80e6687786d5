/*
 * Holds a fixed reference to a user word list fragment.
 */
package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.UserWordListFragment;

public final class UserWordListHolder {
    public final UserWordListFragment fragment;

    public UserWordListHolder(UserWordListFragment fragment) {
        this.fragment = fragment;
    }
}
