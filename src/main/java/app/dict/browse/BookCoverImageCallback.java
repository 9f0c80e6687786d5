/*
 * Receives the drawable produced for a user dictionary row and has Glide put it, scaled to 400 by
 * 600, into the row's file image view.
 */
package app.dict.browse;

import android.graphics.drawable.Drawable;

public class BookCoverImageCallback implements io.reactivex.rxjava3.functions.Consumer {
    public final UserDictAdapter.UserDictViewHolder viewHolder;

    public BookCoverImageCallback(UserDictAdapter.UserDictViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void accept(Object o) {
        // The RxJava consumer takes Object, so the value is cast to the Drawable that
        // UserDictCoverMapper returns.
        Drawable drawable = (Drawable) o;
        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(viewHolder.binding.getRoot().getContext())
                .load(drawable)
                .override(400, 600))
                .into(viewHolder.binding.fileImage);
    }
}
