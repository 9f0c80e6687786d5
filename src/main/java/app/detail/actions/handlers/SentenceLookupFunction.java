/*
 * Function that loads the stored note text for the word at a given sentence position. It returns
 * an empty string when nothing is found, so downstream consumers never receive null.
 */
package app.detail.actions.handlers;

import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.local.database.WordRoomDatabase;

import app.db.dao.BookSentenceReferenceDao;
import app.dict.word.TextLine;

import io.reactivex.rxjava3.functions.Function;

public final class SentenceLookupFunction implements Function {

    public final ReadWordDialog owner;
    public final Word word;
    public final TextLine settings;
    public final long wordId;

    public SentenceLookupFunction(ReadWordDialog owner, Word word, TextLine settings, long wordId) {
        this.owner = owner;
        this.word = word;
        this.settings = settings;
        this.wordId = wordId;
    }

    @Override
    public final Object apply(Object isSentenceColumnExists) {
        BookSentenceReferenceDao sentenceReferenceDao = WordRoomDatabase.getInstance(MyApplication.appContext).bookSentenceReferenceDao();
        // The lookup keys on the word's id, the separate wordId field, and the index, offset and
        // length of the TextLine's start position. The incoming value is ignored.
        String newWord = sentenceReferenceDao.getNote(word.getId(), wordId, settings.start.index, settings.start.offset, settings.start.length);
        return newWord == null ? "" : newWord;
    }
}
