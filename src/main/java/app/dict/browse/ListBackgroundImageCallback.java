/*
 * Puts a loaded background drawable into a background row's image view with Glide. The image is
 * sized to 160 by 240 dp, converted to pixels with the row's context.
 */
package app.dict.browse;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.melrizo.wordlist.MyApplication;

import app.util.AppUtils;

public final class ListBackgroundImageCallback implements io.reactivex.rxjava3.functions.Consumer {
    public final Context context;
    public final BackgroundListAdapter.BackgroundViewHolder viewHolder;

    @Override
    public final void accept(Object o) {
        // Glide is bound to the application context rather than the row's, so the request follows
        // the application's lifecycle and not an activity's.
        Drawable drawable = (Drawable) o;
        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(MyApplication.appContext).load(drawable).override(AppUtils.dpToPxFloat(this.context, 160.0F), AppUtils.dpToPxFloat(this.context, 240.0F))).into(this.viewHolder.binding.imageView);
    }

    public ListBackgroundImageCallback(BackgroundListAdapter.BackgroundViewHolder viewHolder, Context context) {
        this.viewHolder = viewHolder;
        this.context = context;
    }
}
