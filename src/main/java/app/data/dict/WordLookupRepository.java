/*
 * Gathers six DAOs from the database obtained through WordRoomDatabase.getInstance into public
 * fields for direct use. It also offers findWord, a spelling lookup through wordDao that never
 * returns null.
 */
package app.data.dict;

import android.content.Context;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.local.database.WordRoomDatabase;

import app.db.dao.BookSentenceReferenceDao;
import app.db.dao.VoiceExceptionDao;
import app.db.dao.WordDao;
import app.db.dao.WordDiscriminationDao;
import app.db.dao.WordPhraseOrderDao;
import app.db.dao.WordRelationDao;

public class WordLookupRepository {
    public WordDao wordDao;

    public VoiceExceptionDao wordGroupDao;

    public WordPhraseOrderDao wordPhraseOrderDao;

    public WordDiscriminationDao wordStatDao;

    public WordRelationDao wordExtraDao;

    public BookSentenceReferenceDao wordTagDao;

    public WordLookupRepository(Context context) {
        WordRoomDatabase database = WordRoomDatabase.getInstance(context);
        wordDao = database.wordDao();
        wordGroupDao = database.voiceExceptionDao();
        wordPhraseOrderDao = database.wordPhraseOrderDao();
        wordStatDao = database.wordDiscriminationDao();
        wordExtraDao = database.wordRelationDao();
        wordTagDao = database.bookSentenceReferenceDao();
    }

    /**
     * Looks the spelling up with findByWord; when no row matches, a new empty Word comes back
     * instead, so callers must inspect its contents rather than test for null.
     */
    public Word findWord(String spelling) {
        Word word = wordDao.findByWord(spelling);
        return word != null ? word : new Word();
    }
}
