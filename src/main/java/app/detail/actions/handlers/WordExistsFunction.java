/*
 * Checks, on the calling thread, whether a word is already in the new-word file linked to a book
 * dictionary file. It looks up the BookDictFileInfo by id, then counts that word's rows in the
 * file given by getBookNewWordFileId.
 */
package app.detail.actions.handlers;

import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.read.BookDictFileInfo;
import com.melrizo.wordlist.data.local.database.WordRoomDatabase;

import io.reactivex.rxjava3.functions.Function;

public class WordExistsFunction implements Function {
    public final ReadWordDialog owner;
    public final long dictFileId;

    public WordExistsFunction(ReadWordDialog owner, long dictFileId) {
        this.owner = owner;
        this.dictFileId = dictFileId;
    }

    @Override
    public Object apply(Object o) {
        Word word = (Word) o;
        boolean isWordExists = false;
        WordRoomDatabase database = WordRoomDatabase.getInstance(MyApplication.appContext);
        BookDictFileInfo bookDictFileInfo = database.bookDictFileDao().findById(dictFileId);
        // An unknown dictFileId yields false rather than an error; a count of 1 or more yields
        // true.
        if (bookDictFileInfo != null) {
            isWordExists = database.userDictWordDao().countWordInFile(bookDictFileInfo.getBookNewWordFileId(), word.getId()) > 0;
        }
        return isWordExists;
    }
}
