/*
 * Hides the menu and opens a dialog that lists the wallpapers bundled in the app's assets
 * horizontally, with a button to pick an image from the gallery instead. Taps on list entries go
 * to WallpaperItemClickListener, which needs the created dialog so it can close it.
 */
package app.menu.listener;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvovel.view.fragment.MenuFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.geometerplus.zlibrary.ui.android.R;

import app.util.AppUtils;
import app.adapter.WallpaperAdapter;

public class WallpaperClickListener implements View.OnClickListener {

    public final MenuFragment fragment;

    public WallpaperClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.setMenuVisible(false, true);
        final MenuFragment fragment = this.fragment;

        try {
            // Listing the asset folder gives bare file names. A null result skips the dialog
            // entirely.
            String[] wallpapers = fragment.requireContext().getAssets().list("wallpapers");
            if (wallpapers != null) {
                for (int i = 0; i < wallpapers.length; i++) {
                    // Each name gets the folder prefix so it becomes an asset path; for example,
                    // a.jpg becomes wallpapers/a.jpg on Android, where the separator is a slash.
                    wallpapers[i] = "wallpapers" + File.separator + wallpapers[i];
                }

                MaterialAlertDialogBuilder b = new MaterialAlertDialogBuilder(fragment.requireContext(), R.style.ReadAlertDialogTheme);
                final WallpaperAdapter adapter = new WallpaperAdapter(R.layout.list_item_wallpaper);

                View contentView = View.inflate(fragment.requireContext(), R.layout.dialog_select_wallpaper, null);
                RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false));
                // The list wraps a copy of the array, so it is fixed-size and separate from the
                // array edited above.
                final List<String> srcItems = Arrays.asList(wallpapers.clone());
                adapter.setList(srcItems);

                Button btnSelectFromAlbum = contentView.findViewById(R.id.btn_select_from_album);
                btnSelectFromAlbum.setOnClickListener(new ImagePickClickListener(fragment));

                b.setView(contentView);
                // The dialog must be created before the item listener, because that listener holds
                // a reference to it in order to dismiss it.
                final AlertDialog dialogFullScreen = b.create();
                adapter.setOnItemClickListener(new WallpaperItemClickListener(fragment, dialogFullScreen));

                dialogFullScreen.show();
            }
        } catch (IOException e) {
            // A failure to read the assets is only printed, and no dialog appears.
            e.printStackTrace();
        }
        // Full-screen mode is reapplied whether or not the dialog was shown.
        AppUtils.setFullScreen(fragment.requireActivity().getWindow(), true);
    }
}
