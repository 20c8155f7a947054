/*
 * Implements the DBFire operations on one RoomDatabase. Writes bind fireName and the isCanadian
 * flag into prepared statements, and reads walk a cursor and build one DBFire per row. The insert
 * adapter, update adapter and DELETE statement are created once in the constructor and reused by
 * every call. Each write sits in its own transaction that commits only when the statement returns
 * normally. The two list queries are identical except for the isCanadian value they select.
 */
package com.selvezo.replacementceilingsgrainger.database.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.selvezo.replacementceilingsgrainger.database.insert_models.DBFire;

import java.util.ArrayList;
import java.util.List;

public class FireDAO_Impl implements FireDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDBFire;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDBFire;

  /**
   * Shared DELETE statement, borrowed with acquire and given back with release by nukeTable.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public FireDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBFire = new EntityInsertionAdapter<DBFire>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR FAIL INTO `DBFire`(`fireName`,`isCanadian`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBFire value) {
        // bindNull is used for a missing name, so a null fireName is stored as SQL NULL.
        if (value.getFireName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFireName());
        }
        // The flag is written as 1 for true and 0 for false.
        stmt.bindLong(2, value.isCanadian() ? 1 : 0);
      }
    };
    this.__updateAdapterOfDBFire = new EntityDeletionOrUpdateAdapter<DBFire>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause uses the same two columns that SET writes, so a row can only be
        // rewritten with its own key values. A call whose pair matches no row changes nothing.
        return "UPDATE OR FAIL `DBFire` SET `fireName` = ?,`isCanadian` = ? WHERE `fireName` = ? AND `isCanadian` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBFire value) {
        if (value.getFireName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFireName());
        }
        stmt.bindLong(2, value.isCanadian() ? 1 : 0);
        // The WHERE parameters come from the same object as the SET parameters. A null fireName
        // makes fireName = NULL false for every row, so no row is updated.
        if (value.getFireName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFireName());
        }
        stmt.bindLong(4, value.isCanadian() ? 1 : 0);
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DBFire";
        return _query;
      }
    };
  }

  @Override
  public void insertSingleInstance(DBFire row) {
    __db.beginTransaction();
    try {
      // An exception here skips setTransactionSuccessful, so endTransaction discards the insert.
      __insertionAdapterOfDBFire.insert(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSingleInstance(DBFire row) {
    __db.beginTransaction();
    try {
      __updateAdapterOfDBFire.handle(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    // Releasing in the finally block after endTransaction returns the statement for the next call
    // even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<DBFire> getAllFire() {
    final String _sql = "select * from DBFire where isCanadian = 0 order by fireName";
    // The query has zero arguments; the pooled query object is released once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfFireName = _cursor.getColumnIndexOrThrow("fireName");
      final int _cursorIndexOfIsCanadian = _cursor.getColumnIndexOrThrow("isCanadian");
      // The initial capacity equals the row count; no rows give an empty list rather than null.
      final List<DBFire> _result = new ArrayList<DBFire>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBFire _item;
        _item = new DBFire();
        final String _tmpFireName;
        _tmpFireName = _cursor.getString(_cursorIndexOfFireName);
        _item.setFireName(_tmpFireName);
        final boolean _tmpIsCanadian;
        // The stored integer is turned back into a boolean: 0 gives false and any other value
        // gives true.
        _tmpIsCanadian = _cursor.getInt(_cursorIndexOfIsCanadian) != 0;
        _item.setCanadian(_tmpIsCanadian);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DBFire> getAllFireCanadian() {
    // Mirrors getAllFire, selecting isCanadian = 1 instead of 0.
    final String _sql = "select * from DBFire where isCanadian = 1 order by fireName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfFireName = _cursor.getColumnIndexOrThrow("fireName");
      final int _cursorIndexOfIsCanadian = _cursor.getColumnIndexOrThrow("isCanadian");
      final List<DBFire> _result = new ArrayList<DBFire>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBFire _item;
        _item = new DBFire();
        final String _tmpFireName;
        _tmpFireName = _cursor.getString(_cursorIndexOfFireName);
        _item.setFireName(_tmpFireName);
        final boolean _tmpIsCanadian;
        _tmpIsCanadian = _cursor.getInt(_cursorIndexOfIsCanadian) != 0;
        _item.setCanadian(_tmpIsCanadian);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
