/*
 * Builds the user-dictionary entries for a book: a folder node holding three word files, plus a
 * BookDictFileInfo row that records all four ids. The ids are derived from countFiles. Each node
 * is inserted and then linked in the tree. The book's cover becomes the folder icon when a cover
 * file exists. All steps are separate DAO calls, not one transaction.
 */
package data.task;

import android.text.TextUtils;

import com.google.gson.Gson;

import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.data.bean.read.BookDictFileInfo;
import com.melrizo.wordlist.data.bean.wordfiletree.ImgInfo;
import com.melrizo.wordlist.data.bean.wordfiletree.NodeType;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.melrizo.wordlist.data.local.database.WordRoomDatabase;

import app.util.AppUtils;
import app.util2.FileIconHelper;

import java.io.File;

import org.geometerplus.fbreader.book.Book;

public class CreateBookDictTask implements Runnable {

    public final WordRoomDatabase database;
    public final Book book;

    public CreateBookDictTask(WordRoomDatabase database, Book book){
        this.database = database;
        this.book = book;
    }

    @Override
    public void run() {
        // get next id prefix
        final int nextId = database.userDictFileDao().countFiles();
        // The four new ids follow the value from countFiles in order. For example, a value of 20
        // gives folder 21, new-word file 22, current-page file 23 and all-words file 24.
        final int bookFolderId = nextId + 1;
        final int newWordFileId = nextId + 2;
        final int currentPageFileId = nextId + 3;
        final int bookAllWordsFileId = nextId + 4;
        // prepare folder cover
        File coverFile = AppUtils.getCoverFile(MyApplication.appContext, book);
        String coverPath = null;
        // With no cover file, coverPath stays null and the folder icon JSON stays empty.
        if (coverFile != null){
            coverPath = coverFile.getPath();
        }
        ImgInfo.OriginType originType = ImgInfo.OriginType.LOCAL_FILE;
        String imgInfoJson = "";
        // originType is fixed to LOCAL_FILE here, so the JSON depends only on whether a cover path
        // was found.
        if (originType == ImgInfo.OriginType.LOCAL_DRAWABLE || originType == ImgInfo.OriginType.LOCAL_FILE){
            if (!TextUtils.isEmpty(coverPath)){
                ImgInfo imgInfo = new ImgInfo(originType, coverPath);
                Gson gson = new Gson();
                imgInfoJson = gson.toJson(imgInfo);
            }
        }
        // create book folder
        UserDictFile bookFolder = new UserDictFile(bookFolderId, book.getTitle(), NodeType.READ_FOLDER, true, false, imgInfoJson, "");
        database.userDictFileDao().insertFile(bookFolder);
        // The folder is linked under node 55, and the three files below are linked under the
        // folder.
        database.userDictTreeDao().insertTreeLink(bookFolderId, 55);
        database.userDictTreeDao().insertSelf(bookFolderId);

        // create book new word file
        final String newWordImgJson = FileIconHelper.getNodeIconJson(NodeType.WORD_FILE, newWordFileId);
        // Each child file is inserted, linked to the folder and given its self entry, in the same
        // order as the folder.
        final UserDictFile bookNewWordFile = new UserDictFile(newWordFileId, "生词本", NodeType.WORD_FILE, false, false, newWordImgJson, "");
        database.userDictFileDao().insertFile(bookNewWordFile);
        database.userDictTreeDao().insertTreeLink(newWordFileId, bookFolderId);
        database.userDictTreeDao().insertSelf(newWordFileId);

        // create book current page file
        final String currentPageJson = FileIconHelper.getNodeIconJson(NodeType.WORD_FILE, currentPageFileId);
        final UserDictFile bookCurrentPageFile = new UserDictFile(currentPageFileId, "当前页", NodeType.WORD_FILE, false, false, currentPageJson, "");
        database.userDictFileDao().insertFile(bookCurrentPageFile);
        database.userDictTreeDao().insertTreeLink(currentPageFileId, bookFolderId);
        database.userDictTreeDao().insertSelf(currentPageFileId);

        // create book all words file
        final String bookAllWordsJson = FileIconHelper.getNodeIconJson(NodeType.WORD_FILE, bookAllWordsFileId);
        final UserDictFile bookAllWordsFile = new UserDictFile(bookAllWordsFileId, "全部", NodeType.WORD_FILE, false, false, bookAllWordsJson, "");
        database.userDictFileDao().insertFile(bookAllWordsFile);
        database.userDictTreeDao().insertTreeLink(bookAllWordsFileId, bookFolderId);
        database.userDictTreeDao().insertSelf(bookAllWordsFileId);

        // insert book dict info
        BookDictFileInfo bookDictFileInfo = new BookDictFileInfo(book.getId(), bookFolderId, newWordFileId, currentPageFileId, bookAllWordsFileId, 0);
        // Stores the book id with the four node ids. The book import and replace tasks later read
        // this row back to find the all-words and current-page files.
        database.bookDictFileDao().insert(bookDictFileInfo);
    }
}
