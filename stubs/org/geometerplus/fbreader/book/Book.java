// Stand-in for FBReader's Book: one book of the library (id, file path, title, authors, encoding,
// language, cover entry, times added and last opened, reading progress).
package org.geometerplus.fbreader.book;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.geometerplus.zlibrary.core.util.RationalNumber;

public class Book {
    private long myId;
    private final String myPath;
    private final String myTitle;
    private final String myEncoding;
    private final String myLanguage;
    /**
     * Authors are kept as plain trimmed name strings; FBReader's Book keeps Author objects, each
     * with a display name and a sort key.
     */
    private final ArrayList<String> myAuthors = new ArrayList<>();
    private String myCoverEntry;
    private long myAddedTime;
    private long myOpenedTime;
    private RationalNumber myProgress;

    public Book(long id, String path, String title, String encoding, String language) {
        myId = id;
        myPath = path;
        myTitle = title;
        myEncoding = encoding;
        myLanguage = language;
    }

    public long getId() {
        return myId;
    }

    public void setId(long id) {
        myId = id;
    }

    public String getPath() {
        return myPath;
    }

    public String getTitle() {
        return myTitle;
    }

    public String getEncoding() {
        return myEncoding;
    }

    public String getLanguage() {
        return myLanguage;
    }

    public List<String> authors() {
        return Collections.unmodifiableList(myAuthors);
    }

    public void addAuthor(String name) {
        if (name != null && !name.trim().isEmpty()) {
            myAuthors.add(name.trim());
        }
    }

    public String authorsString(String separator) {
        return String.join(separator, myAuthors);
    }

    /** Name of the archive entry holding the cover image, or null. */
    public String getCoverEntry() {
        return myCoverEntry;
    }

    public void setCoverEntry(String entry) {
        myCoverEntry = entry;
    }

    public long getAddedTime() {
        return myAddedTime;
    }

    public void setAddedTime(long time) {
        myAddedTime = time;
    }

    public long getOpenedTime() {
        return myOpenedTime;
    }

    public void setOpenedTime(long time) {
        myOpenedTime = time;
    }

    public RationalNumber getProgress() {
        return myProgress;
    }

    public void setProgress(RationalNumber progress) {
        myProgress = progress;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Book)) {
            return false;
        }
        final Book book = (Book) o;
        return myId == book.myId && (myPath == null ? book.myPath == null : myPath.equals(book.myPath));
    }

    @Override
    public int hashCode() {
        return Long.hashCode(myId);
    }
}
