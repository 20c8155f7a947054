/*
 * Reads and writes DBPanelSize rows through one RoomDatabase, as the implementation of
 * PanelSizeDAO. The constructor builds three reusable statements on that database: insert, update
 * and delete-all. Each write method runs its statement inside a transaction that commits only if
 * the statement returns without throwing. The two read methods run the same query with isCanadian
 * fixed to 0 or 1, and they turn each row into a new DBPanelSize. On write isCanadian is stored as
 * 1 or 0; on read any nonzero value counts as true.
 */
package com.selvezo.replacementceilingsgrainger.database.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.selvezo.replacementceilingsgrainger.database.insert_models.DBPanelSize;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class PanelSizeDAO_Impl implements PanelSizeDAO {
  /**
   * All statements, queries and transactions in this class run on this database, including those
   * inside the adapters built in the constructor.
   */
  private final RoomDatabase db;

  /**
   * Holds one compiled INSERT and binds a DBPanelSize into it on each call, so the SQL is not
   * rebuilt per record.
   */
  private final EntityInsertionAdapter insertionAdapter;

  /**
   * Holds one compiled UPDATE whose bind fills both the SET and the WHERE placeholders from the
   * same record.
   */
  private final EntityDeletionOrUpdateAdapter updateAdapter;

  /**
   * Delete-all statement that nukeTable acquires and releases on each call.
   */
  private final SharedSQLiteStatement nukeTableStatement;

  public PanelSizeDAO_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<DBPanelSize>(db) {
      @Override
      public String createQuery() {
        // OR FAIL makes a constraint violation throw, so insertSingleInstance skips
        // setTransactionSuccessful and the insert is rolled back.
        return "INSERT OR FAIL INTO `DBPanelSize`(`panelSize`,`isCanadian`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          com.selvezo.replacementceilingsgrainger.database.insert_models.DBPanelSize value) {
        // A null panelSize is bound as SQL NULL, because bindString does not accept null.
        if (value.getPanelSize() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPanelSize());
        }
        // Stored as 1 or 0; both reader methods map any nonzero value back to true.
        stmt.bindLong(2, (value.isCanadian() ? 1l : 0l));
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<DBPanelSize>(db) {
      @Override
      public String createQuery() {
        // The row is found by its current panelSize and isCanadian, and both come from the same
        // record as the SET values, so SET writes back exactly what it matched on. A null
        // panelSize binds NULL, and `= NULL` is never true in SQL, so such a record updates no
        // row.
        return "UPDATE OR FAIL `DBPanelSize` SET `panelSize` = ?,`isCanadian` = ? WHERE `panelSize` = ? AND `isCanadian` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          com.selvezo.replacementceilingsgrainger.database.insert_models.DBPanelSize value) {
        if (value.getPanelSize() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPanelSize());
        }
        stmt.bindLong(2, (value.isCanadian() ? 1l : 0l));
        // Placeholders 3 and 4 feed the WHERE clause and repeat the values bound to 1 and 2.
        if (value.getPanelSize() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPanelSize());
        }
        stmt.bindLong(4, (value.isCanadian() ? 1l : 0l));
      }
    };
    this.nukeTableStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        String query = "DELETE FROM DBPanelSize";
        return query;
      }
    };
  }

  @Override
  public void insertSingleInstance(DBPanelSize record) {
    // The transaction commits only if insert returns; if insert throws, endTransaction runs
    // without the success mark and rolls back.
    db.beginTransaction();
    try {
      insertionAdapter.insert(record);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateSingleInstance(DBPanelSize record) {
    db.beginTransaction();
    try {
      // handle returns the count of changed rows, which is dropped here, so an update that matches
      // no row still returns normally.
      updateAdapter.handle(record);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    // The statement is acquired before the transaction and released in the finally, after
    // endTransaction, so it goes back for reuse even if the delete throws.
    SupportSQLiteStatement stmt = nukeTableStatement.acquire();
    db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      nukeTableStatement.release(stmt);
    }
  }

  @Override
  public List<DBPanelSize> getAllPanelSizes() {
    // Only domestic rows (isCanadian = 0) are returned, ordered by panelSize. The Canadian variant
    // differs only in the literal 1.
    final String _sql = "select * from DBPanelSize where isCanadian = 0 order by panelSize";
    // The query takes zero bind arguments because the filter is written into the SQL. The pooled
    // query object is released in the finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    Cursor _cursor = db.query(_statement);
    try {
      // Column positions are looked up once by name; the lookup throws if the result lacks either
      // column.
      final int _cursorIndexOfPanelSize = _cursor.getColumnIndexOrThrow("panelSize");
      final int _cursorIndexOfIsCanadian = _cursor.getColumnIndexOrThrow("isCanadian");
      // The list is pre-sized to the row count; an empty table gives an empty list, not null.
      final List<DBPanelSize> _result = new ArrayList<DBPanelSize>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBPanelSize _item;
        _item = new DBPanelSize();
        final String _tmpPanelSize;
        _tmpPanelSize = _cursor.getString(_cursorIndexOfPanelSize);
        _item.setPanelSize(_tmpPanelSize);
        final boolean _tmpIsCanadian;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCanadian);
        // For example, a stored 1 gives true and a stored 0 gives false.
        _tmpIsCanadian = _tmp != 0;
        _item.setCanadian(_tmpIsCanadian);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, whether the loop finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DBPanelSize> getAllPanelSizesCanadian() {
    // Same mapping as getAllPanelSizes, but only rows with isCanadian = 1 are kept.
    final String _sql = "select * from DBPanelSize where isCanadian = 1 order by panelSize";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfPanelSize = _cursor.getColumnIndexOrThrow("panelSize");
      final int _cursorIndexOfIsCanadian = _cursor.getColumnIndexOrThrow("isCanadian");
      final List<DBPanelSize> _result = new ArrayList<DBPanelSize>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBPanelSize _item;
        _item = new DBPanelSize();
        final String _tmpPanelSize;
        _tmpPanelSize = _cursor.getString(_cursorIndexOfPanelSize);
        _item.setPanelSize(_tmpPanelSize);
        final boolean _tmpIsCanadian;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCanadian);
        _tmpIsCanadian = _tmp != 0;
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
