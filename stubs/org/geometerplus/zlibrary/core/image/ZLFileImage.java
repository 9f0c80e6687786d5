// Stand-in for FBReader's ZLFileImage: an image stored as an entry of a book archive (an epub's
// cover), read when the image manager decodes it.
package org.geometerplus.zlibrary.core.image;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ZLFileImage implements ZLImage {
    private final String myArchivePath;
    private final String myEntryName;

    public ZLFileImage(String archivePath, String entryName) {
        myArchivePath = archivePath;
        myEntryName = entryName;
    }

    /** The image's bytes, or null when the archive or entry cannot be read. */
    public byte[] readBytes() {
        try (ZipFile zip = new ZipFile(myArchivePath)) {
            final ZipEntry entry = zip.getEntry(myEntryName);
            if (entry == null) {
                return null;
            }
            try (InputStream stream = zip.getInputStream(entry)) {
                final ByteArrayOutputStream out = new ByteArrayOutputStream();
                final byte[] buffer = new byte[8192];
                int count;
                while ((count = stream.read(buffer)) > 0) {
                    out.write(buffer, 0, count);
                }
                return out.toByteArray();
            }
        } catch (IOException e) {
            return null;
        }
    }
}
