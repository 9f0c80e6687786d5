package app.menu.listener;

import android.view.View;

import com.zenvovel.view.fragment.MenuFragment;

public class ImagePickClickListener implements View.OnClickListener {

    public final MenuFragment fragment;

    public ImagePickClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.galleryLauncher.launch("image/*");
    }
}
