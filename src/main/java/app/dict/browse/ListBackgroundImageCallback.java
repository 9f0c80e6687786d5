package app.dict.browse;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.melrizo.wordlist.MyApplication;

import app.util.AppUtils;

/**
 * Shows the loaded background drawable in the row's image view.
 */
public final class ListBackgroundImageCallback implements f.a.a.d.b_2 {
    public final Context context;
    public final BackgroundListAdapter.BackgroundViewHolder viewHolder;

    @Override
    public final void a(Object o) {
        // The value must be a Drawable. It is shown at 160 by 240 dp converted to pixels, a 2:3
        // shape.
        Drawable drawable = (Drawable) o;
        ((d.c.a.f_2) d.c.a.b_2.d(MyApplication.appContext).n(drawable).g(AppUtils.dpToPx(this.context, 160.0F), AppUtils.dpToPx(this.context, 240.0F))).v(this.viewHolder.binding.imageView);
    }

    public ListBackgroundImageCallback(BackgroundListAdapter.BackgroundViewHolder viewHolder, Context context) {
        this.viewHolder = viewHolder;
        this.context = context;
    }
}
