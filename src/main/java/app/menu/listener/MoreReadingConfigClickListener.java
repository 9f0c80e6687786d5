/*
 * Hides the menu and shows MoreReadingConfigDialog through the activity's fragment manager under
 * the tag MoreReadingConfig.
 */
package app.menu.listener;

import android.view.View;

import com.zenvovel.view.fragment.MenuFragment;
import com.zenvovel.view.fragment.MoreReadingConfigDialog;

public class MoreReadingConfigClickListener implements View.OnClickListener {

    public final MenuFragment fragment;

    public MoreReadingConfigClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.setMenuVisible(false, true);
        // Uses the activity's fragment manager rather than this fragment's child manager, so the
        // dialog's lifetime follows the activity.
        new MoreReadingConfigDialog().show(fragment.requireActivity().getSupportFragmentManager(), "MoreReadingConfig");
    }
}
