/*
 * Implements the DBEdge operations against one RoomDatabase, binding each DBEdge's fields as SQL
 * parameters on write and mapping each cursor row back into a DBEdge on read. The constructor
 * builds the insert adapter, the update adapter and the shared DELETE statement once, and the
 * methods reuse them on every call. Each write runs in its own transaction, which commits only if
 * the statement completes without throwing. The two list queries differ only in the isCanadian
 * value, 0 or 1.
 */
package com.selvezo.replacementceilingsgrainger.database.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.selvezo.replacementceilingsgrainger.database.insert_models.DBEdge;

import java.util.ArrayList;
import java.util.List;

public class EdgeDAO_Impl implements EdgeDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDBEdge;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDBEdge;

  /**
   * A reusable DELETE statement, handed out by acquire and returned by release in nukeTable.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public EdgeDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBEdge = new EntityInsertionAdapter<DBEdge>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR FAIL INTO `DBEdge`(`edgeName`,`isCanadian`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBEdge value) {
        // A null name is bound as SQL NULL instead of being passed to bindString.
        if (value.getEdgeName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEdgeName());
        }
        // The boolean is stored as an integer: true becomes 1 and false becomes 0.
        stmt.bindLong(2, value.isCanadian() ? 1 : 0);
      }
    };
    this.__updateAdapterOfDBEdge = new EntityDeletionOrUpdateAdapter<DBEdge>(__db) {
      @Override
      public String createQuery() {
        // Both columns appear in SET and WHERE, so the row is found by its (edgeName, isCanadian)
        // pair and rewritten with that same pair. If no row has that pair, the call changes
        // nothing.
        return "UPDATE OR FAIL `DBEdge` SET `edgeName` = ?,`isCanadian` = ? WHERE `edgeName` = ? AND `isCanadian` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBEdge value) {
        if (value.getEdgeName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEdgeName());
        }
        stmt.bindLong(2, value.isCanadian() ? 1 : 0);
        // Parameters 3 and 4 repeat 1 and 2 from the same object for the WHERE clause. With a null
        // name, edgeName = NULL is never true in SQL, so nothing is updated.
        if (value.getEdgeName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEdgeName());
        }
        stmt.bindLong(4, value.isCanadian() ? 1 : 0);
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DBEdge";
        return _query;
      }
    };
  }

  @Override
  public void insertSingleInstance(DBEdge row) {
    __db.beginTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
    // back.
    try {
      __insertionAdapterOfDBEdge.insert(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSingleInstance(DBEdge row) {
    __db.beginTransaction();
    try {
      __updateAdapterOfDBEdge.handle(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    // The statement is acquired before the transaction and released after it ends, so it goes back
    // for reuse even when the delete throws.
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
  public List<DBEdge> getAllEdges() {
    final String _sql = "select * from DBEdge where isCanadian = 0 order by edgeName";
    // Takes no bind arguments; the query object comes from a shared pool and is returned by
    // release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfEdgeName = _cursor.getColumnIndexOrThrow("edgeName");
      final int _cursorIndexOfIsCanadian = _cursor.getColumnIndexOrThrow("isCanadian");
      // The list is sized to the row count; an empty table gives an empty list, not null.
      final List<DBEdge> _result = new ArrayList<DBEdge>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBEdge _item;
        _item = new DBEdge();
        final String _tmpEdgeName;
        _tmpEdgeName = _cursor.getString(_cursorIndexOfEdgeName);
        _item.setEdgeName(_tmpEdgeName);
        final boolean _tmpIsCanadian;
        // Any non-zero integer reads as true, so a stored 1 maps back to true and 0 to false.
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
  public List<DBEdge> getAllEdgesCanadian() {
    // Same mapping as getAllEdges; only the isCanadian filter changes from 0 to 1.
    final String _sql = "select * from DBEdge where isCanadian = 1 order by edgeName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfEdgeName = _cursor.getColumnIndexOrThrow("edgeName");
      final int _cursorIndexOfIsCanadian = _cursor.getColumnIndexOrThrow("isCanadian");
      final List<DBEdge> _result = new ArrayList<DBEdge>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBEdge _item;
        _item = new DBEdge();
        final String _tmpEdgeName;
        _tmpEdgeName = _cursor.getString(_cursorIndexOfEdgeName);
        _item.setEdgeName(_tmpEdgeName);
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
