package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.UserDictionaryFragment;

import app.dict.browse.MarkerInterface;

/**
 * Holds only the fragment reference and declares no methods of its own.
 */
public class UserDictionaryCallback implements MarkerInterface {
    public final UserDictionaryFragment fragment;

    public UserDictionaryCallback(UserDictionaryFragment fragment) {
        this.fragment = fragment;
    }
}
