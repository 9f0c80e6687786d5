/*
 * Runnable that defers an image load: when run, it passes the stored image and callback to the
 * owner's loadImage, which reports a bitmap or a failure.
 */
package reader.task;

import org.geometerplus.zlibrary.core.image.ZLImage;

public class ImageLoadTask implements Runnable {

    public final ReaderActions owner;
    public final ZLImage image;
    public final ReaderActions.ImageCallback callback;

    public ImageLoadTask(ReaderActions owner, ZLImage image, ReaderActions.ImageCallback callback) {
        this.owner = owner;
        this.image = image;
        this.callback = callback;
    }

    @Override
    public void run() {
        owner.loadImage(this.image, this.callback);
    }
}
