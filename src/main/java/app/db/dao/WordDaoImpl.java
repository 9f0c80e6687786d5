/*
 * Implements WordDao by hand against a Room database. Each query acquires a pooled
 * RoomSQLiteQuery, binds its arguments, runs through DBUtil.query and maps rows with one of the
 * two converters at the bottom of the class. Blocking methods run on the caller's thread and close
 * the cursor and release the statement in finally. LiveData methods that build their own statement
 * bind it once, hand a Callable to the invalidation tracker that reruns it after changes to the
 * named table, and release the statement only in finalize. List queries use the lenient
 * converters, while the three single-row lookups resolve every Word column strictly.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.study.WordProficiency;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class WordDaoImpl implements WordDao {
  /**
   * Every query goes through this database: it supplies the cursors and the invalidation tracker
   * that drives the LiveData results.
   */
  public final androidx.room.RoomDatabase __db;

  public WordDaoImpl(androidx.room.RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Returns the phrase rows linked to the word through word_phrases, in order_id order. Only id,
   * word and translation are selected, so the other Word fields come back null or 0.
   */
  @Override
  public List<Word> findPhrases(String word) {
    final String _sql = "select coredict.id, coredict.word, coredict.translation from coredict inner join word_phrases on coredict.id = word_phrases.phrase_id where word_phrases.word = ? order by word_phrases.order_id";
    // Takes a pooled statement sized for one argument. It is released in finally so that the pool
    // slot comes back even when the query throws.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null word is bound as SQL NULL. Because NULL = NULL is never true in SQL, the join then
    // yields an empty list.
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    // This is Room's guard: it throws IllegalStateException if this thread inherited a suspending
    // transaction's context without being inside that transaction.
    __db.assertNotSuspendingTransaction();
    // Passing false and null means the cursor is not copied into memory and no cancellation signal
    // is attached, so the cursor reads live until it is closed below.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // The cursor count presizes the list. No matches give an empty list, never null.
      final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Word _item;
        // The converter reads only the current row and moveToNext does the advancing, so each row
        // becomes one Word in cursor order.
        _item = __entityCursorConverter_comMelrizoWordlistDataBeanWord(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both calls run even when mapping throws, so the cursor never stays open and the pooled
      // statement is always returned.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the coredict rows whose word appears in temp_word, ordered by temp_word.id. The
   * projection is id, word and exchange, so translation comes back null here.
   */
  @Override
  public List<Word> getTempWords() {
    final String _sql = "select coredict.id,coredict.word,coredict.exchange from coredict inner join temp_word ON coredict.word = temp_word.word order by temp_word.id";
    // There are no placeholders, so nothing is bound before the query runs.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Word _item;
        _item = __entityCursorConverter_comMelrizoWordlistDataBeanWord(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds a LiveData that reruns the prefix search after the invalidation tracker reports a
   * change to coredict. It yields up to 20 rows, lowest frq first.
   */
  @Override
  public LiveData<List<Word>> searchPrefixLive(String prefix) {
    final String _sql = "SELECT id, word, translation  FROM coredict WHERE word LIKE ? || '%' ORDER BY frq ASC LIMIT 20";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding happens once, here. Every later run of the Callable reuses these bound values.
    if (prefix == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prefix);
    }
    // Passing false marks the query as not needing a transaction. The Callable runs on a
    // background executor when the LiveData becomes active and again after each coredict
    // invalidation.
    return __db.getInvalidationTracker().createLiveData(new String[]{"coredict"}, false, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        // There is no assertNotSuspendingTransaction here because the query runs off the caller's
        // thread. Each run opens a fresh cursor from the same bound statement.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Word _item;
            _item = __entityCursorConverter_comMelrizoWordlistDataBeanWord(_cursor);
            _result.add(_item);
          }
          // The list becomes the LiveData's next value. When nothing matches, an empty list is
          // emitted, not null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Release is tied to collection of the Callable, because the LiveData may rerun the query
      // any number of times before it is discarded. Releasing in call would hand a reused
      // statement back to the pool.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking form of the prefix search, capped at 10 rows. For prefix "app" the bound pattern is
   * "app%", built by SQL concatenation, so any % or _ inside the prefix also acts as a wildcard.
   */
  @Override
  public List<Word> searchPrefix(String prefix) {
    final String _sql = "SELECT id, word, translation  FROM coredict WHERE word LIKE ? || '%' ORDER BY frq ASC LIMIT 10";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (prefix == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prefix);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Word _item;
        _item = __entityCursorConverter_comMelrizoWordlistDataBeanWord(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a caller-built query each time coredict changes and maps every row through the lenient
   * converter, so the query may select any subset of coredict's columns.
   */
  @Override
  public LiveData<List<Word>> queryLive(SupportSQLiteQuery supportSQLiteQuery) {
    // Only coredict is observed. A raw query that also reads other tables does not refresh when
    // only those tables change.
    return __db.getInvalidationTracker().createLiveData(new String[]{"coredict"}, false, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        // The query object belongs to the caller, so it is neither bound nor released here; only
        // the cursor is closed after each run.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, supportSQLiteQuery, false, null);
        try {
          final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Word _item;
            _item = __entityCursorConverter_comMelrizoWordlistDataBeanWord(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Same pattern as queryLive, but it observes word_proficiency and maps rows to WordProficiency.
   */
  @Override
  public LiveData<List<WordProficiency>> queryProficiencyLive(SupportSQLiteQuery sqLiteQuery) {
    // This table list, not the query text, decides when the LiveData refreshes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"word_proficiency"}, false, new Callable<List<WordProficiency>>() {
      @Override
      public List<WordProficiency> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, sqLiteQuery, false, null);
        try {
          final List<WordProficiency> _result = new ArrayList<WordProficiency>(_cursor.getCount());
          while(_cursor.moveToNext()) {

            final WordProficiency _item;

            // The converter is static and takes the DAO as an argument; WordDaoImpl.this names the
            // enclosing instance from inside the anonymous Callable.
            _item = __entityCursorConverter_comMelrizoWordlistDataBeanStudyWordProficiency(WordDaoImpl.this, _cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Matches the keyword anywhere in translation: "run" becomes the pattern "%run%". With a leading
   * wildcard, SQLite cannot use an index on translation, so each run scans coredict. Returns at
   * most 20 rows, lowest frq first.
   */
  @Override
  public LiveData<List<Word>> searchTranslationLive(String keyword) {
    final String _sql = "SELECT id, word, translation FROM coredict WHERE translation LIKE '%' || ? || '%' ORDER BY frq ASC LIMIT 20 ";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"coredict"}, false, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Word _item;
            _item = __entityCursorConverter_comMelrizoWordlistDataBeanWord(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in searchPrefixLive, the bound statement outlives every query run and is returned to
      // the pool only here.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking counterpart of the translation search, returning at most 10 rows. A null keyword
   * makes the concatenated pattern NULL, so LIKE matches nothing and the list is empty.
   */
  @Override
  public List<Word> searchTranslation(String keyword) {
    final String _sql = "SELECT id, word, translation FROM coredict WHERE translation LIKE '%' || ? || '%' ORDER BY frq ASC LIMIT 10 ";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Word _item;
        _item = __entityCursorConverter_comMelrizoWordlistDataBeanWord(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData of the single coredict row whose word equals the argument under the column's
   * collation. It emits null when no row matches and reruns after any coredict change, even one to
   * an unrelated row.
   */
  @Override
  public LiveData<Word> findByWordLive(String word) {
    final String _sql = "select * from coredict where word = ? ORDER BY word ASC LIMIT 1";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"coredict"}, false, new Callable<Word>() {
      @Override
      public Word call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // select * must return all seventeen Word columns. getColumnIndexOrThrow throws
          // IllegalArgumentException if the table lacks one, unlike the lenient converter used by
          // the list queries.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWord = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfSw = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sw");
          final int _cursorIndexOfBritishPhonetic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "british_phonetic");
          final int _cursorIndexOfAmericanPhonetic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "american_phonetic");
          final int _cursorIndexOfDefinition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "definition");
          final int _cursorIndexOfTranslation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
          final int _cursorIndexOfPosTag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pos_tag");
          final int _cursorIndexOfPos = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
          final int _cursorIndexOfCollins = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "collins");
          final int _cursorIndexOfOxford = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "oxford");
          final int _cursorIndexOfTag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfBnc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bnc");
          final int _cursorIndexOfFrq = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "frq");
          final int _cursorIndexOfExchange = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "exchange");
          final int _cursorIndexOfDetail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
          final int _cursorIndexOfAudio = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
          final Word _result;
          // After LIMIT 1 there is at most one row. When moveToFirst returns false there is no
          // match, and the result is null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpWord;
            // Text columns are null-checked so that SQL NULL becomes Java null. The int columns
            // below are read with getInt and no null test.
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            final String _tmpSw;
            if (_cursor.isNull(_cursorIndexOfSw)) {
              _tmpSw = null;
            } else {
              _tmpSw = _cursor.getString(_cursorIndexOfSw);
            }
            final String _tmpBritishPhonetic;
            if (_cursor.isNull(_cursorIndexOfBritishPhonetic)) {
              _tmpBritishPhonetic = null;
            } else {
              _tmpBritishPhonetic = _cursor.getString(_cursorIndexOfBritishPhonetic);
            }
            final String _tmpAmericanPhonetic;
            if (_cursor.isNull(_cursorIndexOfAmericanPhonetic)) {
              _tmpAmericanPhonetic = null;
            } else {
              _tmpAmericanPhonetic = _cursor.getString(_cursorIndexOfAmericanPhonetic);
            }
            final String _tmpDefinition;
            if (_cursor.isNull(_cursorIndexOfDefinition)) {
              _tmpDefinition = null;
            } else {
              _tmpDefinition = _cursor.getString(_cursorIndexOfDefinition);
            }
            final String _tmpTranslation;
            if (_cursor.isNull(_cursorIndexOfTranslation)) {
              _tmpTranslation = null;
            } else {
              _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
            }
            final int _tmpPosTag;
            _tmpPosTag = _cursor.getInt(_cursorIndexOfPosTag);
            final String _tmpPos;
            if (_cursor.isNull(_cursorIndexOfPos)) {
              _tmpPos = null;
            } else {
              _tmpPos = _cursor.getString(_cursorIndexOfPos);
            }
            final int _tmpCollins;
            _tmpCollins = _cursor.getInt(_cursorIndexOfCollins);
            final int _tmpOxford;
            _tmpOxford = _cursor.getInt(_cursorIndexOfOxford);
            final int _tmpTag;
            _tmpTag = _cursor.getInt(_cursorIndexOfTag);
            final int _tmpBnc;
            _tmpBnc = _cursor.getInt(_cursorIndexOfBnc);
            final int _tmpFrq;
            _tmpFrq = _cursor.getInt(_cursorIndexOfFrq);
            final String _tmpExchange;
            if (_cursor.isNull(_cursorIndexOfExchange)) {
              _tmpExchange = null;
            } else {
              _tmpExchange = _cursor.getString(_cursorIndexOfExchange);
            }
            final String _tmpDetail;
            if (_cursor.isNull(_cursorIndexOfDetail)) {
              _tmpDetail = null;
            } else {
              _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
            }
            final String _tmpAudio;
            if (_cursor.isNull(_cursorIndexOfAudio)) {
              _tmpAudio = null;
            } else {
              _tmpAudio = _cursor.getString(_cursorIndexOfAudio);
            }
            // The argument order must match the Word constructor's parameter order. All four Word
            // constructions in this class pass the same seventeen values in the same order.
            _result = new Word(_tmpId,_tmpWord,_tmpSw,_tmpBritishPhonetic,_tmpAmericanPhonetic,_tmpDefinition,_tmpTranslation,_tmpPosTag,_tmpPos,_tmpCollins,_tmpOxford,_tmpTag,_tmpBnc,_tmpFrq,_tmpExchange,_tmpDetail,_tmpAudio);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking exact lookup: the same mapping as findByWordLive, run at once, returning null when
   * the word is absent.
   */
  @Override
  public Word findByWord(String word) {
    // If several rows hold the same word, LIMIT 1 returns only one of them.
    final String _sql = "select * from coredict where word = ? ORDER BY word ASC LIMIT 1";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWord = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfSw = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sw");
      final int _cursorIndexOfBritishPhonetic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "british_phonetic");
      final int _cursorIndexOfAmericanPhonetic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "american_phonetic");
      final int _cursorIndexOfDefinition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "definition");
      final int _cursorIndexOfTranslation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
      final int _cursorIndexOfPosTag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pos_tag");
      final int _cursorIndexOfPos = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
      final int _cursorIndexOfCollins = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "collins");
      final int _cursorIndexOfOxford = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "oxford");
      final int _cursorIndexOfTag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfBnc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bnc");
      final int _cursorIndexOfFrq = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "frq");
      final int _cursorIndexOfExchange = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "exchange");
      final int _cursorIndexOfDetail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfAudio = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
      final Word _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpWord;
        if (_cursor.isNull(_cursorIndexOfWord)) {
          _tmpWord = null;
        } else {
          _tmpWord = _cursor.getString(_cursorIndexOfWord);
        }
        final String _tmpSw;
        if (_cursor.isNull(_cursorIndexOfSw)) {
          _tmpSw = null;
        } else {
          _tmpSw = _cursor.getString(_cursorIndexOfSw);
        }
        final String _tmpBritishPhonetic;
        if (_cursor.isNull(_cursorIndexOfBritishPhonetic)) {
          _tmpBritishPhonetic = null;
        } else {
          _tmpBritishPhonetic = _cursor.getString(_cursorIndexOfBritishPhonetic);
        }
        final String _tmpAmericanPhonetic;
        if (_cursor.isNull(_cursorIndexOfAmericanPhonetic)) {
          _tmpAmericanPhonetic = null;
        } else {
          _tmpAmericanPhonetic = _cursor.getString(_cursorIndexOfAmericanPhonetic);
        }
        final String _tmpDefinition;
        if (_cursor.isNull(_cursorIndexOfDefinition)) {
          _tmpDefinition = null;
        } else {
          _tmpDefinition = _cursor.getString(_cursorIndexOfDefinition);
        }
        final String _tmpTranslation;
        if (_cursor.isNull(_cursorIndexOfTranslation)) {
          _tmpTranslation = null;
        } else {
          _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
        }
        final int _tmpPosTag;
        _tmpPosTag = _cursor.getInt(_cursorIndexOfPosTag);
        final String _tmpPos;
        if (_cursor.isNull(_cursorIndexOfPos)) {
          _tmpPos = null;
        } else {
          _tmpPos = _cursor.getString(_cursorIndexOfPos);
        }
        final int _tmpCollins;
        _tmpCollins = _cursor.getInt(_cursorIndexOfCollins);
        final int _tmpOxford;
        _tmpOxford = _cursor.getInt(_cursorIndexOfOxford);
        final int _tmpTag;
        _tmpTag = _cursor.getInt(_cursorIndexOfTag);
        final int _tmpBnc;
        _tmpBnc = _cursor.getInt(_cursorIndexOfBnc);
        final int _tmpFrq;
        _tmpFrq = _cursor.getInt(_cursorIndexOfFrq);
        final String _tmpExchange;
        if (_cursor.isNull(_cursorIndexOfExchange)) {
          _tmpExchange = null;
        } else {
          _tmpExchange = _cursor.getString(_cursorIndexOfExchange);
        }
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        final String _tmpAudio;
        if (_cursor.isNull(_cursorIndexOfAudio)) {
          _tmpAudio = null;
        } else {
          _tmpAudio = _cursor.getString(_cursorIndexOfAudio);
        }
        _result = new Word(_tmpId,_tmpWord,_tmpSw,_tmpBritishPhonetic,_tmpAmericanPhonetic,_tmpDefinition,_tmpTranslation,_tmpPosTag,_tmpPos,_tmpCollins,_tmpOxford,_tmpTag,_tmpBnc,_tmpFrq,_tmpExchange,_tmpDetail,_tmpAudio);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches ignoring ASCII case, so "HELLO" finds a row stored as "hello". Under SQLite's NOCASE,
   * letters outside ASCII still compare case-sensitively.
   */
  @Override
  public Word findByWordNoCase(String word) {
    final String _sql = "select * from coredict where word = ? COLLATE NOCASE ORDER BY word ASC LIMIT 1";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Unlike the other lookups, the argument is bound here with no separate null branch.
    _statement.bindString(_argIndex, word);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWord = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfSw = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sw");
      final int _cursorIndexOfBritishPhonetic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "british_phonetic");
      final int _cursorIndexOfAmericanPhonetic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "american_phonetic");
      final int _cursorIndexOfDefinition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "definition");
      final int _cursorIndexOfTranslation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
      final int _cursorIndexOfPosTag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pos_tag");
      final int _cursorIndexOfPos = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
      final int _cursorIndexOfCollins = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "collins");
      final int _cursorIndexOfOxford = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "oxford");
      final int _cursorIndexOfTag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfBnc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bnc");
      final int _cursorIndexOfFrq = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "frq");
      final int _cursorIndexOfExchange = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "exchange");
      final int _cursorIndexOfDetail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfAudio = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
      final Word _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpWord;
        if (_cursor.isNull(_cursorIndexOfWord)) {
          _tmpWord = null;
        } else {
          _tmpWord = _cursor.getString(_cursorIndexOfWord);
        }
        final String _tmpSw;
        if (_cursor.isNull(_cursorIndexOfSw)) {
          _tmpSw = null;
        } else {
          _tmpSw = _cursor.getString(_cursorIndexOfSw);
        }
        final String _tmpBritishPhonetic;
        if (_cursor.isNull(_cursorIndexOfBritishPhonetic)) {
          _tmpBritishPhonetic = null;
        } else {
          _tmpBritishPhonetic = _cursor.getString(_cursorIndexOfBritishPhonetic);
        }
        final String _tmpAmericanPhonetic;
        if (_cursor.isNull(_cursorIndexOfAmericanPhonetic)) {
          _tmpAmericanPhonetic = null;
        } else {
          _tmpAmericanPhonetic = _cursor.getString(_cursorIndexOfAmericanPhonetic);
        }
        final String _tmpDefinition;
        if (_cursor.isNull(_cursorIndexOfDefinition)) {
          _tmpDefinition = null;
        } else {
          _tmpDefinition = _cursor.getString(_cursorIndexOfDefinition);
        }
        final String _tmpTranslation;
        if (_cursor.isNull(_cursorIndexOfTranslation)) {
          _tmpTranslation = null;
        } else {
          _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
        }
        final int _tmpPosTag;
        _tmpPosTag = _cursor.getInt(_cursorIndexOfPosTag);
        final String _tmpPos;
        if (_cursor.isNull(_cursorIndexOfPos)) {
          _tmpPos = null;
        } else {
          _tmpPos = _cursor.getString(_cursorIndexOfPos);
        }
        final int _tmpCollins;
        _tmpCollins = _cursor.getInt(_cursorIndexOfCollins);
        final int _tmpOxford;
        _tmpOxford = _cursor.getInt(_cursorIndexOfOxford);
        final int _tmpTag;
        _tmpTag = _cursor.getInt(_cursorIndexOfTag);
        final int _tmpBnc;
        _tmpBnc = _cursor.getInt(_cursorIndexOfBnc);
        final int _tmpFrq;
        _tmpFrq = _cursor.getInt(_cursorIndexOfFrq);
        final String _tmpExchange;
        if (_cursor.isNull(_cursorIndexOfExchange)) {
          _tmpExchange = null;
        } else {
          _tmpExchange = _cursor.getString(_cursorIndexOfExchange);
        }
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        final String _tmpAudio;
        if (_cursor.isNull(_cursorIndexOfAudio)) {
          _tmpAudio = null;
        } else {
          _tmpAudio = _cursor.getString(_cursorIndexOfAudio);
        }
        _result = new Word(_tmpId,_tmpWord,_tmpSw,_tmpBritishPhonetic,_tmpAmericanPhonetic,_tmpDefinition,_tmpTranslation,_tmpPosTag,_tmpPos,_tmpCollins,_tmpOxford,_tmpTag,_tmpBnc,_tmpFrq,_tmpExchange,_tmpDetail,_tmpAudio);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists id, word and translation for rows that share at least one bit with tag, sorted by word.
   * Tag 0 matches nothing, because x & 0 is always 0.
   */
  @Override
  public List<Word> getByTag(int tag) {
    final String _sql = "select id,word,translation from coredict where tag & ? > 0 order by word asc";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is widened to long for binding, and SQLite evaluates & on 64-bit integers.
    _statement.bindLong(_argIndex, tag);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Word _item;
        _item = __entityCursorConverter_comMelrizoWordlistDataBeanWord(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps the current cursor row to a Word without moving the cursor and accepts partial
   * projections: getColumnIndex returns -1 for a column the query did not select, and that field
   * gets 0 or null. For findPhrases' projection of id, word and translation, sw, the phonetics,
   * definition, pos, exchange, detail and audio come out null, and pos_tag, collins, oxford, tag,
   * bnc and frq come out 0.
   */
  public final Word __entityCursorConverter_comMelrizoWordlistDataBeanWord(Cursor cursor) {
    // Column positions are looked up by name on every call, which means once per row in each list
    // query.
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfWord = cursor.getColumnIndex("word");
    final int _cursorIndexOfSw = cursor.getColumnIndex("sw");
    final int _cursorIndexOfBritishPhonetic = cursor.getColumnIndex("british_phonetic");
    final int _cursorIndexOfAmericanPhonetic = cursor.getColumnIndex("american_phonetic");
    final int _cursorIndexOfDefinition = cursor.getColumnIndex("definition");
    final int _cursorIndexOfTranslation = cursor.getColumnIndex("translation");
    final int _cursorIndexOfPosTag = cursor.getColumnIndex("pos_tag");
    final int _cursorIndexOfPos = cursor.getColumnIndex("pos");
    final int _cursorIndexOfCollins = cursor.getColumnIndex("collins");
    final int _cursorIndexOfOxford = cursor.getColumnIndex("oxford");
    final int _cursorIndexOfTag = cursor.getColumnIndex("tag");
    final int _cursorIndexOfBnc = cursor.getColumnIndex("bnc");
    final int _cursorIndexOfFrq = cursor.getColumnIndex("frq");
    final int _cursorIndexOfExchange = cursor.getColumnIndex("exchange");
    final int _cursorIndexOfDetail = cursor.getColumnIndex("detail");
    final int _cursorIndexOfAudio = cursor.getColumnIndex("audio");
    final Word _entity;
    final int _tmpId;
    // A missing id column yields 0, which cannot be told apart from a stored id of 0.
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final String _tmpWord;
    if (_cursorIndexOfWord == -1) {
      _tmpWord = null;
    } else {
      // There are two separate null cases: the column is missing from the projection, or it is
      // present and holds SQL NULL. Both yield null.
      if (cursor.isNull(_cursorIndexOfWord)) {
        _tmpWord = null;
      } else {
        _tmpWord = cursor.getString(_cursorIndexOfWord);
      }
    }
    final String _tmpSw;
    if (_cursorIndexOfSw == -1) {
      _tmpSw = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSw)) {
        _tmpSw = null;
      } else {
        _tmpSw = cursor.getString(_cursorIndexOfSw);
      }
    }
    final String _tmpBritishPhonetic;
    if (_cursorIndexOfBritishPhonetic == -1) {
      _tmpBritishPhonetic = null;
    } else {
      if (cursor.isNull(_cursorIndexOfBritishPhonetic)) {
        _tmpBritishPhonetic = null;
      } else {
        _tmpBritishPhonetic = cursor.getString(_cursorIndexOfBritishPhonetic);
      }
    }
    final String _tmpAmericanPhonetic;
    if (_cursorIndexOfAmericanPhonetic == -1) {
      _tmpAmericanPhonetic = null;
    } else {
      if (cursor.isNull(_cursorIndexOfAmericanPhonetic)) {
        _tmpAmericanPhonetic = null;
      } else {
        _tmpAmericanPhonetic = cursor.getString(_cursorIndexOfAmericanPhonetic);
      }
    }
    final String _tmpDefinition;
    if (_cursorIndexOfDefinition == -1) {
      _tmpDefinition = null;
    } else {
      if (cursor.isNull(_cursorIndexOfDefinition)) {
        _tmpDefinition = null;
      } else {
        _tmpDefinition = cursor.getString(_cursorIndexOfDefinition);
      }
    }
    final String _tmpTranslation;
    if (_cursorIndexOfTranslation == -1) {
      _tmpTranslation = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTranslation)) {
        _tmpTranslation = null;
      } else {
        _tmpTranslation = cursor.getString(_cursorIndexOfTranslation);
      }
    }
    final int _tmpPosTag;
    if (_cursorIndexOfPosTag == -1) {
      _tmpPosTag = 0;
    } else {
      _tmpPosTag = cursor.getInt(_cursorIndexOfPosTag);
    }
    final String _tmpPos;
    if (_cursorIndexOfPos == -1) {
      _tmpPos = null;
    } else {
      if (cursor.isNull(_cursorIndexOfPos)) {
        _tmpPos = null;
      } else {
        _tmpPos = cursor.getString(_cursorIndexOfPos);
      }
    }
    final int _tmpCollins;
    if (_cursorIndexOfCollins == -1) {
      _tmpCollins = 0;
    } else {
      _tmpCollins = cursor.getInt(_cursorIndexOfCollins);
    }
    final int _tmpOxford;
    if (_cursorIndexOfOxford == -1) {
      _tmpOxford = 0;
    } else {
      _tmpOxford = cursor.getInt(_cursorIndexOfOxford);
    }
    final int _tmpTag;
    if (_cursorIndexOfTag == -1) {
      _tmpTag = 0;
    } else {
      _tmpTag = cursor.getInt(_cursorIndexOfTag);
    }
    final int _tmpBnc;
    if (_cursorIndexOfBnc == -1) {
      _tmpBnc = 0;
    } else {
      _tmpBnc = cursor.getInt(_cursorIndexOfBnc);
    }
    final int _tmpFrq;
    if (_cursorIndexOfFrq == -1) {
      _tmpFrq = 0;
    } else {
      _tmpFrq = cursor.getInt(_cursorIndexOfFrq);
    }
    final String _tmpExchange;
    if (_cursorIndexOfExchange == -1) {
      _tmpExchange = null;
    } else {
      if (cursor.isNull(_cursorIndexOfExchange)) {
        _tmpExchange = null;
      } else {
        _tmpExchange = cursor.getString(_cursorIndexOfExchange);
      }
    }
    final String _tmpDetail;
    if (_cursorIndexOfDetail == -1) {
      _tmpDetail = null;
    } else {
      if (cursor.isNull(_cursorIndexOfDetail)) {
        _tmpDetail = null;
      } else {
        _tmpDetail = cursor.getString(_cursorIndexOfDetail);
      }
    }
    final String _tmpAudio;
    if (_cursorIndexOfAudio == -1) {
      _tmpAudio = null;
    } else {
      if (cursor.isNull(_cursorIndexOfAudio)) {
        _tmpAudio = null;
      } else {
        _tmpAudio = cursor.getString(_cursorIndexOfAudio);
      }
    }
    // Each call returns a new Word; the calling loop adds it to the list and advances the cursor.
    _entity = new Word(_tmpId,_tmpWord,_tmpSw,_tmpBritishPhonetic,_tmpAmericanPhonetic,_tmpDefinition,_tmpTranslation,_tmpPosTag,_tmpPos,_tmpCollins,_tmpOxford,_tmpTag,_tmpBnc,_tmpFrq,_tmpExchange,_tmpDetail,_tmpAudio);
    return _entity;
  }

  /**
   * Maps the current row to WordProficiency with the same missing-column defaults. A query
   * selecting only word and easiness gets id, word_id, consequent_correct_times and next_due_time
   * as 0.
   */
  public static com.melrizo.wordlist.data.bean.study.WordProficiency __entityCursorConverter_comMelrizoWordlistDataBeanStudyWordProficiency(
          WordDaoImpl dao, Cursor cursor) {
    // Throws NullPointerException when dao is null, before any column is read.
    Objects.requireNonNull(dao);
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfWord = cursor.getColumnIndex("word");
    final int _cursorIndexOfWordId = cursor.getColumnIndex("word_id");
    final int _cursorIndexOfConsequentCorrectTimes = cursor.getColumnIndex("consequent_correct_times");
    final int _cursorIndexOfNextDueTime = cursor.getColumnIndex("next_due_time");
    final int _cursorIndexOfEasiness = cursor.getColumnIndex("easiness");
    final WordProficiency _entity;
    final int _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final String _tmpWord;
    if (_cursorIndexOfWord == -1) {
      _tmpWord = null;
    } else {
      if (cursor.isNull(_cursorIndexOfWord)) {
        _tmpWord = null;
      } else {
        _tmpWord = cursor.getString(_cursorIndexOfWord);
      }
    }
    final int _tmpWordId;
    if (_cursorIndexOfWordId == -1) {
      _tmpWordId = 0;
    } else {
      _tmpWordId = cursor.getInt(_cursorIndexOfWordId);
    }
    final int _tmpConsequentCorrectTimes;
    if (_cursorIndexOfConsequentCorrectTimes == -1) {
      _tmpConsequentCorrectTimes = 0;
    } else {
      _tmpConsequentCorrectTimes = cursor.getInt(_cursorIndexOfConsequentCorrectTimes);
    }
    final long _tmpNextDueTime;
    if (_cursorIndexOfNextDueTime == -1) {
      _tmpNextDueTime = 0;
    } else {
      // getLong keeps the full 64-bit next_due_time value, where getInt would truncate it.
      _tmpNextDueTime = cursor.getLong(_cursorIndexOfNextDueTime);
    }
    final double _tmpEasiness;
    if (_cursorIndexOfEasiness == -1) {
      _tmpEasiness = 0;
    } else {
      // easiness is read as a floating-point value and defaults to 0.0 when the column is missing.
      _tmpEasiness = cursor.getDouble(_cursorIndexOfEasiness);
    }
    _entity = new WordProficiency(_tmpId,_tmpWord,_tmpWordId,_tmpConsequentCorrectTimes,_tmpNextDueTime,_tmpEasiness);
    return _entity;
  }
}
