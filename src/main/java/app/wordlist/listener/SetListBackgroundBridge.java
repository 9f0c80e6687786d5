/*
 * Keeps the background-setting fragment under the BackgroundSelectListener type. The class holds
 * only that field and its constructor.
 */
package app.wordlist.listener;

import app.dict.browse.BackgroundListAdapter.BackgroundSelectListener;

import com.melrizo.wordlist.ui.fragments.SetListBackgroundFragment;

public final class SetListBackgroundBridge implements BackgroundSelectListener {
    public final SetListBackgroundFragment fragment;

    public SetListBackgroundBridge(SetListBackgroundFragment setListBackgroundFragment) {
        this.fragment = setListBackgroundFragment;
    }
}
