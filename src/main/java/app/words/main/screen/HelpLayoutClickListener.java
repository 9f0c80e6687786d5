/*
 * Click handler for the settings screen's help row: it asks the fragment's NavController to open
 * the HTML fragment on the bundled help page.
 */
package app.words.main.screen;

import android.os.Bundle;
import android.view.View;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.ui.SettingsFragment;

/**
 * Opens the HTML screen with the help page.
 */
public final class HelpLayoutClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public HelpLayoutClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Bundle arguments = new Bundle();
        // A file URL into the APK's assets folder, so the page loads without a network connection.
        arguments.putString("htmlUrl", "file:///android_asset/html/help.html");
        fragment.navController.navigate(R.id.action_bottomNavigationFragment_to_htmlFragment,
                arguments, null);
    }
}
