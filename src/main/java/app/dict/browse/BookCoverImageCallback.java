package app.dict.browse;

import android.graphics.drawable.Drawable;

/**
 * Shows a loaded user dictionary cover at 400 by 600 pixels, a 2:3 shape.
 */
public class BookCoverImageCallback implements f.a.a.d.b_2 {
    public final UserDictAdapter.UserDictViewHolder viewHolder;

    public BookCoverImageCallback(UserDictAdapter.UserDictViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void a(Object o) {
        // The value must be a Drawable, or this cast throws.
        Drawable drawable = (Drawable) o;
        ((d.c.a.f_2) d.c.a.b_2.d(viewHolder.binding.getRoot().getContext())
                .n(drawable)
                .g(400, 600))
                .v(viewHolder.binding.fileImage);
    }
}
