// Stand-in for FBReader's CoverUtil: a book's cover image (an epub's cover entry), or null.
package org.geometerplus.fbreader.book;

import org.geometerplus.fbreader.formats.PluginCollection;
import org.geometerplus.zlibrary.core.image.ZLFileImage;
import org.geometerplus.zlibrary.core.image.ZLImage;

public abstract class CoverUtil {
    public static ZLImage getCover(Book book, PluginCollection collection) {
        final String entry = book.getCoverEntry();
        return entry == null ? null : new ZLFileImage(book.getPath(), entry);
    }
}
