/*
 * Writes DBXover rows through one RoomDatabase, as the implementation of XoverDAO. The constructor
 * builds reusable insert, update and delete-all statements. Each public method runs one of them
 * inside a transaction that commits only when the statement returns normally. Updates find their
 * row by xoverID. On insert, an xoverID of 0 is turned into NULL by the SQL itself.
 */
package com.selvezo.replacementceilingsgrainger.database.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

import com.selvezo.replacementceilingsgrainger.database.insert_models.DBXover;

@SuppressWarnings("unchecked")
public class XoverDAO_Impl implements XoverDAO {
  /**
   * Database that the three statement objects and every transaction use.
   */
  private final RoomDatabase db;

  /**
   * Reused INSERT; each call rebinds the five columns from the record.
   */
  private final EntityInsertionAdapter insertionAdapter;

  /**
   * Reused UPDATE keyed on xoverID.
   */
  private final EntityDeletionOrUpdateAdapter updateAdapter;

  private final SharedSQLiteStatement nukeTableStatement;

  public XoverDAO_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<DBXover>(db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL when the bound xoverID is 0 and the value itself otherwise. For
        // example, an id of 0 is written as NULL and an id of 7 as 7. Placeholders follow the
        // column order: type, item, item name, id, composite id.
        return "INSERT OR FAIL INTO `DBXover`(`xoverType`,`xoverItem`,`xoverItemName`,`xoverID`,`xoverCompositeID`) VALUES (?,?,?,nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          com.selvezo.replacementceilingsgrainger.database.insert_models.DBXover value) {
        if (value.getXoverType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getXoverType());
        }
        if (value.getXoverItem() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getXoverItem());
        }
        if (value.getXoverItemName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getXoverItemName());
        }
        // The id is bound as a long with no null check, so a record always supplies a number here,
        // and 0 is the value the query maps to NULL.
        stmt.bindLong(4, value.getXoverID());
        if (value.getXoverCompositeID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getXoverCompositeID());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<DBXover>(db) {
      @Override
      public String createQuery() {
        // The SET and WHERE xoverID values both come from the same record, so an update rewrites
        // the other four columns of the row with that id and never changes the id itself.
        return "UPDATE OR FAIL `DBXover` SET `xoverType` = ?,`xoverItem` = ?,`xoverItemName` = ?,`xoverID` = ?,`xoverCompositeID` = ? WHERE `xoverID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          com.selvezo.replacementceilingsgrainger.database.insert_models.DBXover value) {
        if (value.getXoverType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getXoverType());
        }
        if (value.getXoverItem() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getXoverItem());
        }
        if (value.getXoverItemName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getXoverItemName());
        }
        stmt.bindLong(4, value.getXoverID());
        if (value.getXoverCompositeID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getXoverCompositeID());
        }
        // Placeholder 6 is the WHERE key. It must repeat the id bound to placeholder 4 for the
        // intended row to be found.
        stmt.bindLong(6, value.getXoverID());
      }
    };
    this.nukeTableStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        String query = "DELETE FROM DBXover";
        return query;
      }
    };
  }

  @Override
  public void insertSingleInstance(DBXover record) {
    // If insert throws, for example on a constraint conflict under OR FAIL, the success mark is
    // skipped and the transaction rolls back.
    db.beginTransaction();
    try {
      insertionAdapter.insert(record);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateSingleInstance(DBXover record) {
    db.beginTransaction();
    try {
      // The count of updated rows returned by handle is dropped, so an id with no matching row
      // returns normally.
      updateAdapter.handle(record);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    // The statement is released in the finally, after the transaction ends, so it is handed back
    // even if the delete fails.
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
}
