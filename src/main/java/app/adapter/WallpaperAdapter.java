/*
 * Binds asset file names to image rows and loads each image through Glide.
 */
package app.adapter;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.geometerplus.zlibrary.ui.android.R;

/**
 * Shows wallpapers stored in the app's assets.
 */
public class WallpaperAdapter extends BaseQuickAdapter {
    public WallpaperAdapter(int layoutRes) {
        super(layoutRes, null);
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        String item = (String) o;
        final RequestManager requestManager = Glide.with(holder.itemView.getContext());
        // The item is a path relative to the assets folder and gets the asset URI prefix, so
        // "bg/1.jpg" loads bg/1.jpg from the assets into iv_wallpaper; each Glide request is tied
        // to the row view's context.
        requestManager.asDrawable().load(Uri.parse("file:///android_asset/" + item)).into((ImageView) holder.getView(R.id.iv_wallpaper));
    }
}
