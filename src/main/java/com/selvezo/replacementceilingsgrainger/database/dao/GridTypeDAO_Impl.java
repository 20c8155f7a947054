/*
 * Implements the DBGridType operations over one RoomDatabase, writing gridType and the isCanadian
 * flag through prepared statements and rebuilding a DBGridType from each cursor row on read. The
 * constructor sets up the insert adapter, the update adapter and the shared DELETE statement,
 * which every later call reuses. Each insert, update or delete runs in its own transaction and is
 * rolled back if the statement throws. The two list queries share one mapping and differ only in
 * whether isCanadian is 0 or 1.
 */
package com.selvezo.replacementceilingsgrainger.database.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.selvezo.replacementceilingsgrainger.database.insert_models.DBGridType;

import java.util.ArrayList;
import java.util.List;

public class GridTypeDAO_Impl implements GridTypeDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDBGridType;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDBGridType;

  /**
   * One DELETE statement reused across calls; nukeTable acquires it and always releases it.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public GridTypeDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBGridType = new EntityInsertionAdapter<DBGridType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR FAIL INTO `DBGridType`(`gridType`,`isCanadian`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBGridType value) {
        // A null gridType is bound as SQL NULL instead of being handed to bindString.
        if (value.getGridType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGridType());
        }
        // The flag is written as an integer, 1 for true and 0 for false, matching the isCanadian =
        // 0 and = 1 filters in the read queries.
        stmt.bindLong(2, value.isCanadian() ? 1 : 0);
      }
    };
    this.__updateAdapterOfDBGridType = new EntityDeletionOrUpdateAdapter<DBGridType>(__db) {
      @Override
      public String createQuery() {
        // Because gridType and isCanadian are both set and matched, the update locates the row by
        // that pair and writes the same pair back. If no row carries the pair, nothing changes.
        return "UPDATE OR FAIL `DBGridType` SET `gridType` = ?,`isCanadian` = ? WHERE `gridType` = ? AND `isCanadian` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBGridType value) {
        if (value.getGridType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGridType());
        }
        stmt.bindLong(2, value.isCanadian() ? 1 : 0);
        // The WHERE values are taken from the same object as the SET values. A null gridType makes
        // gridType = NULL never true, so such an update affects no row.
        if (value.getGridType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGridType());
        }
        stmt.bindLong(4, value.isCanadian() ? 1 : 0);
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DBGridType";
        return _query;
      }
    };
  }

  @Override
  public void insertSingleInstance(DBGridType row) {
    __db.beginTransaction();
    try {
      // A thrown exception bypasses setTransactionSuccessful, and endTransaction then rolls the
      // insert back.
      __insertionAdapterOfDBGridType.insert(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSingleInstance(DBGridType row) {
    __db.beginTransaction();
    try {
      __updateAdapterOfDBGridType.handle(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    // The statement is taken before the transaction and released in the finally block after
    // endTransaction, so a failed delete still returns it for reuse.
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
  public List<DBGridType> getAllGridTypes() {
    final String _sql = "select * from DBGridType where isCanadian = 0 order by gridType";
    // No bind arguments are needed; the query object is borrowed from a pool and released after
    // the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Both indexes are resolved by name once, before the loop; a missing column throws instead
      // of reading the wrong field.
      final int _cursorIndexOfGridType = _cursor.getColumnIndexOrThrow("gridType");
      final int _cursorIndexOfIsCanadian = _cursor.getColumnIndexOrThrow("isCanadian");
      // Presized to the number of rows; an empty result yields an empty list, never null.
      final List<DBGridType> _result = new ArrayList<DBGridType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBGridType _item;
        _item = new DBGridType();
        final String _tmpGridType;
        _tmpGridType = _cursor.getString(_cursorIndexOfGridType);
        _item.setGridType(_tmpGridType);
        final boolean _tmpIsCanadian;
        // Zero maps to false and any other stored integer to true.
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
  public List<DBGridType> getAllGridTypesCanadian() {
    // Same body as getAllGridTypes, with isCanadian = 1 in place of 0.
    final String _sql = "select * from DBGridType where isCanadian = 1 order by gridType";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGridType = _cursor.getColumnIndexOrThrow("gridType");
      final int _cursorIndexOfIsCanadian = _cursor.getColumnIndexOrThrow("isCanadian");
      final List<DBGridType> _result = new ArrayList<DBGridType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBGridType _item;
        _item = new DBGridType();
        final String _tmpGridType;
        _tmpGridType = _cursor.getString(_cursorIndexOfGridType);
        _item.setGridType(_tmpGridType);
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
