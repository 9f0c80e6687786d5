/*
 * Opens the phrase list for the word currently shown in the detail fragment. The fragment is
 * reached through the popup menu's listener, and the screen is opened by navigating with the word
 * text in a Bundle under "wordStr".
 */
package app.detail.actions;

import android.os.Bundle;
import android.view.View;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

import app.wordlist.listener.WordDetailBridge;

import java.util.HashMap;

public class PhraseListClickListener implements View.OnClickListener {
    public final WordDetailPopupMenuView popupMenuView;

    public PhraseListClickListener(WordDetailPopupMenuView popupMenuView) {
        this.popupMenuView = popupMenuView;
    }

    @Override
    public void onClick(View v) {
        WordDetailPopupMenuView.PopupListener listener = popupMenuView.listener;
        if (listener != null) {
            // The popup listener must be a WordDetailBridge, which exposes the fragment. If no
            // listener is set, the click is ignored.
            BuiltinWordDetailFragment fragment = ((WordDetailBridge) listener).fragment;
            HashMap<String, Object> map = new HashMap<>();
            String wordStr = fragment.wordKey;
            // A null wordKey is stored as an empty string, so the phrase screen always receives a
            // non-null value.
            map.put("wordStr", wordStr == null ? "" : wordStr);
            HashMap<String, Object> args = new HashMap<>();
            args.putAll(map);
            Bundle bundle = new Bundle();
            if (args.containsKey("wordStr")) {
                bundle.putString("wordStr", (String) args.get("wordStr"));
            } else {
                bundle.putString("wordStr", "");
            }
            fragment.navController.navigate(R.id.action_global_wordPhraseListFragment, bundle, null);
        }
    }
}
