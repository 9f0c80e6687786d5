/*
 * Swaps the main menu for the font settings panel: the font panel slides in from the bottom, the
 * toolbar slides out toward the top, and the menu bar is hidden at once.
 */
package app.menu.listener;

import android.view.View;

import com.zenvovel.view.fragment.MenuFragment;

import widget.util.ViewUtils;

public class ToggleMenuClickListener implements View.OnClickListener {

    public final MenuFragment fragment;

    public ToggleMenuClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MenuFragment fragment = this.fragment;
        ViewUtils.animateVisibility(true, fragment.binding.clMenuFont, fragment.slideBottomIn);
        ViewUtils.animateVisibility(false, fragment.binding.toolbar, fragment.slideTopOut);
        fragment.binding.menuBar.setVisibility(View.GONE);
    }
}
