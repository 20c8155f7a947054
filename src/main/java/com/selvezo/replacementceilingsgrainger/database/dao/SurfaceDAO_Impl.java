/*
 * Reads and writes DBSurface rows through one RoomDatabase, as the implementation of SurfaceDAO.
 * The constructor builds three reusable statements: insert, update and delete-all. The write
 * methods run these inside transactions that commit only when the statement returns normally. The
 * two read methods share one row mapping and differ only in the isCanadian value they filter on.
 * The three text columns go in as NULL when the getter returns null and come back as whatever the
 * cursor holds. isCanadian is written as 1 or 0 and read back with any nonzero value counting as
 * true.
 */
package com.selvezo.replacementceilingsgrainger.database.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.selvezo.replacementceilingsgrainger.database.insert_models.DBSurface;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class SurfaceDAO_Impl implements SurfaceDAO {
  /**
   * Database shared by the three statement objects and by the read queries.
   */
  private final RoomDatabase db;

  /**
   * Compiled once and reused; each insert rebinds all four columns from the record.
   */
  private final EntityInsertionAdapter insertionAdapter;

  /**
   * Reused UPDATE statement; its bind fills seven placeholders, four for SET and three for WHERE.
   */
  private final EntityDeletionOrUpdateAdapter updateAdapter;

  /**
   * Delete-all statement acquired and released on each nukeTable call.
   */
  private final SharedSQLiteStatement nukeTableStatement;

  public SurfaceDAO_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<DBSurface>(db) {
      @Override
      public String createQuery() {
        // The placeholders follow the column list in order: name, image, description, isCanadian.
        // OR FAIL turns a constraint violation into an exception that rolls back the enclosing
        // transaction.
        return "INSERT OR FAIL INTO `DBSurface`(`surfaceFamilyName`,`surfaceFamilyImageEnlarge`,`surfaceDescription`,`isCanadian`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          com.selvezo.replacementceilingsgrainger.database.insert_models.DBSurface value) {
        // Each text column is bound as NULL when its getter returns null, because bindString does
        // not take null.
        if (value.getSurfaceFamilyName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSurfaceFamilyName());
        }
        if (value.getSurfaceFamilyImageEnlarge() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSurfaceFamilyImageEnlarge());
        }
        if (value.getSurfaceDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSurfaceDescription());
        }
        // The boolean is stored as 1 for true and 0 for false.
        stmt.bindLong(4, (value.isCanadian() ? 1l : 0l));
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<DBSurface>(db) {
      @Override
      public String createQuery() {
        // The row is matched on surfaceFamilyName, surfaceDescription and isCanadian, all read
        // from the same record as the SET values. Only surfaceFamilyImageEnlarge can end up
        // changed. For example, a record with name "Alpha", description "Matte", isCanadian true
        // and a new image rewrites only the image of the row holding "Alpha", "Matte", 1.
        return "UPDATE OR FAIL `DBSurface` SET `surfaceFamilyName` = ?,`surfaceFamilyImageEnlarge` = ?,`surfaceDescription` = ?,`isCanadian` = ? WHERE `surfaceFamilyName` = ? AND `surfaceDescription` = ? AND `isCanadian` = ?";
      }

      // Placeholders 1–4 fill SET and 5–7 fill WHERE, so the bind order must follow the column
      // order in the query text.
      @Override
      public void bind(SupportSQLiteStatement stmt,
          com.selvezo.replacementceilingsgrainger.database.insert_models.DBSurface value) {
        if (value.getSurfaceFamilyName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSurfaceFamilyName());
        }
        if (value.getSurfaceFamilyImageEnlarge() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSurfaceFamilyImageEnlarge());
        }
        if (value.getSurfaceDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSurfaceDescription());
        }
        stmt.bindLong(4, (value.isCanadian() ? 1l : 0l));
        // If the name or the description is null, the WHERE clause compares against NULL, which is
        // never true, so no row is updated.
        if (value.getSurfaceFamilyName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSurfaceFamilyName());
        }
        if (value.getSurfaceDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSurfaceDescription());
        }
        // WHERE isCanadian takes the same 1 or 0 as SET, so an update never moves a row between
        // the Canadian and domestic lists.
        stmt.bindLong(7, (value.isCanadian() ? 1l : 0l));
      }
    };
    this.nukeTableStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        String query = "DELETE FROM DBSurface";
        return query;
      }
    };
  }

  @Override
  public void insertSingleInstance(DBSurface record) {
    // The insert commits only if it returns; an exception skips the success mark and
    // endTransaction rolls it back.
    db.beginTransaction();
    try {
      insertionAdapter.insert(record);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateSingleInstance(DBSurface record) {
    db.beginTransaction();
    try {
      // The affected-row count that handle returns is ignored, so a record that matches nothing
      // returns normally.
      updateAdapter.handle(record);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    // The shared statement is released in the finally, after the transaction ends, so it can be
    // reused even when the delete throws.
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
  public List<DBSurface> getAllSurfaces() {
    // Only rows with isCanadian = 0 are returned, sorted by surfaceFamilyName; the query has no
    // bind arguments.
    final String _sql = "select * from DBSurface where isCanadian = 0 order by surfaceFamilyName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    Cursor _cursor = db.query(_statement);
    try {
      // All four column indexes are resolved by name before the loop; a missing column throws
      // here, before any row is read.
      final int _cursorIndexOfSurfaceFamilyName = _cursor.getColumnIndexOrThrow("surfaceFamilyName");
      final int _cursorIndexOfSurfaceFamilyImageEnlarge = _cursor.getColumnIndexOrThrow("surfaceFamilyImageEnlarge");
      final int _cursorIndexOfSurfaceDescription = _cursor.getColumnIndexOrThrow("surfaceDescription");
      final int _cursorIndexOfIsCanadian = _cursor.getColumnIndexOrThrow("isCanadian");
      // The list is pre-sized to the cursor count, and an empty table gives an empty list.
      final List<DBSurface> _result = new ArrayList<DBSurface>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBSurface _item;
        _item = new DBSurface();
        final String _tmpSurfaceFamilyName;
        _tmpSurfaceFamilyName = _cursor.getString(_cursorIndexOfSurfaceFamilyName);
        _item.setSurfaceFamilyName(_tmpSurfaceFamilyName);
        final String _tmpSurfaceFamilyImageEnlarge;
        _tmpSurfaceFamilyImageEnlarge = _cursor.getString(_cursorIndexOfSurfaceFamilyImageEnlarge);
        _item.setSurfaceFamilyImageEnlarge(_tmpSurfaceFamilyImageEnlarge);
        final String _tmpSurfaceDescription;
        _tmpSurfaceDescription = _cursor.getString(_cursorIndexOfSurfaceDescription);
        _item.setSurfaceDescription(_tmpSurfaceDescription);
        final boolean _tmpIsCanadian;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCanadian);
        // A stored 1 becomes true and 0 becomes false; any other nonzero value also becomes true.
        _tmpIsCanadian = _tmp != 0;
        _item.setCanadian(_tmpIsCanadian);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first, then the pooled query is returned, on success or on an
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DBSurface> getAllSurfacesCanadian() {
    // Same row mapping as getAllSurfaces, but the literal filter keeps only rows with isCanadian =
    // 1.
    final String _sql = "select * from DBSurface where isCanadian = 1 order by surfaceFamilyName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfSurfaceFamilyName = _cursor.getColumnIndexOrThrow("surfaceFamilyName");
      final int _cursorIndexOfSurfaceFamilyImageEnlarge = _cursor.getColumnIndexOrThrow("surfaceFamilyImageEnlarge");
      final int _cursorIndexOfSurfaceDescription = _cursor.getColumnIndexOrThrow("surfaceDescription");
      final int _cursorIndexOfIsCanadian = _cursor.getColumnIndexOrThrow("isCanadian");
      final List<DBSurface> _result = new ArrayList<DBSurface>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBSurface _item;
        _item = new DBSurface();
        final String _tmpSurfaceFamilyName;
        _tmpSurfaceFamilyName = _cursor.getString(_cursorIndexOfSurfaceFamilyName);
        _item.setSurfaceFamilyName(_tmpSurfaceFamilyName);
        final String _tmpSurfaceFamilyImageEnlarge;
        _tmpSurfaceFamilyImageEnlarge = _cursor.getString(_cursorIndexOfSurfaceFamilyImageEnlarge);
        _item.setSurfaceFamilyImageEnlarge(_tmpSurfaceFamilyImageEnlarge);
        final String _tmpSurfaceDescription;
        _tmpSurfaceDescription = _cursor.getString(_cursorIndexOfSurfaceDescription);
        _item.setSurfaceDescription(_tmpSurfaceDescription);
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
