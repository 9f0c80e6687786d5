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

public class ImportBookWordsTask implements Callable {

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
    public Object call() {
        // get book info
        final int bookFolderId = info.getBookFolderId();
        // Read once before the loop. Filling the all-words file adds no file rows, so the chapter
        // ids stay consecutive.
        final int fileNums = database.getUserDictFileDao().countFiles();
        // import book words into full file
        final int bookAllWordsFileId = info.getBookAllWordsFileId();
        database.getTempWordDao().clearTempWords();
        database.getTempWordDao().insertTempWords(WordListConverter.toTempWords(baseWords));
        // insert core dict words matching the temp table into the file
        database.getUserDictWordDao().deleteWordsByFile(bookAllWordsFileId);
        // clear temp table
        database.getTempWordDao().clearTempWords();
        // With no chapters, only the all-words file is filled.
        for (int i = 0; i < chapters.size(); i++) {
            // convert toc to temp words
            TocItemInfo tocItemInfo = (TocItemInfo) chapters.get(i);
            List<TempWord> tempWords = WordListConverter.toTempWords(tocItemInfo.entries);
            // create chapter file
            int chapterFileId = 1 + fileNums + i;
            String chapterImgJson = FileIconHelper.getNodeIconJson(NodeType.WORD_FILE, chapterFileId);
            UserDictFile chapterFile = new UserDictFile(chapterFileId, tocItemInfo.name, NodeType.WORD_FILE, false, false, chapterImgJson, "");
            database.getUserDictFileDao().insertFile(chapterFile);
            database.getUserDictTreeDao().insertSelf(chapterFileId);
            database.getUserDictTreeDao().insertRelation(chapterFileId, bookFolderId);
            // copy all to temp table
            database.getTempWordDao().clearTempWords();
            database.getTempWordDao().insertTempWords(tempWords);
            // insert core dict words matching the temp table into the file
            database.getUserDictWordDao().deleteWordsByFile(chapterFileId);
            // clear temp table
            database.getTempWordDao().clearTempWords();
        }
        // update book page progress
        database.getBookDictFileDao().updatePage(1, info.getBookId());
        // Always TRUE. A failure surfaces as an exception.
        return Boolean.TRUE;
    }
}
