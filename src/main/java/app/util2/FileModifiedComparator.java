/*
 * Sorts files oldest first by last-modified time, using the sign of their time difference.
 */
package app.util2;

import java.io.File;
import java.util.Comparator;

public class FileModifiedComparator implements Comparator<File> {
    @Override
    public int compare(File file1, File file2) {
        long diff = file1.lastModified() - file2.lastModified();

        return Long.compare(diff, 0);
    }
}
