/*
 * Holder that only keeps a reference to the user dictionary fragment and declares no methods of
 * its own.
 */
package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.UserDictionaryFragment;

import app.dict.browse.AdapterMarker;

public class UserDictionaryCallback implements AdapterMarker {
    public final UserDictionaryFragment fragment;

    public UserDictionaryCallback(UserDictionaryFragment fragment) {
        this.fragment = fragment;
    }
}
