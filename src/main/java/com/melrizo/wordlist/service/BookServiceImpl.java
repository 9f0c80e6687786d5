/*
 * Answers reader queries about a book by loading its BookDictFileInfo record from the Room
 * database by the book's id and returning stored file ids or page figures from it. When there is
 * no record, each query gives -1, 0 or false. refreshBook creates a missing record inside a
 * transaction on the IO scheduler. applyStyles and hasStyles run their word import and replace
 * tasks inside a transaction on the calling thread. Most methods get the database singleton
 * through MyApplication.appContext, so that context must be set before they are called.
 */
package com.melrizo.wordlist.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvovel.service.BookService;
import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.data.bean.read.BookDictFileInfo;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.melrizo.wordlist.data.local.database.WordRoomDatabase;

import app.dict.word.CommonWord;
import app.dict.action.IgnoreErrorConsumer;
import app.dict.action.QuietErrorConsumer;
import app.dict.action.UserDictFileMapper;
import app.dict.action.UserDictFileNavigator;
import app.db.dao.BookDictFileDao;
import app.db.dao.UserDictFileDao;
import app.db.dao.UserDictTreeDao;
import data.task.CreateBookDictTask;
import data.task.ImportBookWordsTask;
import data.task.ReplaceBookWordsTask;
import app.util2.WordListConverter;
import app.toc.TocItemInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import org.geometerplus.fbreader.book.Book;

@Route(path = "/app/BookServiceImpl")
public class BookServiceImpl implements BookService {

    /**
     * Returns the stored last page for the book's id. A null book gives 0 without touching the
     * database.
     */
    @Override
    public int countHighlights(Book book) {
        if (book != null) {
            WordRoomDatabase db = WordRoomDatabase.getInstance(MyApplication.appContext);
            return db.bookDictFileDao().getLastPage(book.getId());
        }
        return 0;
    }

    /**
     * Returns the all-words file id from the book's record, or -1 when there is no record. book
     * must not be null, because getId is called on it.
     */
    @Override
    public int countBookmarks(Book book) {
        WordRoomDatabase db = WordRoomDatabase.getInstance(MyApplication.appContext);
        BookDictFileInfo bookDictFileInfo = db.bookDictFileDao().findById(book.getId());
        if (bookDictFileInfo != null) {
            return bookDictFileInfo.getBookAllWordsFileId();
        }
        return -1;
    }

    /**
     * Returns the new-word file id from the book's record, or -1 when there is no record.
     */
    @Override
    public int getBookPosition(Book book) {
        WordRoomDatabase db = WordRoomDatabase.getInstance(MyApplication.appContext);
        BookDictFileInfo bookDictFileInfo = db.bookDictFileDao().findById(book.getId());
        if (bookDictFileInfo != null) {
            return bookDictFileInfo.getBookNewWordFileId();
        }
        return -1;
    }

    /**
     * Same lookup as getBookPosition, for the current-page file id; -1 without a record.
     */
    @Override
    public int getParagraphIndex(Book book) {
        WordRoomDatabase db = WordRoomDatabase.getInstance(MyApplication.appContext);
        BookDictFileInfo bookDictFileInfo = db.bookDictFileDao().findById(book.getId());
        if (bookDictFileInfo != null) {
            return bookDictFileInfo.getBookCurrentPageFileId();
        }
        return -1;
    }

    /**
     * Makes sure a record exists without blocking the caller. The existence check and
     * CreateBookDictTask run on the IO scheduler, the task runs inside one transaction, and any
     * error goes to QuietErrorConsumer.
     */
    @Override
    public void refreshBook(Book book) {
        if (book != null) {
            Observable.just(book)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(Schedulers.io())
                    .subscribe(book1 -> {
                        WordRoomDatabase db = WordRoomDatabase.getInstance(MyApplication.appContext);
                        // A record that findById already returns is left alone, so repeated calls
                        // for the same book create only one record.
                        if (book1 != null && db.bookDictFileDao().findById(book1.getId()) == null) {
                            WordRoomDatabase.getInstance(MyApplication.appContext)
                                    .runInTransaction(new CreateBookDictTask(db, book1));
                        }
                    }, QuietErrorConsumer.INSTANCE);
        }
    }

