/*
 * Hides the reading menu and then opens the table of contents by running two named actions, in
 * that order, on the global application instance.
 */
package app.menu.listener;

import android.view.View;

import com.zenvovel.view.fragment.MenuFragment;

import org.geometerplus.zlibrary.core.application.ZLApplication;

public class ShowTocClickListener implements View.OnClickListener {

    public ShowTocClickListener(MenuFragment fragment) {

    }

    @Override
    public void onClick(View view) {
        ZLApplication.Instance().runAction("HIDE_MENU");
        ZLApplication.Instance().runAction("SHOW_TOC");
    }
}
