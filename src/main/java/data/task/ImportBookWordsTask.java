package data.task;

import app.toc.TocItemInfo;
import app.util2.FileIconHelper;
import app.util2.WordListConverter;

import com.melrizo.wordlist.data.bean.dict.other.TempWord;
import com.melrizo.wordlist.data.bean.read.BookDictFileInfo;
import com.melrizo.wordlist.data.bean.wordfiletree.NodeType;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.melrizo.wordlist.data.local.database.WordRoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public class ImportBookWordsTask implements Callable<Boolean> {

    public final BookDictFileInfo info;
    public final WordRoomDatabase database;
    public final List baseWords;
    public final List chapters;

    public ImportBookWordsTask(WordRoomDatabase database, BookDictFileInfo info, List baseWords, List chapters){
        this.database = database;
        this.info = info;
        this.baseWords = baseWords;
        this.chapters = chapters;
    }

    @Override
    public Boolean call() {
        // get book info
        final int bookFolderId = info.getBookFolderId();
        // Read once before the loop. Filling the all-words file adds no file rows, so the chapter
        // ids stay consecutive.
        final int fileNums = database.userDictFileDao().countFiles();
        // import book words into full file
        final int bookAllWordsFileId = info.getBookAllWordsFileId();
        database.tempWordDao().clearTempWords();
        database.tempWordDao().insertTempWords(WordListConverter.toTempWords(baseWords));
        // insert core dict words matching the temp table into the file
        database.userDictWordDao().copyTempWordsToFile(bookAllWordsFileId);
        // clear temp table
        database.tempWordDao().clearTempWords();
        // With no chapters, only the all-words file is filled.
        for (int i = 0; i < chapters.size(); i++) {
            // convert toc to temp words
            TocItemInfo tocItemInfo = (TocItemInfo) chapters.get(i);
            List<TempWord> tempWords = WordListConverter.toTempWords(tocItemInfo.entries);
            // create chapter file
            int chapterFileId = 1 + fileNums + i;
            String chapterImgJson = FileIconHelper.getNodeIconJson(NodeType.WORD_FILE, chapterFileId);
            UserDictFile chapterFile = new UserDictFile(chapterFileId, tocItemInfo.name, NodeType.WORD_FILE, false, false, chapterImgJson, "");
            database.userDictFileDao().insertFile(chapterFile);
            database.userDictTreeDao().insertSelf(chapterFileId);
            database.userDictTreeDao().insertTreeLink(chapterFileId, bookFolderId);
            // copy all to temp table
            database.tempWordDao().clearTempWords();
            database.tempWordDao().insertTempWords(tempWords);
            // insert core dict words matching the temp table into the file
            database.userDictWordDao().copyTempWordsToFile(chapterFileId);
            // clear temp table
            database.tempWordDao().clearTempWords();
        }
        // update book page progress
        database.bookDictFileDao().updatePage(1, info.getBookId());
        // Always TRUE. A failure surfaces as an exception.
        return Boolean.TRUE;
    }
}
