/*
 * Maintains user_dict_tree, which keeps one (ancestor, descendant, distance) row for each path
 * between two nodes, including a distance 0 row from each node to itself. A node is linked into
 * the tree by calling insertSelf for its self row and insertTreeLink to copy its parent's paths
 * one level deeper; the parent's rows must already exist when insertTreeLink runs. Reads return
 * one direct link, the largest child id, or a distance from node 1. Write statements are shared
 * and reused across calls.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import com.melrizo.wordlist.data.bean.wordfiletree.UserDictTree;

@SuppressWarnings("unchecked")
public final class UserDictTreeDaoImpl implements UserDictTreeDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfInsertSelf;

  private final SharedSQLiteStatement __preparedStmtOfInsertRelation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSubtree;

  public UserDictTreeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Writes (n, n, 0), the distance 0 row from a node to itself. insertTreeLink copies this row,
    // so a node's self row must exist before any child is linked under it.
    this.__preparedStmtOfInsertSelf = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "INSERT INTO user_dict_tree VALUES (?,?,0)";
        return _query;
      }
    };
    this.__preparedStmtOfInsertRelation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Slot 1 becomes the new descendant, and slot 2 picks every path that ends at the parent.
        // Example: with rows (1,1,0), (1,5,1) and (5,5,0), binding 9 and 5 inserts (1,9,2) and
        // (5,9,1).
        final String _query = "INSERT INTO user_dict_tree (ancestor,descendant,distance) SELECT ancestor,? as descendant,distance + 1 from user_dict_tree where descendant = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSubtree = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every path row that ends at any node in the subtree of the given node, including
        // the rows from ancestors above it. Example: deleting subtree 5 also removes (1,5,1) and
        // (1,9,2).
        final String _query = "DELETE FROM user_dict_tree where descendant in (select descendant from user_dict_tree where ancestor = ?)";
        return _query;
      }
    };
  }

  /**
   * The same id goes into both the ancestor slot and the descendant slot.
   */
  @Override
  public void insertSelf(final int descendant) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsertSelf.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, descendant);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, descendant);
    __db.beginTransaction();
    try {
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // hand the shared statement back for reuse
      __preparedStmtOfInsertSelf.release(_stmt);
    }
  }

  /**
   * The first argument is bound as the new node and the second as the node whose paths are
   * extended. Only nodes that can be reached from the second argument gain paths to the first.
   */
  @Override
  public void insertTreeLink(final int ancestor, final int descendant) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsertRelation.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, ancestor);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, descendant);
    __db.beginTransaction();
    try {
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // hand the shared statement back for reuse
      __preparedStmtOfInsertRelation.release(_stmt);
    }
  }

  /**
   * Returns the row only when the second argument is a direct child of the first (distance 1); any
   * other pair gives null.
   */
  @Override
  public UserDictTree getTree(final int ancestor, final int descendant) {
    final String _sql = "select * from user_dict_tree where ancestor = ? and descendant = ? and distance = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ancestor);
    _argIndex = 2;
    _statement.bindLong(_argIndex, descendant);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAncestor = CursorUtil.getColumnIndexOrThrow(_cursor, "ancestor");
      final int _cursorIndexOfDescendant = CursorUtil.getColumnIndexOrThrow(_cursor, "descendant");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final UserDictTree _result;
      if (_cursor.moveToFirst()) {
        final int _tmpAncestor;
        _tmpAncestor = _cursor.getInt(_cursorIndexOfAncestor);
        final int _tmpDescendant;
        _tmpDescendant = _cursor.getInt(_cursorIndexOfDescendant);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _result = new UserDictTree(_tmpAncestor,_tmpDescendant,_tmpDistance);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteSubtree(final int ancestor) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSubtree.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, ancestor);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // hand the shared statement back for reuse
      __preparedStmtOfDeleteSubtree.release(_stmt);
    }
  }

  /**
   * Returns the largest id among the direct children of the given node. A node with no children
   * makes MAX yield NULL, and that NULL is read through getInt.
   */
  @Override
  public int getMaxDescendant(final int descendant) {
    final String _sql = "select max(descendant) from user_dict_tree where ancestor = ? and distance = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, descendant);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the path length from the fixed node 1. It returns 0 both for node 1 itself, through its
   * self row, and for a node that has no path from node 1.
   */
  @Override
  public int getDistanceFromRoot(final int descendant) {
    final String _sql = "select distance from user_dict_tree where ancestor = 1 and descendant = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, descendant);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
