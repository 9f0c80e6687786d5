/*
 * Wraps the singleton reader application so an activity can run reader operations: binding the
 * book collection service, jumping to a table-of-contents entry, changing the base font size or
 * wallpaper, and loading an image as a bitmap. Settings changes write the option value and, only
 * when a view widget exists, clear the text caches and repaint. The constructor casts
 * ZLApplication.Instance() to FBReaderApp, so that application must exist before a ReaderActions
 * is built.
 */
package reader.task;

import android.app.Activity;
import android.graphics.Bitmap;

import app.dict.browse.BookCoverCallback;

import org.geometerplus.android.fbreader.libraryService.BookCollectionShadow;
import org.geometerplus.fbreader.bookmodel.TOCTree;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.core.application.ZLApplication;
import org.geometerplus.zlibrary.core.image.ZLImage;
import org.geometerplus.zlibrary.core.image.ZLImageManager;
import org.geometerplus.zlibrary.ui.android.image.ZLAndroidImageData;
import org.geometerplus.zlibrary.ui.android.image.ZLAndroidImageManager;

public class ReaderActions {

    public interface ImageCallback {
        void loadCover(boolean finishList, Bitmap coverBitmap);
    }

    public Activity activity;
    public FBReaderApp app;

    public ReaderActions(Activity activity) {
        this.activity = activity;
        this.app = (FBReaderApp) ZLApplication.Instance();
    }

    public BookCollectionShadow getCollection() {
        return (BookCollectionShadow) app.Collection;
    }

    public int getFontSize() {
        return app.ViewOptions.getTextStyleCollection().getBaseStyle().FontSizeOption.getValue();
    }

    /**
     * Passes the activity and runnable to the collection's bindToService and returns its result
     * unchanged.
     */
    public boolean bindCollectionService(Runnable runnable) {
        return getCollection().bindToService(activity, runnable);
    }

    public void gotoTocReference(org.geometerplus.fbreader.bookmodel.TOCTree tree) {

        TOCTree.Reference ref = tree.getReference();

        // Entries without a reference do nothing.
        if (ref != null) {

            app.addInvisibleBookmark();
            // Jumps to the start of the referenced paragraph, with element and character offsets
            // of 0.
            app.BookTextView.gotoPosition(ref.ParagraphIndex, 0, 0);
            app.showBookTextView();
            app.storePosition();
        }
    }


    public void setFontSize(int fontSize) {
        app.ViewOptions.getTextStyleCollection().getBaseStyle().FontSizeOption.setValue(fontSize);
        // Caches are cleared before the repaint so the text is laid out again with the new size;
        // without a widget, only the option value is saved.
        if (app.getViewWidget() != null) {
            app.clearTextCaches();
            app.getViewWidget().repaint();
        }
    }

    public void setWallpaper(String path) {
        app.ViewOptions.getColorProfile().WallpaperOption.setValue(path);
        if (app.getViewWidget() != null) {
            app.clearTextCaches();
            app.getViewWidget().repaint();
        }
    }

    /**
     * Missing image data reports false with a null bitmap; otherwise it reports true with the
     * full-size bitmap. The cast requires the callback to be a BookCoverCallback.
     */
    public final void loadImage(ZLImage img, ImageCallback callback) {
        ZLAndroidImageData data = ((ZLAndroidImageManager) ZLImageManager.Instance()).getImageData(img);
        if (data == null) {
            ((BookCoverCallback) callback).loadCover(false, null);
        } else {
            Bitmap bm = data.getFullSizeBitmap();
            ((BookCoverCallback) callback).loadCover(true, bm);
        }
    }
}
