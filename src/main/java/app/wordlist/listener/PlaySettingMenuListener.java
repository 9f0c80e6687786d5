/*
 * Opens the playback settings bottom sheet from the play screen's toolbar menu and ignores every
 * other menu item.
 */
package app.wordlist.listener;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.ui.fragments.WordListPlayFragment;

import app.wordlist.dialog.PlaySettingDialog;

public class PlaySettingMenuListener implements Toolbar.OnMenuItemClickListener {

    public final WordListPlayFragment fragment;

    public PlaySettingMenuListener(WordListPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.play_setting) {
            Fragment fragment = this.fragment;
            int defaultId = WordListPlayFragment.DEFAULT_POSITION;
            // requireContext throws IllegalStateException if the fragment is not attached; the
            // dialog uses the bottom-sheet style.
            PlaySettingDialog dialog = new PlaySettingDialog(fragment.requireContext(), R.style.MyBottomSheetDialogStyle);
            dialog.listener = new AffixAdapterListenerWrapper(dialog);
            dialog.show();
        }
        // Returns false for every item, the settings item included, so the click is reported as
        // not consumed.
        return false;
    }
}
