/*
 * Holds a reference to a builtin dictionary fragment and does nothing else with it.
 */
package app.learn.handlers;

import com.melrizo.wordlist.ui.BuiltinDictionaryFragment;

public final class BuiltinDictionaryHolder {

    public final BuiltinDictionaryFragment fragment;

    public BuiltinDictionaryHolder(BuiltinDictionaryFragment fragment) {
        this.fragment = fragment;
    }

}