    /**
     * Returns true only when the stored page count is above zero. A null book or a count of 0
     * gives false.
     */
    @Override
    public boolean isBookOpen(Book book) {
        if (book != null) {
            WordRoomDatabase db = WordRoomDatabase.getInstance(MyApplication.appContext);
            return db.bookDictFileDao().getPageCount(book.getId()) > 0;
        }
        return false;
    }

    /**
     * Finds the file for one page of a scanned book and returns its id only when that file's name
     * equals name, otherwise -1. Pages are counted back from the folder's maximum descendant: with
     * a maximum of 120 and page 5, leftId is 115.
     */
    @Override
    public int saveBookmark(Book book, int page, String name) {
        WordRoomDatabase db = WordRoomDatabase.getInstance(MyApplication.appContext);
        BookDictFileDao bookDao = db.bookDictFileDao();
        UserDictTreeDao treeDao = db.userDictTreeDao();
        UserDictFileDao fileDao = db.userDictFileDao();
        BookDictFileInfo info = bookDao.findById(book.getId());
        // A record that is missing or not marked scanned gives -1 before the tree is read.
        if (info != null && info.isScanned()) {
            int bookFolder = info.getBookFolderId();
            int childCount = treeDao.getMaxDescendant(bookFolder);
            int leftId = childCount - page;
            // leftId is used only when getTree finds an entry for it under the book's folder, and
            // the file must also exist and carry the same name.
            if (treeDao.getTree(bookFolder, leftId) != null) {
                UserDictFile pageFile = fileDao.findFile(leftId);
                if (pageFile != null && pageFile.name.equals(name)) {
                    return pageFile.id;  // 获取底层文件id
                }
            }
        }
        return -1;
    }

    /**
     * Returns at once. UserDictFileMapper runs for the id on the IO scheduler, its result goes to
     * UserDictFileNavigator, and errors are passed to IgnoreErrorConsumer.
     */
    @Override
    public void removeBookmark(int dictFileId) {
        Observable.just(dictFileId)
                .observeOn(Schedulers.io())
                .map(new UserDictFileMapper(dictFileId))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserDictFileNavigator(dictFileId), IgnoreErrorConsumer.INSTANCE);
    }

    /**
     * Imports words and tocList into the record of a book that is not yet scanned, in one
     * transaction, and returns the task's result. A missing record, an already scanned record, or
     * an exception from the task gives false; an exception also prints its stack trace.
     */
    @Override
    public boolean applyStyles(Book book, List<CommonWord> words, List<TocItemInfo> tocList) {
        WordRoomDatabase db = WordRoomDatabase.getInstance(MyApplication.appContext);
        BookDictFileInfo bookDictFileInfo = db.bookDictFileDao().findById(book.getId());
        if (bookDictFileInfo != null && !bookDictFileInfo.isScanned()) {
            try {
                return WordRoomDatabase.getInstance(MyApplication.appContext)
                        .runInTransaction(new ImportBookWordsTask(db, bookDictFileInfo, words, tocList));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Converts words to temp words, then replaces the book's words through ReplaceBookWordsTask in
     * one transaction. This runs only when the record's current-page file id is above 0. A missing
     * record, an id of 0 or less, or an exception gives false.
     */
    @Override
    public boolean hasStyles(Book book, List<CommonWord> words) {
        List tempList = WordListConverter.toTempWords(words);
        WordRoomDatabase db = WordRoomDatabase.getInstance(MyApplication.appContext);
        BookDictFileInfo bookDictFileInfo = db.bookDictFileDao().findById(book.getId());
        if (bookDictFileInfo != null && bookDictFileInfo.getBookCurrentPageFileId() > 0) {
            try {
                return WordRoomDatabase.getInstance(MyApplication.appContext)
                        .runInTransaction(new ReplaceBookWordsTask(db, bookDictFileInfo, tempList));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Nothing to set up, because each method gets the database itself.
     */
    @Override
    public void init(Context context) {

    }
}
