/*
 * Keeps the built-in word detail fragment under the PopupListener type. The class holds only that
 * field and its constructor.
 */
package app.wordlist.listener;

import app.detail.actions.WordDetailPopupMenuView.PopupListener;

import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

public final class WordDetailBridge implements PopupListener {
    public final BuiltinWordDetailFragment fragment;

    public WordDetailBridge(BuiltinWordDetailFragment builtinWordDetailFragment) {
        this.fragment = builtinWordDetailFragment;
    }
}
