// Stand-in for FBReader's BookUtil: the text encoding a book is read with.
package org.geometerplus.fbreader.book;

import org.geometerplus.fbreader.formats.PluginCollection;

public abstract class BookUtil {
    public static String getEncoding(Book book, PluginCollection collection) {
        final String encoding = book.getEncoding();
        return encoding == null || encoding.isEmpty() ? "utf-8" : encoding;
    }
}
