// Stand-in for FBReader's ZLAndroidApplication: starts the reader inside the host application
// (options kept in its shared preferences "fbreader_options", the image manager, and the reader
// application with its book collection).
package org.geometerplus.zlibrary.ui.android.library;

import android.app.Application;
import android.content.Context;

import org.geometerplus.android.fbreader.libraryService.BookCollectionShadow;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.core.options.ZLOption;
import org.geometerplus.zlibrary.ui.android.image.ZLAndroidImageManager;

public final class ZLAndroidApplication {
    private static Context ourContext;

    private ZLAndroidApplication() {
    }

    public static void init(Application application) {
        ourContext = application.getApplicationContext();
        ZLOption.setStorage(application.getSharedPreferences("fbreader_options", Context.MODE_PRIVATE));
        new ZLAndroidImageManager();
        new FBReaderApp(new BookCollectionShadow());
    }

    /** The host application's context, once init has run. */
    public static Context context() {
        return ourContext;
    }
}
