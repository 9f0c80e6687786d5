// Stand-in for FBReader's BookCollectionShadow: the library. Binding loads it (once) and runs the
// caller's action; it adds books from a file path (reading the book's description from the file),
// lists, saves and removes them, and keeps their reading positions, bookmarks and highlighting
// styles. Everything is kept in one JSON file, files/fbreader_library.json, rewritten on change.
package org.geometerplus.android.fbreader.libraryService;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.book.BookEvent;
import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.book.BookmarkQuery;
import org.geometerplus.fbreader.book.HighlightingStyle;
import org.geometerplus.fbreader.book.IBookCollection;
import org.geometerplus.fbreader.book.SerializerUtil;
import org.geometerplus.fbreader.formats.BookReader;
import org.geometerplus.zlibrary.core.util.RationalNumber;
import org.geometerplus.zlibrary.core.util.ZLColor;
import org.geometerplus.zlibrary.text.view.ZLTextFixedPosition;
import org.geometerplus.zlibrary.text.view.ZLTextPosition;
import org.geometerplus.zlibrary.ui.android.library.ZLAndroidApplication;

/**
 * Keeps the whole library in memory after a single load from one JSON file, and rewrites that file
 * through a temporary file after each change, unlike FBReader's class, which passes these calls to
 * its separate library service. Methods that read or change the library load it on first use and
 * hold the object's lock while they touch the lists. Book events go to listeners only after that
 * lock is released.
 */
public class BookCollectionShadow implements IBookCollection<Book> {
    private static final String FILE_NAME = "fbreader_library.json";
    private static final int[] DEFAULT_STYLE_COLORS = {0xFFE066, 0x9BE38A, 0x8FC7FF};

    private File myFile;
    private boolean myLoaded;
    private final ArrayList<Book> myBooks = new ArrayList<>();
    private final HashMap<Long, ZLTextFixedPosition> myPositions = new HashMap<>();
    private final ArrayList<Bookmark> myBookmarks = new ArrayList<>();
    private final ArrayList<HighlightingStyle> myStyles = new ArrayList<>();
    private int myDefaultStyleId = 1;
    private long myNextBookId = 1;
    private long myNextBookmarkId = 1;
    private final CopyOnWriteArrayList<Listener<Book>> myListeners = new CopyOnWriteArrayList<>();

    /** Loads the library if it is not loaded yet, then runs onBindAction (which may be null). */
    public boolean bindToService(Context context, Runnable onBindAction) {
        synchronized (this) {
            load(context);
        }
        // The action runs at once, on the calling thread, before bindToService returns. In
        // FBReader it runs later, once the library service has connected.
        if (onBindAction != null) {
            onBindAction.run();
        }
        return true;
    }

    /** Nothing is held open between calls (every change is already written), so nothing to release. */
    public void unbind() {
    }

    @Override
    public void addListener(Listener<Book> listener) {
        myListeners.add(listener);
    }

    @Override
    public void removeListener(Listener<Book> listener) {
        myListeners.remove(listener);
    }

    private void fire(BookEvent event, Book book) {
        for (Listener<Book> listener : myListeners) {
            listener.onBookEvent(event, book);
        }
    }

