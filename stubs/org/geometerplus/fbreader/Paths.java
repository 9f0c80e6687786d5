// Stand-in for FBReader's Paths: the folders the reader takes fonts from, and the host's
// directories as a SystemInfo.
package org.geometerplus.fbreader;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import org.geometerplus.zlibrary.core.options.ZLOption;
import org.geometerplus.zlibrary.core.util.SystemInfo;

public abstract class Paths {
    public static final ZLOption<List<String>> FontPathOption =
            ZLOption.stringListOption("Files", "FontPath", Collections.<String>emptyList());

    public static SystemInfo systemInfo(Context context) {
        final Context appContext = context.getApplicationContext();
        return new SystemInfo() {
            @Override
            public String tempDirectory() {
                return appContext.getCacheDir().getPath();
            }
        };
    }
}
