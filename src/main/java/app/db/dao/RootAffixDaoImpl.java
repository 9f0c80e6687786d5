/*
 * Reads the root and affix dictionary: groups of spellings of one StructType (root_affix_group and
 * root_affix) and the breakdown of a single word (word_structure). Group listings share
 * GROUP_COLUMNS, which adds each group's joined spellings and the number of words that name it.
 * They are filtered by type, by the start of a spelling, by text in the meaning or by exact name,
 * and queryGroups maps the rows to RootAffixGroup. getOtherGroups builds its groups straight from
 * root_affix instead, and single-value lookups go through queryString. StructType is bound by its
 * enum name, and every query releases its pooled statement after closing its cursor.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.util2.WordListConverter;

import com.melrizo.wordlist.data.bean.dict.StructType;
import com.melrizo.wordlist.data.bean.dict.WordStructure;
import com.melrizo.wordlist.data.bean.dict.rootaffix.RootAffixGroup;
import com.melrizo.wordlist.data.bean.dict.rootaffix.RootAffixGroupOther;

import java.util.ArrayList;
import java.util.List;

public final class RootAffixDaoImpl implements RootAffixDao {
  /**
   * Columns of a group row: the group itself, its spellings joined by "|" in id order, and the
   * number of word structures that name the group in the column of its type.
   */
  private static final String GROUP_COLUMNS = "select g.id, g.name, g.meaning, g.root_affix_type,"
      + " (select group_concat(root_affix, '|') from (select a.root_affix from root_affix a where a.root_affix_group = g.name and a.root_affix_type = g.root_affix_type order by a.id)) as members_str,"
      + " (select count(*) from word_structure w where case g.root_affix_type when 'PREFIX' then w.prefix_group when 'ROOT' then w.root_group else w.suffix_group end = g.name) as word_count"
      + " from root_affix_group g";

  /**
   * All queries run through DBUtil.query on this database.
   */
  private final RoomDatabase __db;

  public RootAffixDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<RootAffixGroupOther> getAllRootOtherGroups() {
    // Same as getOtherGroups with ROOT.
    return getOtherGroups(StructType.ROOT);
  }

  /**
   * The groups of a type as they appear in root_affix, whether or not root_affix_group has a row
   * for them.
   */
  @Override
  public List<RootAffixGroupOther> getOtherGroups(final StructType structType) {
    // Returns one row per distinct root_affix_group of the type, with its spellings joined and a
    // correlated count of words. The count follows the same rule as GROUP_COLUMNS: PREFIX is
    // compared with prefix_group, ROOT with root_group, and any other type with suffix_group.
    final String _sql = "select a.root_affix_group as m_group, group_concat(a.root_affix, '|') as members_str, a.root_affix_type,"
        + " (select count(*) from word_structure w where case a.root_affix_type when 'PREFIX' then w.prefix_group when 'ROOT' then w.root_group else w.suffix_group end = a.root_affix_group) as word_count"
        + " from root_affix a where a.root_affix_type = ? group by a.root_affix_group order by a.root_affix_group";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type binds NULL, and root_affix_type = NULL is never true, so the result is an empty
    // list.
    if (structType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, structType.name());
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "m_group");
      final int _cursorIndexOfMembersStr = CursorUtil.getColumnIndexOrThrow(_cursor, "members_str");
      final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "word_count");
      final int _cursorIndexOfStructType = CursorUtil.getColumnIndexOrThrow(_cursor, "root_affix_type");
      // The list is sized to the row count. With no groups it is empty, never null.
      final List<RootAffixGroupOther> _result = new ArrayList<RootAffixGroupOther>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RootAffixGroupOther _item;
        final String _tmpMGroup;
        if (_cursor.isNull(_cursorIndexOfMGroup)) {
          _tmpMGroup = null;
        } else {
          _tmpMGroup = _cursor.getString(_cursorIndexOfMGroup);
        }
        final String _tmpMembersStr;
        if (_cursor.isNull(_cursorIndexOfMembersStr)) {
          _tmpMembersStr = null;
        } else {
          _tmpMembersStr = _cursor.getString(_cursorIndexOfMembersStr);
        }
        final int _tmpWordCount;
        _tmpWordCount = _cursor.getInt(_cursorIndexOfWordCount);
        final StructType _tmpStructType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStructType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStructType);
        }
        // The type text is turned back into the enum by WordListConverter.parseStructType.
        _tmpStructType = WordListConverter.parseStructType(_tmp);
        _item = new RootAffixGroupOther(_tmpMGroup,_tmpMembersStr,_tmpWordCount,_tmpStructType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RootAffixGroupOther> getAllPrefixOtherGroups() {
    return getOtherGroups(StructType.PREFIX);
  }

  @Override
  public List<RootAffixGroupOther> getAllSuffixOtherGroups() {
    return getOtherGroups(StructType.SUFFIX);
  }

  /**
   * Returns null when the word has no structure.
   */
  @Override
  public WordStructure getWordStructure(final String word) {
    // limit 1 means only one row is read, even when several rows share the word.
    final String _sql = "select * from word_structure where word = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null word binds NULL, which matches no row, so the method returns null.
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfStructure = CursorUtil.getColumnIndexOrThrow(_cursor, "structure");
      final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
      final int _cursorIndexOfPrefixGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix_group");
      final int _cursorIndexOfRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "root");
      final int _cursorIndexOfRootGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "root_group");
      final int _cursorIndexOfSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "suffix");
      final int _cursorIndexOfSuffixGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "suffix_group");
      final int _cursorIndexOfParentWord = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_word");
      final int _cursorIndexOfRootWord = CursorUtil.getColumnIndexOrThrow(_cursor, "root_word");
      final WordStructure _result;
      if (_cursor.moveToFirst()) {
        // Every text column is null-checked, because any part of a structure may be missing.
        _result = new WordStructure(_cursor.getInt(_cursorIndexOfId),
            _cursor.isNull(_cursorIndexOfWord) ? null : _cursor.getString(_cursorIndexOfWord),
            _cursor.isNull(_cursorIndexOfStructure) ? null : _cursor.getString(_cursorIndexOfStructure),
            _cursor.isNull(_cursorIndexOfPrefix) ? null : _cursor.getString(_cursorIndexOfPrefix),
            _cursor.isNull(_cursorIndexOfPrefixGroup) ? null : _cursor.getString(_cursorIndexOfPrefixGroup),
            _cursor.isNull(_cursorIndexOfRoot) ? null : _cursor.getString(_cursorIndexOfRoot),
            _cursor.isNull(_cursorIndexOfRootGroup) ? null : _cursor.getString(_cursorIndexOfRootGroup),
            _cursor.isNull(_cursorIndexOfSuffix) ? null : _cursor.getString(_cursorIndexOfSuffix),
            _cursor.isNull(_cursorIndexOfSuffixGroup) ? null : _cursor.getString(_cursorIndexOfSuffixGroup),
            _cursor.isNull(_cursorIndexOfParentWord) ? null : _cursor.getString(_cursorIndexOfParentWord),
            _cursor.isNull(_cursorIndexOfRootWord) ? null : _cursor.getString(_cursorIndexOfRootWord));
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
   * Every group of the type, in name order, with its members and word count.
   */
  @Override
  public List<RootAffixGroup> getGroups(final StructType structType) {
    // For example, a ROOT group named spect counts the word_structure rows whose root_group is
    // spect.
    final String _sql = GROUP_COLUMNS + " where g.root_affix_type = ? order by g.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (structType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, structType.name());
    }
    return queryGroups(_statement);
  }

  /**
   * The groups of the type that have a spelling starting with word (search by English text).
   */
  @Override
  public List<RootAffixGroup> getGroupsByWord(final StructType structType, final String word) {
    // Matches the start of a spelling: the word spe becomes the pattern spe%, which matches spect.
    // An empty word gives %, which matches any group that has at least one spelling. SQLite's LIKE
    // ignores ASCII case by default, and a % or _ inside the word acts as a wildcard.
    final String _sql = GROUP_COLUMNS + " where g.root_affix_type = ? and exists (select 1 from root_affix a where a.root_affix_group = g.name and a.root_affix_type = g.root_affix_type and a.root_affix like ? || '%') order by g.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (structType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, structType.name());
    }
    _argIndex = 2;
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    return queryGroups(_statement);
  }

  /**
   * The groups of the type whose meaning contains word (search by Chinese text).
   */
  @Override
  public List<RootAffixGroup> getGroupsByRootWord(final StructType structType, final String word) {
    // Matches text anywhere in the meaning. An empty word matches every group of the type whose
    // meaning is not NULL. A null word makes the pattern NULL, so no group matches.
    final String _sql = GROUP_COLUMNS + " where g.root_affix_type = ? and g.meaning like '%' || ? || '%' order by g.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (structType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, structType.name());
    }
    _argIndex = 2;
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    return queryGroups(_statement);
  }

  /**
   * The group named word of this type, with its members and word count, or null.
   */
  @Override
  public RootAffixGroup getRootAffixGroup(final String word, final StructType structType) {
    final String _sql = GROUP_COLUMNS + " where g.name = ? and g.root_affix_type = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    _argIndex = 2;
    if (structType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, structType.name());
    }
    // queryGroups returns at most one row here because of limit 1. An empty list becomes null.
    final List<RootAffixGroup> _list = queryGroups(_statement);
    return _list.isEmpty() ? null : _list.get(0);
  }

  /**
   * The name of the group that the spelling word belongs to, or null.
   */
  @Override
  public String findAffixGroup(final String word, final StructType structType) {
    // If the spelling belongs to several groups of the type, order by id with limit 1 picks the
    // row with the smallest id.
    final String _sql = "select root_affix_group from root_affix where root_affix = ? and root_affix_type = ? order by id limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    _argIndex = 2;
    if (structType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, structType.name());
    }
    return queryString(_statement);
  }

  /**
   * The spellings of the group named word, joined by "|", or null when it has none.
   */
  @Override
  public String findAffix(final String word, final StructType structType) {
    // An aggregate without group by always returns exactly one row. A group with no spellings
    // yields a NULL there, which queryString turns into null. For example, spellings spec (id 3)
    // and spect (id 5) give spec|spect.
    final String _sql = "select group_concat(root_affix, '|') from (select root_affix from root_affix where root_affix_group = ? and root_affix_type = ? order by id)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    _argIndex = 2;
    if (structType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, structType.name());
    }
    return queryString(_statement);
  }

  /**
   * Takes ownership of the statement: it closes the cursor and releases the query, so callers must
   * not reuse it. Only column 0 of the first row is read, and an empty result gives null.
   */
  private String queryString(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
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
   * Expects the columns produced by GROUP_COLUMNS. getColumnIndexOrThrow fails if a query built
   * without them reaches this method. It closes the cursor and releases the statement that callers
   * hand in.
   */
  private List<RootAffixGroup> queryGroups(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "meaning");
      final int _cursorIndexOfStructType = CursorUtil.getColumnIndexOrThrow(_cursor, "root_affix_type");
      final int _cursorIndexOfMembersStr = CursorUtil.getColumnIndexOrThrow(_cursor, "members_str");
      final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "word_count");
      final List<RootAffixGroup> _result = new ArrayList<RootAffixGroup>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RootAffixGroup _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpMeaning;
        if (_cursor.isNull(_cursorIndexOfMeaning)) {
          _tmpMeaning = null;
        } else {
          _tmpMeaning = _cursor.getString(_cursorIndexOfMeaning);
        }
        final StructType _tmpStructType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStructType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStructType);
        }
        _tmpStructType = WordListConverter.parseStructType(_tmp);
        // The constructor takes only the stored fields. The joined spellings and the word count
        // are set afterwards from the computed columns.
        _item = new RootAffixGroup(_tmpId,_tmpName,_tmpMeaning,_tmpStructType);
        // A group without spellings keeps the bean's "" rather than null.
        if (!_cursor.isNull(_cursorIndexOfMembersStr)) {
          _item.setMembersStr(_cursor.getString(_cursorIndexOfMembersStr));
        }
        // word_count comes from count(*), so it is never NULL. A group that no word names gets 0.
        _item.setWordCount(_cursor.getInt(_cursorIndexOfWordCount));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