    private void load(Context context) {
        if (myLoaded) {
            return;
        }
        if (context == null) {
            context = ZLAndroidApplication.context();
        }
        if (context == null) {
            throw new IllegalStateException("The library is used before ZLAndroidApplication.init");
        }
        myLoaded = true;
        myFile = new File(context.getApplicationContext().getFilesDir(), FILE_NAME);
        if (myFile.exists()) {
            try {
                read(new JSONObject(new String(Files.readAllBytes(myFile.toPath()), StandardCharsets.UTF_8)));
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
        }
        if (myStyles.isEmpty()) {
            for (int i = 0; i < DEFAULT_STYLE_COLORS.length; i++) {
                myStyles.add(new HighlightingStyle(i + 1, null, new ZLColor(DEFAULT_STYLE_COLORS[i])));
            }
        }
    }

    private void ensureLoaded() {
        load(null);
    }

    private void read(JSONObject root) throws JSONException {
        myNextBookId = root.optLong("nextBookId", 1);
        myNextBookmarkId = root.optLong("nextBookmarkId", 1);
        myDefaultStyleId = root.optInt("defaultStyleId", 1);
        final JSONArray books = root.optJSONArray("books");
        for (int i = 0; books != null && i < books.length(); i++) {
            final JSONObject object = books.getJSONObject(i);
            final Book book = new Book(object.getLong("id"), object.getString("path"), object.optString("title"),
                    object.optString("encoding", "utf-8"), object.optString("language"));
            final JSONArray authors = object.optJSONArray("authors");
            for (int j = 0; authors != null && j < authors.length(); j++) {
                book.addAuthor(authors.getString(j));
            }
            book.setCoverEntry(object.optString("cover", null));
            book.setAddedTime(object.optLong("added"));
            book.setOpenedTime(object.optLong("opened"));
            final JSONArray progress = object.optJSONArray("progress");
            if (progress != null) {
                book.setProgress(RationalNumber.create(progress.getLong(0), progress.getLong(1)));
            }
            final JSONArray position = object.optJSONArray("position");
            if (position != null) {
                myPositions.put(book.getId(), new ZLTextFixedPosition(position.getInt(0), position.getInt(1), position.getInt(2)));
            }
            myBooks.add(book);
        }
        final JSONArray bookmarks = root.optJSONArray("bookmarks");
        for (int i = 0; bookmarks != null && i < bookmarks.length(); i++) {
            final Bookmark bookmark = SerializerUtil.deserializeBookmark(bookmarks.getJSONObject(i).toString());
            if (bookmark != null) {
                myBookmarks.add(bookmark);
            }
        }
        final JSONArray styles = root.optJSONArray("styles");
        for (int i = 0; styles != null && i < styles.length(); i++) {
            final JSONObject object = styles.getJSONObject(i);
            myStyles.add(new HighlightingStyle(object.getInt("id"), object.optString("name", null),
                    new ZLColor(object.getInt("color"))));
        }
    }

    private void save() {
        if (myFile == null) {
            return;
        }
        try {
            final JSONObject root = new JSONObject()
                    .put("nextBookId", myNextBookId)
                    .put("nextBookmarkId", myNextBookmarkId)
                    .put("defaultStyleId", myDefaultStyleId);
            final JSONArray books = new JSONArray();
            for (Book book : myBooks) {
                final JSONObject object = new JSONObject()
                        .put("id", book.getId())
                        .put("path", book.getPath())
                        .put("title", book.getTitle())
                        .put("encoding", book.getEncoding())
                        .put("language", book.getLanguage())
                        .put("authors", new JSONArray(book.authors()))
                        .put("cover", book.getCoverEntry())
                        .put("added", book.getAddedTime())
                        .put("opened", book.getOpenedTime());
                final RationalNumber progress = book.getProgress();
                if (progress != null) {
                    object.put("progress", new JSONArray().put(progress.Numerator).put(progress.Denominator));
                }
                final ZLTextFixedPosition position = myPositions.get(book.getId());
                if (position != null) {
                    object.put("position", new JSONArray()
                            .put(position.ParagraphIndex).put(position.ElementIndex).put(position.CharIndex));
                }
                books.put(object);
            }
            root.put("books", books);
            final JSONArray bookmarks = new JSONArray();
            for (Bookmark bookmark : myBookmarks) {
                bookmarks.put(new JSONObject(SerializerUtil.serialize(bookmark)));
            }
            root.put("bookmarks", bookmarks);
            final JSONArray styles = new JSONArray();
            for (HighlightingStyle style : myStyles) {
                styles.put(new JSONObject()
                        .put("id", style.Id)
                        .put("name", style.getNameOrNull())
                        .put("color", style.getBackgroundColor().intValue()));
            }
            root.put("styles", styles);
            final File temp = new File(myFile.getPath() + ".tmp");
            Files.write(temp.toPath(), root.toString().getBytes(StandardCharsets.UTF_8));
            if (!temp.renameTo(myFile)) {
                throw new IOException("Cannot replace " + myFile);
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    private Book bookById(long id) {
        for (Book book : myBooks) {
            if (book.getId() == id) {
                return book;
            }
        }
        return null;
    }

    private Book bookByPath(String path) {
        for (Book book : myBooks) {
            if (path.equals(book.getPath())) {
                return book;
            }
        }
        return null;
    }

    /** The library's book for the file, added (and announced) when new; null if it is no book. */
    public Book getBookByFile(String path) {
        if (path == null) {
            return null;
        }
        final File file = new File(path);
        synchronized (this) {
            ensureLoaded();
            final Book known = bookByPath(file.getAbsolutePath());
            if (known != null) {
                return known;
            }
        }
        if (!file.isFile()) {
            return null;
        }
        final Book book = BookReader.readMetainfo(file);
        if (book == null) {
            return null;
        }
        synchronized (this) {
            final Book known = bookByPath(file.getAbsolutePath());
            if (known != null) {
                return known;
            }
            book.setId(myNextBookId++);
            book.setAddedTime(System.currentTimeMillis());
            myBooks.add(book);
            save();
        }
        fire(BookEvent.Added, book);
        return book;
    }

    @Override
    public synchronized Book getBookById(long id) {
        ensureLoaded();
        return bookById(id);
    }

    /** Removes the book with its position and bookmarks, and its file too when deleteFromDisk. */
    public void removeBook(Book book, boolean deleteFromDisk) {
        if (book == null) {
            return;
        }
        final Book removed;
        synchronized (this) {
            ensureLoaded();
            removed = bookById(book.getId());
            if (removed == null) {
                return;
            }
            myBooks.remove(removed);
            myPositions.remove(removed.getId());
            myBookmarks.removeIf(bookmark -> bookmark.getBookId() == removed.getId());
            save();
        }
        if (deleteFromDisk && removed.getPath() != null) {
            new File(removed.getPath()).delete();
        }
        fire(BookEvent.Removed, removed);
    }

    public synchronized int getAllDbBooksSize() {
        ensureLoaded();
        return myBooks.size();
    }

    public synchronized List<Book> recentlyAddedBooks(int count) {
        ensureLoaded();
        final ArrayList<Book> books = new ArrayList<>(myBooks);
        books.sort(Comparator.comparingLong(Book::getAddedTime).thenComparingLong(Book::getId).reversed());
        return new ArrayList<>(books.subList(0, Math.max(0, Math.min(count, books.size()))));
    }

    public synchronized List<Book> recentlyOpenedBooks(int count) {
        ensureLoaded();
        final ArrayList<Book> books = new ArrayList<>();
        for (Book book : myBooks) {
            if (book.getOpenedTime() > 0) {
                books.add(book);
            }
        }
        books.sort(Comparator.comparingLong(Book::getOpenedTime).reversed());
        return new ArrayList<>(books.subList(0, Math.max(0, Math.min(count, books.size()))));
    }

    @Override
    public void saveBook(Book book) {
        synchronized (this) {
            ensureLoaded();
            final Book known = bookById(book.getId());
            if (known == null) {
                return;
            }
            myBooks.set(myBooks.indexOf(known), book);
            save();
        }
        fire(BookEvent.Updated, book);
    }

    @Override
    public synchronized ZLTextFixedPosition getStoredPosition(long bookId) {
        ensureLoaded();
        return myPositions.get(bookId);
    }

    @Override
    public synchronized void storePosition(long bookId, ZLTextPosition position) {
        ensureLoaded();
        if (bookById(bookId) != null && position != null) {
            myPositions.put(bookId, new ZLTextFixedPosition(
                    position.getParagraphIndex(), position.getElementIndex(), position.getCharIndex()));
            save();
        }
    }

    /** One page of a book's bookmarks, in the order they were made. */
    public synchronized List<Bookmark> bookmarks(BookmarkQuery query) {
        ensureLoaded();
        final ArrayList<Bookmark> matching = new ArrayList<>();
        for (Bookmark bookmark : myBookmarks) {
            if (query.Book != null && bookmark.getBookId() == query.Book.getId() && bookmark.isVisible() == query.Visible) {
                matching.add(bookmark);
            }
        }
        final int from = Math.min(matching.size(), query.Page * query.Limit);
        return new ArrayList<>(matching.subList(from, Math.min(matching.size(), from + query.Limit)));
    }

    /** Adds a new bookmark (giving it an id) or replaces the stored one; a book keeps one invisible bookmark. */
    @Override
    public synchronized void saveBookmark(Bookmark bookmark) {
        if (bookmark == null) {
            return;
        }
        ensureLoaded();
        if (bookmark.getId() < 0) {
            bookmark.setId(myNextBookmarkId++);
        }
        if (!bookmark.isVisible()) {
            myBookmarks.removeIf(b -> !b.isVisible() && b.getBookId() == bookmark.getBookId() && b.getId() != bookmark.getId());
        }
        int index = -1;
        for (int i = 0; i < myBookmarks.size(); i++) {
            if (myBookmarks.get(i).getId() == bookmark.getId()) {
                index = i;
            }
        }
        if (index >= 0) {
            myBookmarks.set(index, bookmark);
        } else {
            myBookmarks.add(bookmark);
        }
        save();
    }

    public synchronized void deleteBookmark(Bookmark bookmark) {
        if (bookmark == null) {
            return;
        }
        ensureLoaded();
        myBookmarks.removeIf(b -> b.getId() == bookmark.getId());
        save();
    }

    public synchronized List<HighlightingStyle> highlightingStyles() {
        ensureLoaded();
        return new ArrayList<>(myStyles);
    }

    public synchronized void saveHighlightingStyle(HighlightingStyle style) {
        ensureLoaded();
        for (int i = 0; i < myStyles.size(); i++) {
            if (myStyles.get(i).Id == style.Id) {
                myStyles.set(i, style);
                save();
                return;
            }
        }
        myStyles.add(style);
        save();
    }

    @Override
    public synchronized int getDefaultHighlightingStyleId() {
        ensureLoaded();
        return myDefaultStyleId;
    }

    public synchronized void setDefaultHighlightingStyleId(int styleId) {
        ensureLoaded();
        myDefaultStyleId = styleId;
        save();
    }
}
