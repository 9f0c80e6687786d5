/*
 * Handles a tap on a wallpaper entry: it closes the selection dialog, stores the tapped asset path
 * through the presenter, and has the fragment load the new wallpaper.
 */
package app.menu.listener;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenvovel.view.fragment.MenuFragment;

public class WallpaperItemClickListener implements OnItemClickListener {

    public final MenuFragment fragment;
    public final AlertDialog dialog;

    public WallpaperItemClickListener(MenuFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        final AlertDialog dialog = this.dialog;
        dialog.dismiss();

        // The adapter's data must hold Strings, since the entry at the tapped position is cast to
        // one. setWallpaper runs before loadWallpaper, so the new path is set before the reload.
        String wallpaper = (String) adapter.getData().get(position);
        final MenuFragment fragment = this.fragment;
        fragment.presenter.setWallpaper(wallpaper);
        fragment.loadWallpaper();
    }
}
