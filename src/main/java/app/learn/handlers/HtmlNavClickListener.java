/*
 * A click handler that navigates from the bottom navigation screen to the HTML page screen. It
 * passes the Bundle given at construction as the destination's arguments, so every click reuses
 * the same Bundle.
 */
package app.learn.handlers;

import android.os.Bundle;
import android.view.View;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.ui.SettingsFragment;

public final class HtmlNavClickListener implements View.OnClickListener {

    public final SettingsFragment fragment;
    public final Bundle arguments;

    public HtmlNavClickListener(SettingsFragment fragment, Bundle arguments) {
        this.fragment = fragment;
        this.arguments = arguments;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment fragment = this.fragment;
        Bundle arguments = this.arguments;
        fragment.navController.navigate(R.id.action_bottomNavigationFragment_to_htmlFragment,
                arguments, null);
    }
}
