package app.dict.browse;

import android.graphics.Bitmap;

/**
 * Glide listener for one generated or loaded book cover. It keeps the callback that asked for the
 * cover and the bitmap handed to Glide, so BitmapCacheSaver can write that bitmap to the cover
 * cache once Glide has shown it.
 */
public abstract class BookCoverHolder implements com.bumptech.glide.request.RequestListener {
    public final BookCoverCallback owner;
    public final Bitmap bitmap;

    public BookCoverHolder(BookCoverCallback owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }
}
