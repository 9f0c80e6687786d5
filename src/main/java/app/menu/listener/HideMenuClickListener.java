/*
 * Click handler that hides the reading menu by running the HIDE_MENU action on the global
 * application instance.
 */
package app.menu.listener;

import android.view.View;

import com.zenvovel.view.fragment.MenuFragment;

import org.geometerplus.zlibrary.core.application.ZLApplication;

public class HideMenuClickListener implements View.OnClickListener {

    public HideMenuClickListener(MenuFragment fragment) {

    }

    @Override
    public void onClick(View view) {
        ZLApplication.Instance().runAction("HIDE_MENU");
    }
}
