/*
 * Stores and reads rows of the DBData table through Room. It offers a single-row insert, a
 * single-row update, a delete of every row, and six reads that build DBData objects column by
 * column from a cursor. Writes bind each DBData field to a numbered placeholder: null strings
 * become NULL, the xover list passes through Converter into one text column, and the isCanadian
 * flag is stored as 1 or 0. Reads reverse each of those steps. Two reads return plain lists on the
 * calling thread. Four return LiveData that recomputes when Room's invalidation tracker reports
 * that DBData changed, as it does after writes made through this class.
 */
package com.selvezo.replacementceilingsgrainger.database.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.selvezo.replacementceilingsgrainger.database.Converter;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room data-access object for DBData. It holds one RoomDatabase plus three reusable write
 * statements, built in the constructor and shared by every call on this instance. Each read method
 * builds its own pooled query instead. Every read, plain or live, maps all 34 columns back into a
 * fresh DBData in the same way, so a column added to the table has to be added to both write
 * adapters and to each of the six read loops. If a read loop is missed, that read silently leaves
 * the new field at its default.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class DataDAO_Impl implements DataDAO {
    // Database that every statement, transaction, query and invalidation observer in this class
    // goes through. Every method relies on it, so it must be the open RoomDatabase that owns the
    // DBData table.
    private final RoomDatabase __db;
    // Reusable INSERT OR REPLACE statement for one DBData. insertSingleInstance uses it inside its
    // own transaction; the adapter acquires, binds, runs and releases its pooled statement on each
    // insert.
    private final EntityInsertionAdapter __insertionAdapterOfDBData;
    // Reusable UPDATE OR REPLACE statement for one DBData. It sets all 34 columns and finds the
    // row by the object's own itemId, lineName, shortCode and isCanadian values.
    // updateSingleInstance drives it through handle.
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfDBData;
    // Shared DELETE statement with no parameters. nukeTable acquires it and must hand it back with
    // release afterwards, so that later calls can reuse it.
    private final SharedSQLiteStatement __preparedStmtOfNukeTable;

    // Builds the three write statements as anonymous Room classes, each supplying its SQL text
    // and, for the adapters, how a DBData is bound. No SQL runs here; a statement only touches the
    // database when one of the write methods acquires it.
    public DataDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Insert adapter. createQuery lists the 34 columns in a fixed order, and bind fills
        // placeholders 1 to 34 in exactly that order. Changing one side without the other writes
        // values into the wrong columns.
        this.__insertionAdapterOfDBData = new EntityInsertionAdapter<DBData>(__db) {
            @Override
            public String createQuery()
            {
                // INSERT OR REPLACE means a row that would break a uniqueness constraint on the
                // table is deleted first and the new row takes its place, so inserting the same
                // item twice leaves one row, not two or an error. The N-th column named here
                // receives placeholder N, for example description is the sixth column and gets
                // placeholder 6.
                return "INSERT OR REPLACE INTO `DBData`(`cacValue`,`nrcValue`,`surfaceFamilyImageEnlarge`,`itemId`,`shortCode`,`description`,`firePerformanceLevelName`,`humidityResistantLevelName`,`lineName`,`surfaceDescription`,`edgeProfileTypeName`,`lineId`,`dim_width_uom`,`dim_width_value`,`dim_width_display`,`dim_length_uom`,`dim_length_value`,`dim_length_display`,`dim_thickness_uom`,`dim_thickness_value`,`dim_thickness_display`,`dim_display`,`dim_panel_size`,`dim_gridwidth_uom`,`dim_gridwidth_value`,`dim_gridwidth_display`,`surfaceFamilyName`,`designName`,`compositeID`,`swatch_src`,`swatch_label`,`swatch_srcType`,`xover`,`isCanadian`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            @Override
            public void bind(SupportSQLiteStatement stmt, DBData value) {
                // Null-or-string binding, repeated for every text field below. A null field is
                // stored as NULL, and the read methods get it back as null from Cursor.getString,
                // so null survives a round trip unchanged.
                if (value.getCacValue() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCacValue());
                }
                if (value.getNrcValue() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getNrcValue());
                }
                if (value.getSurfaceFamilyImageEnlarge() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSurfaceFamilyImageEnlarge());
                }
                // itemId is bound as a long with no null test. The read methods turn it back into
                // an int with getInt, so any value the getter can hold round-trips exactly.
                stmt.bindLong(4, value.getItemId());
                if (value.getShortCode() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getShortCode());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDescription());
                }
                if (value.getFirePerformanceLevelName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getFirePerformanceLevelName());
                }
                if (value.getHumidityResistantLevelName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getHumidityResistantLevelName());
                }
                if (value.getLineName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getLineName());
                }
                if (value.getSurfaceDescription() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getSurfaceDescription());
                }
                if (value.getEdgeProfileTypeName() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getEdgeProfileTypeName());
                }
                // lineId gets the same numeric treatment as itemId, placeholder 12, read back with
                // getInt.
                stmt.bindLong(12, value.getLineId());
                if (value.getDim_width_uom() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getDim_width_uom());
                }
                if (value.getDim_width_value() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getDim_width_value());
                }
                if (value.getDim_width_display() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getDim_width_display());
                }
                if (value.getDim_length_uom() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getDim_length_uom());
                }
                if (value.getDim_length_value() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getDim_length_value());
                }
                if (value.getDim_length_display() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getDim_length_display());
                }
                if (value.getDim_thickness_uom() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getDim_thickness_uom());
                }
                if (value.getDim_thickness_value() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getDim_thickness_value());
                }
                if (value.getDim_thickness_display() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getDim_thickness_display());
                }
                if (value.getDim_display() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getDim_display());
                }
                if (value.getDim_panel_size() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getDim_panel_size());
                }
                if (value.getDim_gridwidth_uom() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getDim_gridwidth_uom());
                }
                if (value.getDim_gridwidth_value() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getDim_gridwidth_value());
                }
                if (value.getDim_gridwidth_display() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getDim_gridwidth_display());
                }
                if (value.getSurfaceFamilyName() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getSurfaceFamilyName());
                }
                if (value.getDesignName() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getDesignName());
                }
                if (value.getCompositeID() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getCompositeID());
                }
                if (value.getSwatch_src() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getSwatch_src());
                }
                if (value.getSwatch_label() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getSwatch_label());
                }
                if (value.getSwatch_srcType() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getSwatch_srcType());
                }
                // The xover list is stored as one text column holding whatever
                // Converter.xoverListToString returns. A null return stores NULL. The read
                // paths rebuild the list with Converter.stringToXoverList, so the two
                // conversions have to remain inverses of each other or the list changes on every
                // round trip.
                final String _tmp;
                _tmp = Converter.xoverListToString(value.getXover());
                if (_tmp == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, _tmp);
                }
                final int _tmp_1;
                // The boolean is stored as 1 for true and 0 for false. Every read filter in this
                // class compares with 0 or 1, for example getAllData asks for isCanadian = 0, and
                // the read loops turn any nonzero stored value back into true.
                _tmp_1 = value.isCanadian() ? 1 : 0;
                stmt.bindLong(34, _tmp_1);
            }
        };
        // Update adapter. Placeholders 1 to 34 are the SET values in the same order as the insert.
        // Placeholders 35 to 38 are the WHERE values, so bind must fill 38 positions in total.
        this.__updateAdapterOfDBData = new EntityDeletionOrUpdateAdapter<DBData>(__db) {
            @Override
            public String createQuery()
            {
                // UPDATE OR REPLACE changes the matching row in place. If the new values would
                // clash with a uniqueness constraint held by another row, SQLite deletes that
                // other row so the update can go through. Only rows whose four WHERE columns equal
                // the object's own values are touched.
                return "UPDATE OR REPLACE `DBData` SET `cacValue` = ?,`nrcValue` = ?,`surfaceFamilyImageEnlarge` = ?,`itemId` = ?,`shortCode` = ?,`description` = ?,`firePerformanceLevelName` = ?,`humidityResistantLevelName` = ?,`lineName` = ?,`surfaceDescription` = ?,`edgeProfileTypeName` = ?,`lineId` = ?,`dim_width_uom` = ?,`dim_width_value` = ?,`dim_width_display` = ?,`dim_length_uom` = ?,`dim_length_value` = ?,`dim_length_display` = ?,`dim_thickness_uom` = ?,`dim_thickness_value` = ?,`dim_thickness_display` = ?,`dim_display` = ?,`dim_panel_size` = ?,`dim_gridwidth_uom` = ?,`dim_gridwidth_value` = ?,`dim_gridwidth_display` = ?,`surfaceFamilyName` = ?,`designName` = ?,`compositeID` = ?,`swatch_src` = ?,`swatch_label` = ?,`swatch_srcType` = ?,`xover` = ?,`isCanadian` = ? WHERE `itemId` = ? AND `lineName` = ? AND `shortCode` = ? AND `isCanadian` = ?";
            }
            @Override
            public void bind(SupportSQLiteStatement stmt, DBData value) {
                if (value.getCacValue() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCacValue());
                }
                if (value.getNrcValue() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getNrcValue());
                }
                if (value.getSurfaceFamilyImageEnlarge() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSurfaceFamilyImageEnlarge());
                }
                // The SET value of itemId at position 4 equals the WHERE value at position 35, so
                // the key columns are rewritten with the values they already hold.
                stmt.bindLong(4, value.getItemId());
                if (value.getShortCode() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getShortCode());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDescription());
                }
                if (value.getFirePerformanceLevelName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getFirePerformanceLevelName());
                }
                if (value.getHumidityResistantLevelName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getHumidityResistantLevelName());
                }
                if (value.getLineName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getLineName());
                }
                if (value.getSurfaceDescription() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getSurfaceDescription());
                }
                if (value.getEdgeProfileTypeName() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getEdgeProfileTypeName());
                }
                stmt.bindLong(12, value.getLineId());
                if (value.getDim_width_uom() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getDim_width_uom());
                }
                if (value.getDim_width_value() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getDim_width_value());
                }
                if (value.getDim_width_display() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getDim_width_display());
                }
                if (value.getDim_length_uom() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getDim_length_uom());
                }
                if (value.getDim_length_value() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getDim_length_value());
                }
                if (value.getDim_length_display() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getDim_length_display());
                }
                if (value.getDim_thickness_uom() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getDim_thickness_uom());
                }
                if (value.getDim_thickness_value() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getDim_thickness_value());
                }
                if (value.getDim_thickness_display() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getDim_thickness_display());
                }
                if (value.getDim_display() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getDim_display());
                }
                if (value.getDim_panel_size() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getDim_panel_size());
                }
                if (value.getDim_gridwidth_uom() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getDim_gridwidth_uom());
                }
                if (value.getDim_gridwidth_value() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getDim_gridwidth_value());
                }
                if (value.getDim_gridwidth_display() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getDim_gridwidth_display());
                }
                if (value.getSurfaceFamilyName() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getSurfaceFamilyName());
                }
                if (value.getDesignName() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getDesignName());
                }
                if (value.getCompositeID() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getCompositeID());
                }
                if (value.getSwatch_src() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getSwatch_src());
                }
                if (value.getSwatch_label() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getSwatch_label());
                }
                if (value.getSwatch_srcType() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getSwatch_srcType());
                }
                final String _tmp;
                // Uses the same Converter call as the insert path, so a row written by either
                // adapter reads back with the same xover list.
                _tmp = Converter.xoverListToString(value.getXover());
                if (_tmp == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, _tmp);
                }
                final int _tmp_1;
                // SET value for isCanadian, stored as 1 or 0 as in the insert.
                _tmp_1 = value.isCanadian() ? 1 : 0;
                stmt.bindLong(34, _tmp_1);
                // From here on, the values locate the row instead of setting it. Each value comes
                // from the same object as the SET values above, so the row is found by the
                // object's current key fields.
                stmt.bindLong(35, value.getItemId());
                // A null lineName binds NULL. The SQL comparison lineName = NULL is never true, so
                // an object with a null lineName, or likewise a null shortCode at 385, updates no
                // row at all.
                if (value.getLineName() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.getLineName());
                }
                // shortCode null check, with the same effect as lineName: NULL here makes the
                // WHERE clause match nothing.
                if (value.getShortCode() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.getShortCode());
                }
                final int _tmp_2;
                // The same flag is bound for both SET and WHERE, so an update never moves a row
                // between the Canadian and non-Canadian sets. If the object's flag differs from
                // the stored row's, the WHERE simply looks for a different row, or finds none.
                _tmp_2 = value.isCanadian() ? 1 : 0;
                stmt.bindLong(38, _tmp_2);
            }
        };
        // Shared statement for clearing the table. SharedSQLiteStatement keeps one compiled
        // statement and hands it out through acquire and release, which is why nukeTable pairs
        // those calls.
        this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery()
            {
                // No WHERE clause: every row goes, Canadian and non-Canadian alike. Afterwards all
                // six reads return empty lists.
                return "DELETE FROM DBData";
            }
        };
    }

    @Override
    public void insertSingleInstance(DBData dbData) {
        // Opens the transaction on the shared database. If the caller is already inside a
        // transaction, Android's SQLite nests this one, and nothing commits until the outermost
        // transaction ends.
        __db.beginTransaction();
        try {
            // insert acquires the adapter's pooled statement, binds the object through bind above,
            // runs it and releases the statement. The new row id it returns is discarded.
            __insertionAdapterOfDBData.insert(dbData);
            // Reached only when insert did not throw. Without this mark, endTransaction rolls the
            // work back.
            __db.setTransactionSuccessful();
        } finally {
            // Commits when the transaction was marked successful, otherwise rolls back. Running in
            // finally ends the transaction even when insert throws, so the connection is never
            // left inside an open transaction.
            __db.endTransaction();
        }
    }

    @Override
    public void updateSingleInstance(DBData dbData) {
        // Same begin, mark and end pattern as insertSingleInstance, giving all-or-nothing
        // behaviour on failure.
        __db.beginTransaction();
        try {
            // handle binds the 38 placeholders and runs the UPDATE. The count of changed rows it
            // produces is discarded, so a zero-row update looks the same to the caller as a
            // successful one.
            __updateAdapterOfDBData.handle(dbData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void nukeTable() {
        // Acquired before the transaction starts, and released in finally after it ends, so the
        // pooled statement goes back to the shared statement even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
        __db.beginTransaction();
        try {
            // Runs the DELETE. The number of removed rows is returned but not used.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Returns the statement to the shared statement after endTransaction, so the next
            // nukeTable can reuse it. Skipping this would force later calls to compile a fresh
            // statement.
            __preparedStmtOfNukeTable.release(_stmt);
        }
    }

    @Override
    public List<DBData> getAllData() {
        // Fixed filter on 0. Rows are kept only when their stored flag is exactly 0, which matches
        // every row saved through this class with isCanadian false.
        final String _sql = "Select * from DBData where isCanadian = 0";
        // Takes a pooled query object with zero bind arguments. It must go back through release,
        // which the finally block below does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Runs the SELECT now. A failure here propagates before the try, so the finally below does
        // not run for it.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up once by name before the loop, so the order of columns
            // that SELECT * returns does not matter. A missing column makes getColumnIndexOrThrow
            // throw IllegalArgumentException and the whole read fails.
            final int _cursorIndexOfCacValue = _cursor.getColumnIndexOrThrow("cacValue");
            final int _cursorIndexOfNrcValue = _cursor.getColumnIndexOrThrow("nrcValue");
            final int _cursorIndexOfSurfaceFamilyImageEnlarge = _cursor.getColumnIndexOrThrow("surfaceFamilyImageEnlarge");
            final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
            final int _cursorIndexOfShortCode = _cursor.getColumnIndexOrThrow("shortCode");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfFirePerformanceLevelName = _cursor.getColumnIndexOrThrow("firePerformanceLevelName");
            final int _cursorIndexOfHumidityResistantLevelName = _cursor.getColumnIndexOrThrow("humidityResistantLevelName");
            final int _cursorIndexOfLineName = _cursor.getColumnIndexOrThrow("lineName");
            final int _cursorIndexOfSurfaceDescription = _cursor.getColumnIndexOrThrow("surfaceDescription");
            final int _cursorIndexOfEdgeProfileTypeName = _cursor.getColumnIndexOrThrow("edgeProfileTypeName");
            final int _cursorIndexOfLineId = _cursor.getColumnIndexOrThrow("lineId");
            final int _cursorIndexOfDimWidthUom = _cursor.getColumnIndexOrThrow("dim_width_uom");
            final int _cursorIndexOfDimWidthValue = _cursor.getColumnIndexOrThrow("dim_width_value");
            final int _cursorIndexOfDimWidthDisplay = _cursor.getColumnIndexOrThrow("dim_width_display");
            final int _cursorIndexOfDimLengthUom = _cursor.getColumnIndexOrThrow("dim_length_uom");
            final int _cursorIndexOfDimLengthValue = _cursor.getColumnIndexOrThrow("dim_length_value");
            final int _cursorIndexOfDimLengthDisplay = _cursor.getColumnIndexOrThrow("dim_length_display");
            final int _cursorIndexOfDimThicknessUom = _cursor.getColumnIndexOrThrow("dim_thickness_uom");
            final int _cursorIndexOfDimThicknessValue = _cursor.getColumnIndexOrThrow("dim_thickness_value");
            final int _cursorIndexOfDimThicknessDisplay = _cursor.getColumnIndexOrThrow("dim_thickness_display");
            final int _cursorIndexOfDimDisplay = _cursor.getColumnIndexOrThrow("dim_display");
            final int _cursorIndexOfDimPanelSize = _cursor.getColumnIndexOrThrow("dim_panel_size");
            final int _cursorIndexOfDimGridwidthUom = _cursor.getColumnIndexOrThrow("dim_gridwidth_uom");
            final int _cursorIndexOfDimGridwidthValue = _cursor.getColumnIndexOrThrow("dim_gridwidth_value");
            final int _cursorIndexOfDimGridwidthDisplay = _cursor.getColumnIndexOrThrow("dim_gridwidth_display");
            final int _cursorIndexOfSurfaceFamilyName = _cursor.getColumnIndexOrThrow("surfaceFamilyName");
            final int _cursorIndexOfDesignName = _cursor.getColumnIndexOrThrow("designName");
            final int _cursorIndexOfCompositeID = _cursor.getColumnIndexOrThrow("compositeID");
            final int _cursorIndexOfSwatchSrc = _cursor.getColumnIndexOrThrow("swatch_src");
            final int _cursorIndexOfSwatchLabel = _cursor.getColumnIndexOrThrow("swatch_label");
            final int _cursorIndexOfSwatchSrcType = _cursor.getColumnIndexOrThrow("swatch_srcType");
            final int _cursorIndexOfXover = _cursor.getColumnIndexOrThrow("xover");
            final int _cursorIndexOfIsCanadian = _cursor.getColumnIndexOrThrow("isCanadian");
            // Sized to the cursor's row count so the list does not grow while rows are added. A
            // count of 0 gives an empty list, not null.
            final List<DBData> _result = new ArrayList<DBData>(_cursor.getCount());
            // One pass over the cursor. Each row becomes one DBData, and rows stay in the order
            // SQLite returns them, as this query has no ORDER BY.
            while(_cursor.moveToNext()) {
                final DBData _item;
                // Fills a new DBData through its setters, one column at a time, using the indices
                // found above.
                _item = new DBData();
                final String _tmpCacValue;
                // getString returns null for a NULL column, so fields stored as NULL by the write
                // adapters come back as null.
                _tmpCacValue = _cursor.getString(_cursorIndexOfCacValue);
                _item.setCacValue(_tmpCacValue);
                final String _tmpNrcValue;
                _tmpNrcValue = _cursor.getString(_cursorIndexOfNrcValue);
                _item.setNrcValue(_tmpNrcValue);
                final String _tmpSurfaceFamilyImageEnlarge;
                _tmpSurfaceFamilyImageEnlarge = _cursor.getString(_cursorIndexOfSurfaceFamilyImageEnlarge);
                _item.setSurfaceFamilyImageEnlarge(_tmpSurfaceFamilyImageEnlarge);
                final int _tmpItemId;
                // getInt reads the numeric key. A NULL in this column would read as 0, and a value
                // stored from an int comes back unchanged.
                _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
                _item.setItemId(_tmpItemId);
                final String _tmpShortCode;
                _tmpShortCode = _cursor.getString(_cursorIndexOfShortCode);
                _item.setShortCode(_tmpShortCode);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _item.setDescription(_tmpDescription);
                final String _tmpFirePerformanceLevelName;
                _tmpFirePerformanceLevelName = _cursor.getString(_cursorIndexOfFirePerformanceLevelName);
                _item.setFirePerformanceLevelName(_tmpFirePerformanceLevelName);
                final String _tmpHumidityResistantLevelName;
                _tmpHumidityResistantLevelName = _cursor.getString(_cursorIndexOfHumidityResistantLevelName);
                _item.setHumidityResistantLevelName(_tmpHumidityResistantLevelName);
                final String _tmpLineName;
                _tmpLineName = _cursor.getString(_cursorIndexOfLineName);
                _item.setLineName(_tmpLineName);
                final String _tmpSurfaceDescription;
                _tmpSurfaceDescription = _cursor.getString(_cursorIndexOfSurfaceDescription);
                _item.setSurfaceDescription(_tmpSurfaceDescription);
                final String _tmpEdgeProfileTypeName;
                _tmpEdgeProfileTypeName = _cursor.getString(_cursorIndexOfEdgeProfileTypeName);
                _item.setEdgeProfileTypeName(_tmpEdgeProfileTypeName);
                final int _tmpLineId;
                // lineId is read as an int like itemId, so a NULL would come back as 0.
                _tmpLineId = _cursor.getInt(_cursorIndexOfLineId);
                _item.setLineId(_tmpLineId);
                final String _tmpDim_width_uom;
                _tmpDim_width_uom = _cursor.getString(_cursorIndexOfDimWidthUom);
                _item.setDim_width_uom(_tmpDim_width_uom);
                final String _tmpDim_width_value;
                _tmpDim_width_value = _cursor.getString(_cursorIndexOfDimWidthValue);
                _item.setDim_width_value(_tmpDim_width_value);
                final String _tmpDim_width_display;
                _tmpDim_width_display = _cursor.getString(_cursorIndexOfDimWidthDisplay);
                _item.setDim_width_display(_tmpDim_width_display);
                final String _tmpDim_length_uom;
                _tmpDim_length_uom = _cursor.getString(_cursorIndexOfDimLengthUom);
                _item.setDim_length_uom(_tmpDim_length_uom);
                final String _tmpDim_length_value;
                _tmpDim_length_value = _cursor.getString(_cursorIndexOfDimLengthValue);
                _item.setDim_length_value(_tmpDim_length_value);
                final String _tmpDim_length_display;
                _tmpDim_length_display = _cursor.getString(_cursorIndexOfDimLengthDisplay);
                _item.setDim_length_display(_tmpDim_length_display);
                final String _tmpDim_thickness_uom;
                _tmpDim_thickness_uom = _cursor.getString(_cursorIndexOfDimThicknessUom);
                _item.setDim_thickness_uom(_tmpDim_thickness_uom);
                final String _tmpDim_thickness_value;
                _tmpDim_thickness_value = _cursor.getString(_cursorIndexOfDimThicknessValue);
                _item.setDim_thickness_value(_tmpDim_thickness_value);
                final String _tmpDim_thickness_display;
                _tmpDim_thickness_display = _cursor.getString(_cursorIndexOfDimThicknessDisplay);
                _item.setDim_thickness_display(_tmpDim_thickness_display);
                final String _tmpDim_display;
                _tmpDim_display = _cursor.getString(_cursorIndexOfDimDisplay);
                _item.setDim_display(_tmpDim_display);
                final String _tmpDim_panel_size;
                _tmpDim_panel_size = _cursor.getString(_cursorIndexOfDimPanelSize);
                _item.setDim_panel_size(_tmpDim_panel_size);
                final String _tmpDim_gridwidth_uom;
                _tmpDim_gridwidth_uom = _cursor.getString(_cursorIndexOfDimGridwidthUom);
                _item.setDim_gridwidth_uom(_tmpDim_gridwidth_uom);
                final String _tmpDim_gridwidth_value;
                _tmpDim_gridwidth_value = _cursor.getString(_cursorIndexOfDimGridwidthValue);
                _item.setDim_gridwidth_value(_tmpDim_gridwidth_value);
                final String _tmpDim_gridwidth_display;
                _tmpDim_gridwidth_display = _cursor.getString(_cursorIndexOfDimGridwidthDisplay);
                _item.setDim_gridwidth_display(_tmpDim_gridwidth_display);
                final String _tmpSurfaceFamilyName;
                _tmpSurfaceFamilyName = _cursor.getString(_cursorIndexOfSurfaceFamilyName);
                _item.setSurfaceFamilyName(_tmpSurfaceFamilyName);
                final String _tmpDesignName;
                _tmpDesignName = _cursor.getString(_cursorIndexOfDesignName);
                _item.setDesignName(_tmpDesignName);
                final String _tmpCompositeID;
                _tmpCompositeID = _cursor.getString(_cursorIndexOfCompositeID);
                _item.setCompositeID(_tmpCompositeID);
                final String _tmpSwatch_src;
                _tmpSwatch_src = _cursor.getString(_cursorIndexOfSwatchSrc);
                _item.setSwatch_src(_tmpSwatch_src);
                final String _tmpSwatch_label;
                _tmpSwatch_label = _cursor.getString(_cursorIndexOfSwatchLabel);
                _item.setSwatch_label(_tmpSwatch_label);
                final String _tmpSwatch_srcType;
                _tmpSwatch_srcType = _cursor.getString(_cursorIndexOfSwatchSrcType);
                _item.setSwatch_srcType(_tmpSwatch_srcType);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfXover);
                // The raw text, or null for a NULL column, goes straight to
                // Converter.stringToXoverList, so whatever that method returns for null becomes
                // the item's xover list.
                _item.setXover(Converter.stringToXoverList(_tmp));
                final boolean _tmpIsCanadian;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsCanadian);
                // Any nonzero stored value becomes true: 1 gives true and 0 gives false. This
                // reverses the 1-or-0 binding in the write adapters.
                _tmpIsCanadian = _tmp_1 != 0;
                _item.setCanadian(_tmpIsCanadian);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on both normal return and exception: the cursor is closed first, then the
            // pooled query is released. The release must stay here; otherwise each call would leak
            // one query object from Room's pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<DBData>> getAllDataLive() {
        // Same filter as getAllData: only rows with isCanadian = 0.
        final String _sql = "Select * from DBData where isCanadian = 0";
        // The query is acquired once per call and shared by every recompute of the returned
        // LiveData. It is released only in finalize below, not after each run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // ComputableLiveData calls compute when the LiveData first becomes active and again after
        // each invalidate. While nothing observes it, a pending invalidation only marks it stale
        // until it becomes active again. getLiveData hands out the LiveData side.
        return new ComputableLiveData<List<DBData>>() {
            // Created lazily on the first compute and kept in this field. The field is the only
            // strong reference to the observer, because the tracker holds it weakly.
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<DBData> compute() {
                // Registers the observer only on the first run, so repeated recomputes do not add
                // duplicate observers for the same LiveData.
                if (_observer == null) {
                    // Watches the DBData table by name; any committed change to that table, from
                    // any DAO method, reaches onInvalidated.
                    _observer = new InvalidationTracker.Observer("DBData") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // Marks the data stale. If the LiveData is active, compute runs again
                            // and observers receive a fresh list; the table set passed in is not
                            // inspected.
                            invalidate();
                        }
                    };
                    // A weak registration, so the tracker alone does not keep this observer alive.
                    // It lives as long as the ComputableLiveData holding it in _observer, and
                    // notifications stop once that object is collected.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Re-executes the same pooled query on every recompute. The query has no bind
                // arguments here, so each run reads the current non-Canadian rows.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfCacValue = _cursor.getColumnIndexOrThrow("cacValue");
                    final int _cursorIndexOfNrcValue = _cursor.getColumnIndexOrThrow("nrcValue");
                    final int _cursorIndexOfSurfaceFamilyImageEnlarge = _cursor.getColumnIndexOrThrow("surfaceFamilyImageEnlarge");
                    final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
                    final int _cursorIndexOfShortCode = _cursor.getColumnIndexOrThrow("shortCode");
                    final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
                    final int _cursorIndexOfFirePerformanceLevelName = _cursor.getColumnIndexOrThrow("firePerformanceLevelName");
                    final int _cursorIndexOfHumidityResistantLevelName = _cursor.getColumnIndexOrThrow("humidityResistantLevelName");
                    final int _cursorIndexOfLineName = _cursor.getColumnIndexOrThrow("lineName");
                    final int _cursorIndexOfSurfaceDescription = _cursor.getColumnIndexOrThrow("surfaceDescription");
                    final int _cursorIndexOfEdgeProfileTypeName = _cursor.getColumnIndexOrThrow("edgeProfileTypeName");
                    final int _cursorIndexOfLineId = _cursor.getColumnIndexOrThrow("lineId");
                    final int _cursorIndexOfDimWidthUom = _cursor.getColumnIndexOrThrow("dim_width_uom");
                    final int _cursorIndexOfDimWidthValue = _cursor.getColumnIndexOrThrow("dim_width_value");
                    final int _cursorIndexOfDimWidthDisplay = _cursor.getColumnIndexOrThrow("dim_width_display");
                    final int _cursorIndexOfDimLengthUom = _cursor.getColumnIndexOrThrow("dim_length_uom");
                    final int _cursorIndexOfDimLengthValue = _cursor.getColumnIndexOrThrow("dim_length_value");
                    final int _cursorIndexOfDimLengthDisplay = _cursor.getColumnIndexOrThrow("dim_length_display");
                    final int _cursorIndexOfDimThicknessUom = _cursor.getColumnIndexOrThrow("dim_thickness_uom");
                    final int _cursorIndexOfDimThicknessValue = _cursor.getColumnIndexOrThrow("dim_thickness_value");
                    final int _cursorIndexOfDimThicknessDisplay = _cursor.getColumnIndexOrThrow("dim_thickness_display");
                    final int _cursorIndexOfDimDisplay = _cursor.getColumnIndexOrThrow("dim_display");
                    final int _cursorIndexOfDimPanelSize = _cursor.getColumnIndexOrThrow("dim_panel_size");
                    final int _cursorIndexOfDimGridwidthUom = _cursor.getColumnIndexOrThrow("dim_gridwidth_uom");
                    final int _cursorIndexOfDimGridwidthValue = _cursor.getColumnIndexOrThrow("dim_gridwidth_value");
                    final int _cursorIndexOfDimGridwidthDisplay = _cursor.getColumnIndexOrThrow("dim_gridwidth_display");
                    final int _cursorIndexOfSurfaceFamilyName = _cursor.getColumnIndexOrThrow("surfaceFamilyName");
                    final int _cursorIndexOfDesignName = _cursor.getColumnIndexOrThrow("designName");
                    final int _cursorIndexOfCompositeID = _cursor.getColumnIndexOrThrow("compositeID");
                    final int _cursorIndexOfSwatchSrc = _cursor.getColumnIndexOrThrow("swatch_src");
                    final int _cursorIndexOfSwatchLabel = _cursor.getColumnIndexOrThrow("swatch_label");
                    final int _cursorIndexOfSwatchSrcType = _cursor.getColumnIndexOrThrow("swatch_srcType");
                    final int _cursorIndexOfXover = _cursor.getColumnIndexOrThrow("xover");
                    final int _cursorIndexOfIsCanadian = _cursor.getColumnIndexOrThrow("isCanadian");
                    // Same row mapping as getAllData: one new DBData per row, NULL text as null,
                    // xover through Converter, nonzero isCanadian as true.
                    final List<DBData> _result = new ArrayList<DBData>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final DBData _item;
                        _item = new DBData();
                        final String _tmpCacValue;
                        _tmpCacValue = _cursor.getString(_cursorIndexOfCacValue);
                        _item.setCacValue(_tmpCacValue);
                        final String _tmpNrcValue;
                        _tmpNrcValue = _cursor.getString(_cursorIndexOfNrcValue);
                        _item.setNrcValue(_tmpNrcValue);
                        final String _tmpSurfaceFamilyImageEnlarge;
                        _tmpSurfaceFamilyImageEnlarge = _cursor.getString(_cursorIndexOfSurfaceFamilyImageEnlarge);
                        _item.setSurfaceFamilyImageEnlarge(_tmpSurfaceFamilyImageEnlarge);
                        final int _tmpItemId;
                        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
                        _item.setItemId(_tmpItemId);
                        final String _tmpShortCode;
                        _tmpShortCode = _cursor.getString(_cursorIndexOfShortCode);
                        _item.setShortCode(_tmpShortCode);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        _item.setDescription(_tmpDescription);
                        final String _tmpFirePerformanceLevelName;
                        _tmpFirePerformanceLevelName = _cursor.getString(_cursorIndexOfFirePerformanceLevelName);
                        _item.setFirePerformanceLevelName(_tmpFirePerformanceLevelName);
                        final String _tmpHumidityResistantLevelName;
                        _tmpHumidityResistantLevelName = _cursor.getString(_cursorIndexOfHumidityResistantLevelName);
                        _item.setHumidityResistantLevelName(_tmpHumidityResistantLevelName);
                        final String _tmpLineName;
                        _tmpLineName = _cursor.getString(_cursorIndexOfLineName);
                        _item.setLineName(_tmpLineName);
                        final String _tmpSurfaceDescription;
                        _tmpSurfaceDescription = _cursor.getString(_cursorIndexOfSurfaceDescription);
                        _item.setSurfaceDescription(_tmpSurfaceDescription);
                        final String _tmpEdgeProfileTypeName;
                        _tmpEdgeProfileTypeName = _cursor.getString(_cursorIndexOfEdgeProfileTypeName);
                        _item.setEdgeProfileTypeName(_tmpEdgeProfileTypeName);
                        final int _tmpLineId;
                        _tmpLineId = _cursor.getInt(_cursorIndexOfLineId);
                        _item.setLineId(_tmpLineId);
                        final String _tmpDim_width_uom;
                        _tmpDim_width_uom = _cursor.getString(_cursorIndexOfDimWidthUom);
                        _item.setDim_width_uom(_tmpDim_width_uom);
                        final String _tmpDim_width_value;
                        _tmpDim_width_value = _cursor.getString(_cursorIndexOfDimWidthValue);
                        _item.setDim_width_value(_tmpDim_width_value);
                        final String _tmpDim_width_display;
                        _tmpDim_width_display = _cursor.getString(_cursorIndexOfDimWidthDisplay);
                        _item.setDim_width_display(_tmpDim_width_display);
                        final String _tmpDim_length_uom;
                        _tmpDim_length_uom = _cursor.getString(_cursorIndexOfDimLengthUom);
                        _item.setDim_length_uom(_tmpDim_length_uom);
                        final String _tmpDim_length_value;
                        _tmpDim_length_value = _cursor.getString(_cursorIndexOfDimLengthValue);
                        _item.setDim_length_value(_tmpDim_length_value);
                        final String _tmpDim_length_display;
                        _tmpDim_length_display = _cursor.getString(_cursorIndexOfDimLengthDisplay);
                        _item.setDim_length_display(_tmpDim_length_display);
                        final String _tmpDim_thickness_uom;
                        _tmpDim_thickness_uom = _cursor.getString(_cursorIndexOfDimThicknessUom);
                        _item.setDim_thickness_uom(_tmpDim_thickness_uom);
                        final String _tmpDim_thickness_value;
                        _tmpDim_thickness_value = _cursor.getString(_cursorIndexOfDimThicknessValue);
                        _item.setDim_thickness_value(_tmpDim_thickness_value);
                        final String _tmpDim_thickness_display;
                        _tmpDim_thickness_display = _cursor.getString(_cursorIndexOfDimThicknessDisplay);
                        _item.setDim_thickness_display(_tmpDim_thickness_display);
                        final String _tmpDim_display;
                        _tmpDim_display = _cursor.getString(_cursorIndexOfDimDisplay);
                        _item.setDim_display(_tmpDim_display);
                        final String _tmpDim_panel_size;
                        _tmpDim_panel_size = _cursor.getString(_cursorIndexOfDimPanelSize);
                        _item.setDim_panel_size(_tmpDim_panel_size);
                        final String _tmpDim_gridwidth_uom;
                        _tmpDim_gridwidth_uom = _cursor.getString(_cursorIndexOfDimGridwidthUom);
                        _item.setDim_gridwidth_uom(_tmpDim_gridwidth_uom);
                        final String _tmpDim_gridwidth_value;
                        _tmpDim_gridwidth_value = _cursor.getString(_cursorIndexOfDimGridwidthValue);
                        _item.setDim_gridwidth_value(_tmpDim_gridwidth_value);
                        final String _tmpDim_gridwidth_display;
                        _tmpDim_gridwidth_display = _cursor.getString(_cursorIndexOfDimGridwidthDisplay);
                        _item.setDim_gridwidth_display(_tmpDim_gridwidth_display);
                        final String _tmpSurfaceFamilyName;
                        _tmpSurfaceFamilyName = _cursor.getString(_cursorIndexOfSurfaceFamilyName);
                        _item.setSurfaceFamilyName(_tmpSurfaceFamilyName);
                        final String _tmpDesignName;
                        _tmpDesignName = _cursor.getString(_cursorIndexOfDesignName);
                        _item.setDesignName(_tmpDesignName);
                        final String _tmpCompositeID;
                        _tmpCompositeID = _cursor.getString(_cursorIndexOfCompositeID);
                        _item.setCompositeID(_tmpCompositeID);
                        final String _tmpSwatch_src;
                        _tmpSwatch_src = _cursor.getString(_cursorIndexOfSwatchSrc);
                        _item.setSwatch_src(_tmpSwatch_src);
                        final String _tmpSwatch_label;
                        _tmpSwatch_label = _cursor.getString(_cursorIndexOfSwatchLabel);
                        _item.setSwatch_label(_tmpSwatch_label);
                        final String _tmpSwatch_srcType;
                        _tmpSwatch_srcType = _cursor.getString(_cursorIndexOfSwatchSrcType);
                        _item.setSwatch_srcType(_tmpSwatch_srcType);
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfXover);
                        _item.setXover(Converter.stringToXoverList(_tmp));
                        final boolean _tmpIsCanadian;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCanadian);
                        _tmpIsCanadian = _tmp_1 != 0;
                        _item.setCanadian(_tmpIsCanadian);
                        _result.add(_item);
                    }
                    // Each recompute hands back a brand-new list. LiveData then delivers it to
                    // observers on the main thread.
                    return _result;
                } finally {
                    // Only the cursor is closed here. The query stays acquired because later
                    // recomputes run it again.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    @Override
    public List<DBData> getAllCanadianData() {
        // Only rows whose stored flag is exactly 1 match. That is what the write adapters store
        // for isCanadian true, so every row written through this class with a true flag is
        // included.
        final String _sql = "Select * from DBData where isCanadian = 1";
        // Pooled query with no arguments, released in the finally block along with the cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfCacValue = _cursor.getColumnIndexOrThrow("cacValue");
            final int _cursorIndexOfNrcValue = _cursor.getColumnIndexOrThrow("nrcValue");
            final int _cursorIndexOfSurfaceFamilyImageEnlarge = _cursor.getColumnIndexOrThrow("surfaceFamilyImageEnlarge");
            final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
            final int _cursorIndexOfShortCode = _cursor.getColumnIndexOrThrow("shortCode");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfFirePerformanceLevelName = _cursor.getColumnIndexOrThrow("firePerformanceLevelName");
            final int _cursorIndexOfHumidityResistantLevelName = _cursor.getColumnIndexOrThrow("humidityResistantLevelName");
            final int _cursorIndexOfLineName = _cursor.getColumnIndexOrThrow("lineName");
            final int _cursorIndexOfSurfaceDescription = _cursor.getColumnIndexOrThrow("surfaceDescription");
            final int _cursorIndexOfEdgeProfileTypeName = _cursor.getColumnIndexOrThrow("edgeProfileTypeName");
            final int _cursorIndexOfLineId = _cursor.getColumnIndexOrThrow("lineId");
            final int _cursorIndexOfDimWidthUom = _cursor.getColumnIndexOrThrow("dim_width_uom");
            final int _cursorIndexOfDimWidthValue = _cursor.getColumnIndexOrThrow("dim_width_value");
            final int _cursorIndexOfDimWidthDisplay = _cursor.getColumnIndexOrThrow("dim_width_display");
            final int _cursorIndexOfDimLengthUom = _cursor.getColumnIndexOrThrow("dim_length_uom");
            final int _cursorIndexOfDimLengthValue = _cursor.getColumnIndexOrThrow("dim_length_value");
            final int _cursorIndexOfDimLengthDisplay = _cursor.getColumnIndexOrThrow("dim_length_display");
            final int _cursorIndexOfDimThicknessUom = _cursor.getColumnIndexOrThrow("dim_thickness_uom");
            final int _cursorIndexOfDimThicknessValue = _cursor.getColumnIndexOrThrow("dim_thickness_value");
            final int _cursorIndexOfDimThicknessDisplay = _cursor.getColumnIndexOrThrow("dim_thickness_display");
            final int _cursorIndexOfDimDisplay = _cursor.getColumnIndexOrThrow("dim_display");
            final int _cursorIndexOfDimPanelSize = _cursor.getColumnIndexOrThrow("dim_panel_size");
            final int _cursorIndexOfDimGridwidthUom = _cursor.getColumnIndexOrThrow("dim_gridwidth_uom");
            final int _cursorIndexOfDimGridwidthValue = _cursor.getColumnIndexOrThrow("dim_gridwidth_value");
            final int _cursorIndexOfDimGridwidthDisplay = _cursor.getColumnIndexOrThrow("dim_gridwidth_display");
            final int _cursorIndexOfSurfaceFamilyName = _cursor.getColumnIndexOrThrow("surfaceFamilyName");
            final int _cursorIndexOfDesignName = _cursor.getColumnIndexOrThrow("designName");
            final int _cursorIndexOfCompositeID = _cursor.getColumnIndexOrThrow("compositeID");
            final int _cursorIndexOfSwatchSrc = _cursor.getColumnIndexOrThrow("swatch_src");
            final int _cursorIndexOfSwatchLabel = _cursor.getColumnIndexOrThrow("swatch_label");
            final int _cursorIndexOfSwatchSrcType = _cursor.getColumnIndexOrThrow("swatch_srcType");
            final int _cursorIndexOfXover = _cursor.getColumnIndexOrThrow("xover");
            final int _cursorIndexOfIsCanadian = _cursor.getColumnIndexOrThrow("isCanadian");
            // Sized from the cursor's row count; zero rows give an empty list.
            final List<DBData> _result = new ArrayList<DBData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final DBData _item;
                // Same column-to-setter mapping as in getAllData, applied to Canadian rows. Every
                // item built here has isCanadian set back to true.
                _item = new DBData();
                final String _tmpCacValue;
                _tmpCacValue = _cursor.getString(_cursorIndexOfCacValue);
                _item.setCacValue(_tmpCacValue);
                final String _tmpNrcValue;
                _tmpNrcValue = _cursor.getString(_cursorIndexOfNrcValue);
                _item.setNrcValue(_tmpNrcValue);
                final String _tmpSurfaceFamilyImageEnlarge;
                _tmpSurfaceFamilyImageEnlarge = _cursor.getString(_cursorIndexOfSurfaceFamilyImageEnlarge);
                _item.setSurfaceFamilyImageEnlarge(_tmpSurfaceFamilyImageEnlarge);
                final int _tmpItemId;
                _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
                _item.setItemId(_tmpItemId);
                final String _tmpShortCode;
                _tmpShortCode = _cursor.getString(_cursorIndexOfShortCode);
                _item.setShortCode(_tmpShortCode);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _item.setDescription(_tmpDescription);
                final String _tmpFirePerformanceLevelName;
                _tmpFirePerformanceLevelName = _cursor.getString(_cursorIndexOfFirePerformanceLevelName);
                _item.setFirePerformanceLevelName(_tmpFirePerformanceLevelName);
                final String _tmpHumidityResistantLevelName;
                _tmpHumidityResistantLevelName = _cursor.getString(_cursorIndexOfHumidityResistantLevelName);
                _item.setHumidityResistantLevelName(_tmpHumidityResistantLevelName);
                final String _tmpLineName;
                _tmpLineName = _cursor.getString(_cursorIndexOfLineName);
                _item.setLineName(_tmpLineName);
                final String _tmpSurfaceDescription;
                _tmpSurfaceDescription = _cursor.getString(_cursorIndexOfSurfaceDescription);
                _item.setSurfaceDescription(_tmpSurfaceDescription);
                final String _tmpEdgeProfileTypeName;
                _tmpEdgeProfileTypeName = _cursor.getString(_cursorIndexOfEdgeProfileTypeName);
                _item.setEdgeProfileTypeName(_tmpEdgeProfileTypeName);
                final int _tmpLineId;
                _tmpLineId = _cursor.getInt(_cursorIndexOfLineId);
                _item.setLineId(_tmpLineId);
                final String _tmpDim_width_uom;
                _tmpDim_width_uom = _cursor.getString(_cursorIndexOfDimWidthUom);
                _item.setDim_width_uom(_tmpDim_width_uom);
                final String _tmpDim_width_value;
                _tmpDim_width_value = _cursor.getString(_cursorIndexOfDimWidthValue);
                _item.setDim_width_value(_tmpDim_width_value);
                final String _tmpDim_width_display;
                _tmpDim_width_display = _cursor.getString(_cursorIndexOfDimWidthDisplay);
                _item.setDim_width_display(_tmpDim_width_display);
                final String _tmpDim_length_uom;
                _tmpDim_length_uom = _cursor.getString(_cursorIndexOfDimLengthUom);
                _item.setDim_length_uom(_tmpDim_length_uom);
                final String _tmpDim_length_value;
                _tmpDim_length_value = _cursor.getString(_cursorIndexOfDimLengthValue);
                _item.setDim_length_value(_tmpDim_length_value);
                final String _tmpDim_length_display;
                _tmpDim_length_display = _cursor.getString(_cursorIndexOfDimLengthDisplay);
                _item.setDim_length_display(_tmpDim_length_display);
                final String _tmpDim_thickness_uom;
                _tmpDim_thickness_uom = _cursor.getString(_cursorIndexOfDimThicknessUom);
                _item.setDim_thickness_uom(_tmpDim_thickness_uom);
                final String _tmpDim_thickness_value;
                _tmpDim_thickness_value = _cursor.getString(_cursorIndexOfDimThicknessValue);
                _item.setDim_thickness_value(_tmpDim_thickness_value);
                final String _tmpDim_thickness_display;
                _tmpDim_thickness_display = _cursor.getString(_cursorIndexOfDimThicknessDisplay);
                _item.setDim_thickness_display(_tmpDim_thickness_display);
                final String _tmpDim_display;
                _tmpDim_display = _cursor.getString(_cursorIndexOfDimDisplay);
                _item.setDim_display(_tmpDim_display);
                final String _tmpDim_panel_size;
                _tmpDim_panel_size = _cursor.getString(_cursorIndexOfDimPanelSize);
                _item.setDim_panel_size(_tmpDim_panel_size);
                final String _tmpDim_gridwidth_uom;
                _tmpDim_gridwidth_uom = _cursor.getString(_cursorIndexOfDimGridwidthUom);
                _item.setDim_gridwidth_uom(_tmpDim_gridwidth_uom);
                final String _tmpDim_gridwidth_value;
                _tmpDim_gridwidth_value = _cursor.getString(_cursorIndexOfDimGridwidthValue);
                _item.setDim_gridwidth_value(_tmpDim_gridwidth_value);
                final String _tmpDim_gridwidth_display;
                _tmpDim_gridwidth_display = _cursor.getString(_cursorIndexOfDimGridwidthDisplay);
                _item.setDim_gridwidth_display(_tmpDim_gridwidth_display);
                final String _tmpSurfaceFamilyName;
                _tmpSurfaceFamilyName = _cursor.getString(_cursorIndexOfSurfaceFamilyName);
                _item.setSurfaceFamilyName(_tmpSurfaceFamilyName);
                final String _tmpDesignName;
                _tmpDesignName = _cursor.getString(_cursorIndexOfDesignName);
                _item.setDesignName(_tmpDesignName);
                final String _tmpCompositeID;
                _tmpCompositeID = _cursor.getString(_cursorIndexOfCompositeID);
                _item.setCompositeID(_tmpCompositeID);
                final String _tmpSwatch_src;
                _tmpSwatch_src = _cursor.getString(_cursorIndexOfSwatchSrc);
                _item.setSwatch_src(_tmpSwatch_src);
                final String _tmpSwatch_label;
                _tmpSwatch_label = _cursor.getString(_cursorIndexOfSwatchLabel);
                _item.setSwatch_label(_tmpSwatch_label);
                final String _tmpSwatch_srcType;
                _tmpSwatch_srcType = _cursor.getString(_cursorIndexOfSwatchSrcType);
                _item.setSwatch_srcType(_tmpSwatch_srcType);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfXover);
                // Rebuilds the xover list from its stored text through Converter, exactly as the
                // other reads do.
                _item.setXover(Converter.stringToXoverList(_tmp));
                final boolean _tmpIsCanadian;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsCanadian);
                _tmpIsCanadian = _tmp_1 != 0;
                _item.setCanadian(_tmpIsCanadian);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor and releases the pooled query whether the loop finished or threw.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<DBData>> getAllCanadianDataLive() {
        final String _sql = "Select * from DBData where isCanadian = 1";
        // One pooled query per call, kept for the LiveData's whole life and released in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Recomputes only while observed. Invalidations that arrive while nothing observes it are
        // held until the LiveData becomes active again.
        return new ComputableLiveData<List<DBData>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<DBData> compute() {
                // First compute registers the table observer; later ones reuse it.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("DBData") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    // Weak registration, kept alive by the _observer field of this
                    // ComputableLiveData.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Runs the same Canadian-only query on every recompute.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfCacValue = _cursor.getColumnIndexOrThrow("cacValue");
                    final int _cursorIndexOfNrcValue = _cursor.getColumnIndexOrThrow("nrcValue");
                    final int _cursorIndexOfSurfaceFamilyImageEnlarge = _cursor.getColumnIndexOrThrow("surfaceFamilyImageEnlarge");
                    final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
                    final int _cursorIndexOfShortCode = _cursor.getColumnIndexOrThrow("shortCode");
                    final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
                    final int _cursorIndexOfFirePerformanceLevelName = _cursor.getColumnIndexOrThrow("firePerformanceLevelName");
                    final int _cursorIndexOfHumidityResistantLevelName = _cursor.getColumnIndexOrThrow("humidityResistantLevelName");
                    final int _cursorIndexOfLineName = _cursor.getColumnIndexOrThrow("lineName");
                    final int _cursorIndexOfSurfaceDescription = _cursor.getColumnIndexOrThrow("surfaceDescription");
                    final int _cursorIndexOfEdgeProfileTypeName = _cursor.getColumnIndexOrThrow("edgeProfileTypeName");
                    final int _cursorIndexOfLineId = _cursor.getColumnIndexOrThrow("lineId");
                    final int _cursorIndexOfDimWidthUom = _cursor.getColumnIndexOrThrow("dim_width_uom");
                    final int _cursorIndexOfDimWidthValue = _cursor.getColumnIndexOrThrow("dim_width_value");
                    final int _cursorIndexOfDimWidthDisplay = _cursor.getColumnIndexOrThrow("dim_width_display");
                    final int _cursorIndexOfDimLengthUom = _cursor.getColumnIndexOrThrow("dim_length_uom");
                    final int _cursorIndexOfDimLengthValue = _cursor.getColumnIndexOrThrow("dim_length_value");
                    final int _cursorIndexOfDimLengthDisplay = _cursor.getColumnIndexOrThrow("dim_length_display");
                    final int _cursorIndexOfDimThicknessUom = _cursor.getColumnIndexOrThrow("dim_thickness_uom");
                    final int _cursorIndexOfDimThicknessValue = _cursor.getColumnIndexOrThrow("dim_thickness_value");
                    final int _cursorIndexOfDimThicknessDisplay = _cursor.getColumnIndexOrThrow("dim_thickness_display");
                    final int _cursorIndexOfDimDisplay = _cursor.getColumnIndexOrThrow("dim_display");
                    final int _cursorIndexOfDimPanelSize = _cursor.getColumnIndexOrThrow("dim_panel_size");
                    final int _cursorIndexOfDimGridwidthUom = _cursor.getColumnIndexOrThrow("dim_gridwidth_uom");
                    final int _cursorIndexOfDimGridwidthValue = _cursor.getColumnIndexOrThrow("dim_gridwidth_value");
                    final int _cursorIndexOfDimGridwidthDisplay = _cursor.getColumnIndexOrThrow("dim_gridwidth_display");
                    final int _cursorIndexOfSurfaceFamilyName = _cursor.getColumnIndexOrThrow("surfaceFamilyName");
                    final int _cursorIndexOfDesignName = _cursor.getColumnIndexOrThrow("designName");
                    final int _cursorIndexOfCompositeID = _cursor.getColumnIndexOrThrow("compositeID");
                    final int _cursorIndexOfSwatchSrc = _cursor.getColumnIndexOrThrow("swatch_src");
                    final int _cursorIndexOfSwatchLabel = _cursor.getColumnIndexOrThrow("swatch_label");
                    final int _cursorIndexOfSwatchSrcType = _cursor.getColumnIndexOrThrow("swatch_srcType");
                    final int _cursorIndexOfXover = _cursor.getColumnIndexOrThrow("xover");
                    final int _cursorIndexOfIsCanadian = _cursor.getColumnIndexOrThrow("isCanadian");
                    // Same per-row mapping as the other reads; a DBData table change of any kind,
                    // Canadian or not, triggers a recompute here.
                    final List<DBData> _result = new ArrayList<DBData>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final DBData _item;
                        _item = new DBData();
                        final String _tmpCacValue;
                        _tmpCacValue = _cursor.getString(_cursorIndexOfCacValue);
                        _item.setCacValue(_tmpCacValue);
                        final String _tmpNrcValue;
                        _tmpNrcValue = _cursor.getString(_cursorIndexOfNrcValue);
                        _item.setNrcValue(_tmpNrcValue);
                        final String _tmpSurfaceFamilyImageEnlarge;
                        _tmpSurfaceFamilyImageEnlarge = _cursor.getString(_cursorIndexOfSurfaceFamilyImageEnlarge);
                        _item.setSurfaceFamilyImageEnlarge(_tmpSurfaceFamilyImageEnlarge);
                        final int _tmpItemId;
                        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
                        _item.setItemId(_tmpItemId);
                        final String _tmpShortCode;
                        _tmpShortCode = _cursor.getString(_cursorIndexOfShortCode);
                        _item.setShortCode(_tmpShortCode);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        _item.setDescription(_tmpDescription);
                        final String _tmpFirePerformanceLevelName;
                        _tmpFirePerformanceLevelName = _cursor.getString(_cursorIndexOfFirePerformanceLevelName);
                        _item.setFirePerformanceLevelName(_tmpFirePerformanceLevelName);
                        final String _tmpHumidityResistantLevelName;
                        _tmpHumidityResistantLevelName = _cursor.getString(_cursorIndexOfHumidityResistantLevelName);
                        _item.setHumidityResistantLevelName(_tmpHumidityResistantLevelName);
                        final String _tmpLineName;
                        _tmpLineName = _cursor.getString(_cursorIndexOfLineName);
                        _item.setLineName(_tmpLineName);
                        final String _tmpSurfaceDescription;
                        _tmpSurfaceDescription = _cursor.getString(_cursorIndexOfSurfaceDescription);
                        _item.setSurfaceDescription(_tmpSurfaceDescription);
                        final String _tmpEdgeProfileTypeName;
                        _tmpEdgeProfileTypeName = _cursor.getString(_cursorIndexOfEdgeProfileTypeName);
                        _item.setEdgeProfileTypeName(_tmpEdgeProfileTypeName);
                        final int _tmpLineId;
                        _tmpLineId = _cursor.getInt(_cursorIndexOfLineId);
                        _item.setLineId(_tmpLineId);
                        final String _tmpDim_width_uom;
                        _tmpDim_width_uom = _cursor.getString(_cursorIndexOfDimWidthUom);
                        _item.setDim_width_uom(_tmpDim_width_uom);
                        final String _tmpDim_width_value;
                        _tmpDim_width_value = _cursor.getString(_cursorIndexOfDimWidthValue);
                        _item.setDim_width_value(_tmpDim_width_value);
                        final String _tmpDim_width_display;
                        _tmpDim_width_display = _cursor.getString(_cursorIndexOfDimWidthDisplay);
                        _item.setDim_width_display(_tmpDim_width_display);
                        final String _tmpDim_length_uom;
                        _tmpDim_length_uom = _cursor.getString(_cursorIndexOfDimLengthUom);
                        _item.setDim_length_uom(_tmpDim_length_uom);
                        final String _tmpDim_length_value;
                        _tmpDim_length_value = _cursor.getString(_cursorIndexOfDimLengthValue);
                        _item.setDim_length_value(_tmpDim_length_value);
                        final String _tmpDim_length_display;
                        _tmpDim_length_display = _cursor.getString(_cursorIndexOfDimLengthDisplay);
                        _item.setDim_length_display(_tmpDim_length_display);
                        final String _tmpDim_thickness_uom;
                        _tmpDim_thickness_uom = _cursor.getString(_cursorIndexOfDimThicknessUom);
                        _item.setDim_thickness_uom(_tmpDim_thickness_uom);
                        final String _tmpDim_thickness_value;
                        _tmpDim_thickness_value = _cursor.getString(_cursorIndexOfDimThicknessValue);
                        _item.setDim_thickness_value(_tmpDim_thickness_value);
                        final String _tmpDim_thickness_display;
                        _tmpDim_thickness_display = _cursor.getString(_cursorIndexOfDimThicknessDisplay);
                        _item.setDim_thickness_display(_tmpDim_thickness_display);
                        final String _tmpDim_display;
                        _tmpDim_display = _cursor.getString(_cursorIndexOfDimDisplay);
                        _item.setDim_display(_tmpDim_display);
                        final String _tmpDim_panel_size;
                        _tmpDim_panel_size = _cursor.getString(_cursorIndexOfDimPanelSize);
                        _item.setDim_panel_size(_tmpDim_panel_size);
                        final String _tmpDim_gridwidth_uom;
                        _tmpDim_gridwidth_uom = _cursor.getString(_cursorIndexOfDimGridwidthUom);
                        _item.setDim_gridwidth_uom(_tmpDim_gridwidth_uom);
                        final String _tmpDim_gridwidth_value;
                        _tmpDim_gridwidth_value = _cursor.getString(_cursorIndexOfDimGridwidthValue);
                        _item.setDim_gridwidth_value(_tmpDim_gridwidth_value);
                        final String _tmpDim_gridwidth_display;
                        _tmpDim_gridwidth_display = _cursor.getString(_cursorIndexOfDimGridwidthDisplay);
                        _item.setDim_gridwidth_display(_tmpDim_gridwidth_display);
                        final String _tmpSurfaceFamilyName;
                        _tmpSurfaceFamilyName = _cursor.getString(_cursorIndexOfSurfaceFamilyName);
                        _item.setSurfaceFamilyName(_tmpSurfaceFamilyName);
                        final String _tmpDesignName;
                        _tmpDesignName = _cursor.getString(_cursorIndexOfDesignName);
                        _item.setDesignName(_tmpDesignName);
                        final String _tmpCompositeID;
                        _tmpCompositeID = _cursor.getString(_cursorIndexOfCompositeID);
                        _item.setCompositeID(_tmpCompositeID);
                        final String _tmpSwatch_src;
                        _tmpSwatch_src = _cursor.getString(_cursorIndexOfSwatchSrc);
                        _item.setSwatch_src(_tmpSwatch_src);
                        final String _tmpSwatch_label;
                        _tmpSwatch_label = _cursor.getString(_cursorIndexOfSwatchLabel);
                        _item.setSwatch_label(_tmpSwatch_label);
                        final String _tmpSwatch_srcType;
                        _tmpSwatch_srcType = _cursor.getString(_cursorIndexOfSwatchSrcType);
                        _item.setSwatch_srcType(_tmpSwatch_srcType);
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfXover);
                        _item.setXover(Converter.stringToXoverList(_tmp));
                        final boolean _tmpIsCanadian;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCanadian);
                        _tmpIsCanadian = _tmp_1 != 0;
                        _item.setCanadian(_tmpIsCanadian);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closes the cursor but keeps the query, which the next recompute needs.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    @Override
    public LiveData<List<DBData>> queryAllData(String surfaceFamilyName, String dimPanelSize,
            String dimGridwidthDisplay, String edgeProfileTypeName,
            String firePerformanceLevelName, int isCanadian) {
        // Each pattern is used exactly as passed, so the caller supplies any wildcards: % matches
        // any run of characters and _ matches one. With no ESCAPE clause, a literal % or _ in a
        // value also acts as a wildcard. Example: "%" matches any non-NULL value, and "abc%"
        // matches "ABCdef". A row whose filtered column is NULL never matches, not even "%".
        final String _sql = "Select * from DBData where surfaceFamilyName like ? COLLATE NOCASE and dim_panel_size like ? COLLATE NOCASE and dim_gridwidth_display like ? COLLATE NOCASE and edgeProfileTypeName like ? COLLATE NOCASE and firePerformanceLevelName like ? COLLATE NOCASE and isCanadian = ? ORDER BY DBData.lineName ASC, DBData.shortCode ASC";
        // Six bind arguments, in the order the placeholders appear in the SQL; _argIndex below
        // walks 1 to 6.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
        int _argIndex = 1;
        // A null filter binds NULL. The expression x LIKE NULL is never true, so passing null for
        // any of the five patterns makes the LiveData always hold an empty list.
        if (surfaceFamilyName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, surfaceFamilyName);
        }
        _argIndex = 2;
        // dim_panel_size pattern, with the same null rule as the first argument.
        if (dimPanelSize == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, dimPanelSize);
        }
        _argIndex = 3;
        // dim_gridwidth_display pattern, same treatment.
        if (dimGridwidthDisplay == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, dimGridwidthDisplay);
        }
        _argIndex = 4;
        // edgeProfileTypeName pattern, same treatment.
        if (edgeProfileTypeName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, edgeProfileTypeName);
        }
        _argIndex = 5;
        // firePerformanceLevelName pattern; a null here also empties the result.
        if (firePerformanceLevelName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, firePerformanceLevelName);
        }
        _argIndex = 6;
        // The flag compared with isCanadian, where 0 selects non-Canadian and 1 selects Canadian
        // rows. Writes here store only 0 or 1, so any other number, for example 2, matches none of
        // their rows.
        _statement.bindLong(_argIndex, isCanadian);
        // Same lazy observer and recompute mechanism as getAllDataLive, but the query carries the
        // six values bound above.
        return new ComputableLiveData<List<DBData>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<DBData> compute() {
                // First compute registers the table observer for this LiveData; later recomputes
                // skip this.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("DBData") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    // Weakly registered, kept alive by _observer. Changes to any DBData row,
                    // filtered or not, rerun the query.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Re-runs the query with its six bound values, so a recompute never sees new
                // filter values.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfCacValue = _cursor.getColumnIndexOrThrow("cacValue");
                    final int _cursorIndexOfNrcValue = _cursor.getColumnIndexOrThrow("nrcValue");
                    final int _cursorIndexOfSurfaceFamilyImageEnlarge = _cursor.getColumnIndexOrThrow("surfaceFamilyImageEnlarge");
                    final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
                    final int _cursorIndexOfShortCode = _cursor.getColumnIndexOrThrow("shortCode");
                    final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
                    final int _cursorIndexOfFirePerformanceLevelName = _cursor.getColumnIndexOrThrow("firePerformanceLevelName");
                    final int _cursorIndexOfHumidityResistantLevelName = _cursor.getColumnIndexOrThrow("humidityResistantLevelName");
                    final int _cursorIndexOfLineName = _cursor.getColumnIndexOrThrow("lineName");
                    final int _cursorIndexOfSurfaceDescription = _cursor.getColumnIndexOrThrow("surfaceDescription");
                    final int _cursorIndexOfEdgeProfileTypeName = _cursor.getColumnIndexOrThrow("edgeProfileTypeName");
                    final int _cursorIndexOfLineId = _cursor.getColumnIndexOrThrow("lineId");
                    final int _cursorIndexOfDimWidthUom = _cursor.getColumnIndexOrThrow("dim_width_uom");
                    final int _cursorIndexOfDimWidthValue = _cursor.getColumnIndexOrThrow("dim_width_value");
                    final int _cursorIndexOfDimWidthDisplay = _cursor.getColumnIndexOrThrow("dim_width_display");
                    final int _cursorIndexOfDimLengthUom = _cursor.getColumnIndexOrThrow("dim_length_uom");
                    final int _cursorIndexOfDimLengthValue = _cursor.getColumnIndexOrThrow("dim_length_value");
                    final int _cursorIndexOfDimLengthDisplay = _cursor.getColumnIndexOrThrow("dim_length_display");
                    final int _cursorIndexOfDimThicknessUom = _cursor.getColumnIndexOrThrow("dim_thickness_uom");
                    final int _cursorIndexOfDimThicknessValue = _cursor.getColumnIndexOrThrow("dim_thickness_value");
                    final int _cursorIndexOfDimThicknessDisplay = _cursor.getColumnIndexOrThrow("dim_thickness_display");
                    final int _cursorIndexOfDimDisplay = _cursor.getColumnIndexOrThrow("dim_display");
                    final int _cursorIndexOfDimPanelSize = _cursor.getColumnIndexOrThrow("dim_panel_size");
                    final int _cursorIndexOfDimGridwidthUom = _cursor.getColumnIndexOrThrow("dim_gridwidth_uom");
                    final int _cursorIndexOfDimGridwidthValue = _cursor.getColumnIndexOrThrow("dim_gridwidth_value");
                    final int _cursorIndexOfDimGridwidthDisplay = _cursor.getColumnIndexOrThrow("dim_gridwidth_display");
                    final int _cursorIndexOfSurfaceFamilyName = _cursor.getColumnIndexOrThrow("surfaceFamilyName");
                    final int _cursorIndexOfDesignName = _cursor.getColumnIndexOrThrow("designName");
                    final int _cursorIndexOfCompositeID = _cursor.getColumnIndexOrThrow("compositeID");
                    final int _cursorIndexOfSwatchSrc = _cursor.getColumnIndexOrThrow("swatch_src");
                    final int _cursorIndexOfSwatchLabel = _cursor.getColumnIndexOrThrow("swatch_label");
                    final int _cursorIndexOfSwatchSrcType = _cursor.getColumnIndexOrThrow("swatch_srcType");
                    final int _cursorIndexOfXover = _cursor.getColumnIndexOrThrow("xover");
                    final int _cursorIndexOfIsCanadian = _cursor.getColumnIndexOrThrow("isCanadian");
                    // Rows arrive already sorted by the ORDER BY, and the list keeps that order.
                    // The mapping to DBData matches the other reads.
                    final List<DBData> _result = new ArrayList<DBData>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final DBData _item;
                        _item = new DBData();
                        final String _tmpCacValue;
                        _tmpCacValue = _cursor.getString(_cursorIndexOfCacValue);
                        _item.setCacValue(_tmpCacValue);
                        final String _tmpNrcValue;
                        _tmpNrcValue = _cursor.getString(_cursorIndexOfNrcValue);
                        _item.setNrcValue(_tmpNrcValue);
                        final String _tmpSurfaceFamilyImageEnlarge;
                        _tmpSurfaceFamilyImageEnlarge = _cursor.getString(_cursorIndexOfSurfaceFamilyImageEnlarge);
                        _item.setSurfaceFamilyImageEnlarge(_tmpSurfaceFamilyImageEnlarge);
                        final int _tmpItemId;
                        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
                        _item.setItemId(_tmpItemId);
                        final String _tmpShortCode;
                        _tmpShortCode = _cursor.getString(_cursorIndexOfShortCode);
                        _item.setShortCode(_tmpShortCode);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        _item.setDescription(_tmpDescription);
                        final String _tmpFirePerformanceLevelName;
                        _tmpFirePerformanceLevelName = _cursor.getString(_cursorIndexOfFirePerformanceLevelName);
                        _item.setFirePerformanceLevelName(_tmpFirePerformanceLevelName);
                        final String _tmpHumidityResistantLevelName;
                        _tmpHumidityResistantLevelName = _cursor.getString(_cursorIndexOfHumidityResistantLevelName);
                        _item.setHumidityResistantLevelName(_tmpHumidityResistantLevelName);
                        final String _tmpLineName;
                        _tmpLineName = _cursor.getString(_cursorIndexOfLineName);
                        _item.setLineName(_tmpLineName);
                        final String _tmpSurfaceDescription;
                        _tmpSurfaceDescription = _cursor.getString(_cursorIndexOfSurfaceDescription);
                        _item.setSurfaceDescription(_tmpSurfaceDescription);
                        final String _tmpEdgeProfileTypeName;
                        _tmpEdgeProfileTypeName = _cursor.getString(_cursorIndexOfEdgeProfileTypeName);
                        _item.setEdgeProfileTypeName(_tmpEdgeProfileTypeName);
                        final int _tmpLineId;
                        _tmpLineId = _cursor.getInt(_cursorIndexOfLineId);
                        _item.setLineId(_tmpLineId);
                        final String _tmpDim_width_uom;
                        _tmpDim_width_uom = _cursor.getString(_cursorIndexOfDimWidthUom);
                        _item.setDim_width_uom(_tmpDim_width_uom);
                        final String _tmpDim_width_value;
                        _tmpDim_width_value = _cursor.getString(_cursorIndexOfDimWidthValue);
                        _item.setDim_width_value(_tmpDim_width_value);
                        final String _tmpDim_width_display;
                        _tmpDim_width_display = _cursor.getString(_cursorIndexOfDimWidthDisplay);
                        _item.setDim_width_display(_tmpDim_width_display);
                        final String _tmpDim_length_uom;
                        _tmpDim_length_uom = _cursor.getString(_cursorIndexOfDimLengthUom);
                        _item.setDim_length_uom(_tmpDim_length_uom);
                        final String _tmpDim_length_value;
                        _tmpDim_length_value = _cursor.getString(_cursorIndexOfDimLengthValue);
                        _item.setDim_length_value(_tmpDim_length_value);
                        final String _tmpDim_length_display;
                        _tmpDim_length_display = _cursor.getString(_cursorIndexOfDimLengthDisplay);
                        _item.setDim_length_display(_tmpDim_length_display);
                        final String _tmpDim_thickness_uom;
                        _tmpDim_thickness_uom = _cursor.getString(_cursorIndexOfDimThicknessUom);
                        _item.setDim_thickness_uom(_tmpDim_thickness_uom);
                        final String _tmpDim_thickness_value;
                        _tmpDim_thickness_value = _cursor.getString(_cursorIndexOfDimThicknessValue);
                        _item.setDim_thickness_value(_tmpDim_thickness_value);
                        final String _tmpDim_thickness_display;
                        _tmpDim_thickness_display = _cursor.getString(_cursorIndexOfDimThicknessDisplay);
                        _item.setDim_thickness_display(_tmpDim_thickness_display);
                        final String _tmpDim_display;
                        _tmpDim_display = _cursor.getString(_cursorIndexOfDimDisplay);
                        _item.setDim_display(_tmpDim_display);
                        final String _tmpDim_panel_size;
                        _tmpDim_panel_size = _cursor.getString(_cursorIndexOfDimPanelSize);
                        _item.setDim_panel_size(_tmpDim_panel_size);
                        final String _tmpDim_gridwidth_uom;
                        _tmpDim_gridwidth_uom = _cursor.getString(_cursorIndexOfDimGridwidthUom);
                        _item.setDim_gridwidth_uom(_tmpDim_gridwidth_uom);
                        final String _tmpDim_gridwidth_value;
                        _tmpDim_gridwidth_value = _cursor.getString(_cursorIndexOfDimGridwidthValue);
                        _item.setDim_gridwidth_value(_tmpDim_gridwidth_value);
                        final String _tmpDim_gridwidth_display;
                        _tmpDim_gridwidth_display = _cursor.getString(_cursorIndexOfDimGridwidthDisplay);
                        _item.setDim_gridwidth_display(_tmpDim_gridwidth_display);
                        final String _tmpSurfaceFamilyName;
                        _tmpSurfaceFamilyName = _cursor.getString(_cursorIndexOfSurfaceFamilyName);
                        _item.setSurfaceFamilyName(_tmpSurfaceFamilyName);
                        final String _tmpDesignName;
                        _tmpDesignName = _cursor.getString(_cursorIndexOfDesignName);
                        _item.setDesignName(_tmpDesignName);
                        final String _tmpCompositeID;
                        _tmpCompositeID = _cursor.getString(_cursorIndexOfCompositeID);
                        _item.setCompositeID(_tmpCompositeID);
                        final String _tmpSwatch_src;
                        _tmpSwatch_src = _cursor.getString(_cursorIndexOfSwatchSrc);
                        _item.setSwatch_src(_tmpSwatch_src);
                        final String _tmpSwatch_label;
                        _tmpSwatch_label = _cursor.getString(_cursorIndexOfSwatchLabel);
                        _item.setSwatch_label(_tmpSwatch_label);
                        final String _tmpSwatch_srcType;
                        _tmpSwatch_srcType = _cursor.getString(_cursorIndexOfSwatchSrcType);
                        _item.setSwatch_srcType(_tmpSwatch_srcType);
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfXover);
                        _item.setXover(Converter.stringToXoverList(_tmp));
                        final boolean _tmpIsCanadian;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCanadian);
                        _tmpIsCanadian = _tmp_1 != 0;
                        _item.setCanadian(_tmpIsCanadian);
                        _result.add(_item);
                    }
                    // Sorted ascending by lineName, with ties broken by shortCode, as the SQL
                    // asks.
                    return _result;
                } finally {
                    // The cursor is closed; the query object with its bound values stays alive for
                    // the next recompute.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    @Override
    public LiveData<List<DBData>> searchForArmstrongItemNumber(String number, int isCanadian) {
        // Two placeholders: the shortCode pattern first, then the flag. Rows with a NULL shortCode
        // never match.
        final String _sql = "Select * from DBData where shortCode like ? and isCanadian = ?";
        // Pooled query sized for two arguments, held until finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null number binds NULL, and shortCode LIKE NULL is never true, so the result stays
        // empty.
        if (number == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, number);
        }
        _argIndex = 2;
        // Flag value as in queryAllData: 0 for non-Canadian rows, 1 for Canadian ones.
        _statement.bindLong(_argIndex, isCanadian);
        // Recomputes on the same DBData invalidations as the other live reads, reusing the two
        // values bound above.
        return new ComputableLiveData<List<DBData>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<DBData> compute() {
                // Registers the table observer on the first compute only.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("DBData") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    // Weak registration that lasts as long as this ComputableLiveData holds
                    // _observer.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Runs the shortCode search again with the original pattern on each recompute.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfCacValue = _cursor.getColumnIndexOrThrow("cacValue");
                    final int _cursorIndexOfNrcValue = _cursor.getColumnIndexOrThrow("nrcValue");
                    final int _cursorIndexOfSurfaceFamilyImageEnlarge = _cursor.getColumnIndexOrThrow("surfaceFamilyImageEnlarge");
                    final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("itemId");
                    final int _cursorIndexOfShortCode = _cursor.getColumnIndexOrThrow("shortCode");
                    final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
                    final int _cursorIndexOfFirePerformanceLevelName = _cursor.getColumnIndexOrThrow("firePerformanceLevelName");
                    final int _cursorIndexOfHumidityResistantLevelName = _cursor.getColumnIndexOrThrow("humidityResistantLevelName");
                    final int _cursorIndexOfLineName = _cursor.getColumnIndexOrThrow("lineName");
                    final int _cursorIndexOfSurfaceDescription = _cursor.getColumnIndexOrThrow("surfaceDescription");
                    final int _cursorIndexOfEdgeProfileTypeName = _cursor.getColumnIndexOrThrow("edgeProfileTypeName");
                    final int _cursorIndexOfLineId = _cursor.getColumnIndexOrThrow("lineId");
                    final int _cursorIndexOfDimWidthUom = _cursor.getColumnIndexOrThrow("dim_width_uom");
                    final int _cursorIndexOfDimWidthValue = _cursor.getColumnIndexOrThrow("dim_width_value");
                    final int _cursorIndexOfDimWidthDisplay = _cursor.getColumnIndexOrThrow("dim_width_display");
                    final int _cursorIndexOfDimLengthUom = _cursor.getColumnIndexOrThrow("dim_length_uom");
                    final int _cursorIndexOfDimLengthValue = _cursor.getColumnIndexOrThrow("dim_length_value");
                    final int _cursorIndexOfDimLengthDisplay = _cursor.getColumnIndexOrThrow("dim_length_display");
                    final int _cursorIndexOfDimThicknessUom = _cursor.getColumnIndexOrThrow("dim_thickness_uom");
                    final int _cursorIndexOfDimThicknessValue = _cursor.getColumnIndexOrThrow("dim_thickness_value");
                    final int _cursorIndexOfDimThicknessDisplay = _cursor.getColumnIndexOrThrow("dim_thickness_display");
                    final int _cursorIndexOfDimDisplay = _cursor.getColumnIndexOrThrow("dim_display");
                    final int _cursorIndexOfDimPanelSize = _cursor.getColumnIndexOrThrow("dim_panel_size");
                    final int _cursorIndexOfDimGridwidthUom = _cursor.getColumnIndexOrThrow("dim_gridwidth_uom");
                    final int _cursorIndexOfDimGridwidthValue = _cursor.getColumnIndexOrThrow("dim_gridwidth_value");
                    final int _cursorIndexOfDimGridwidthDisplay = _cursor.getColumnIndexOrThrow("dim_gridwidth_display");
                    final int _cursorIndexOfSurfaceFamilyName = _cursor.getColumnIndexOrThrow("surfaceFamilyName");
                    final int _cursorIndexOfDesignName = _cursor.getColumnIndexOrThrow("designName");
                    final int _cursorIndexOfCompositeID = _cursor.getColumnIndexOrThrow("compositeID");
                    final int _cursorIndexOfSwatchSrc = _cursor.getColumnIndexOrThrow("swatch_src");
                    final int _cursorIndexOfSwatchLabel = _cursor.getColumnIndexOrThrow("swatch_label");
                    final int _cursorIndexOfSwatchSrcType = _cursor.getColumnIndexOrThrow("swatch_srcType");
                    final int _cursorIndexOfXover = _cursor.getColumnIndexOrThrow("xover");
                    final int _cursorIndexOfIsCanadian = _cursor.getColumnIndexOrThrow("isCanadian");
                    // Same row mapping as every other read. Row order is whatever SQLite returns,
                    // since the query sets none.
                    final List<DBData> _result = new ArrayList<DBData>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final DBData _item;
                        _item = new DBData();
                        final String _tmpCacValue;
                        _tmpCacValue = _cursor.getString(_cursorIndexOfCacValue);
                        _item.setCacValue(_tmpCacValue);
                        final String _tmpNrcValue;
                        _tmpNrcValue = _cursor.getString(_cursorIndexOfNrcValue);
                        _item.setNrcValue(_tmpNrcValue);
                        final String _tmpSurfaceFamilyImageEnlarge;
                        _tmpSurfaceFamilyImageEnlarge = _cursor.getString(_cursorIndexOfSurfaceFamilyImageEnlarge);
                        _item.setSurfaceFamilyImageEnlarge(_tmpSurfaceFamilyImageEnlarge);
                        final int _tmpItemId;
                        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
                        _item.setItemId(_tmpItemId);
                        final String _tmpShortCode;
                        _tmpShortCode = _cursor.getString(_cursorIndexOfShortCode);
                        _item.setShortCode(_tmpShortCode);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        _item.setDescription(_tmpDescription);
                        final String _tmpFirePerformanceLevelName;
                        _tmpFirePerformanceLevelName = _cursor.getString(_cursorIndexOfFirePerformanceLevelName);
                        _item.setFirePerformanceLevelName(_tmpFirePerformanceLevelName);
                        final String _tmpHumidityResistantLevelName;
                        _tmpHumidityResistantLevelName = _cursor.getString(_cursorIndexOfHumidityResistantLevelName);
                        _item.setHumidityResistantLevelName(_tmpHumidityResistantLevelName);
                        final String _tmpLineName;
                        _tmpLineName = _cursor.getString(_cursorIndexOfLineName);
                        _item.setLineName(_tmpLineName);
                        final String _tmpSurfaceDescription;
                        _tmpSurfaceDescription = _cursor.getString(_cursorIndexOfSurfaceDescription);
                        _item.setSurfaceDescription(_tmpSurfaceDescription);
                        final String _tmpEdgeProfileTypeName;
                        _tmpEdgeProfileTypeName = _cursor.getString(_cursorIndexOfEdgeProfileTypeName);
                        _item.setEdgeProfileTypeName(_tmpEdgeProfileTypeName);
                        final int _tmpLineId;
                        _tmpLineId = _cursor.getInt(_cursorIndexOfLineId);
                        _item.setLineId(_tmpLineId);
                        final String _tmpDim_width_uom;
                        _tmpDim_width_uom = _cursor.getString(_cursorIndexOfDimWidthUom);
                        _item.setDim_width_uom(_tmpDim_width_uom);
                        final String _tmpDim_width_value;
                        _tmpDim_width_value = _cursor.getString(_cursorIndexOfDimWidthValue);
                        _item.setDim_width_value(_tmpDim_width_value);
                        final String _tmpDim_width_display;
                        _tmpDim_width_display = _cursor.getString(_cursorIndexOfDimWidthDisplay);
                        _item.setDim_width_display(_tmpDim_width_display);
                        final String _tmpDim_length_uom;
                        _tmpDim_length_uom = _cursor.getString(_cursorIndexOfDimLengthUom);
                        _item.setDim_length_uom(_tmpDim_length_uom);
                        final String _tmpDim_length_value;
                        _tmpDim_length_value = _cursor.getString(_cursorIndexOfDimLengthValue);
                        _item.setDim_length_value(_tmpDim_length_value);
                        final String _tmpDim_length_display;
                        _tmpDim_length_display = _cursor.getString(_cursorIndexOfDimLengthDisplay);
                        _item.setDim_length_display(_tmpDim_length_display);
                        final String _tmpDim_thickness_uom;
                        _tmpDim_thickness_uom = _cursor.getString(_cursorIndexOfDimThicknessUom);
                        _item.setDim_thickness_uom(_tmpDim_thickness_uom);
                        final String _tmpDim_thickness_value;
                        _tmpDim_thickness_value = _cursor.getString(_cursorIndexOfDimThicknessValue);
                        _item.setDim_thickness_value(_tmpDim_thickness_value);
                        final String _tmpDim_thickness_display;
                        _tmpDim_thickness_display = _cursor.getString(_cursorIndexOfDimThicknessDisplay);
                        _item.setDim_thickness_display(_tmpDim_thickness_display);
                        final String _tmpDim_display;
                        _tmpDim_display = _cursor.getString(_cursorIndexOfDimDisplay);
                        _item.setDim_display(_tmpDim_display);
                        final String _tmpDim_panel_size;
                        _tmpDim_panel_size = _cursor.getString(_cursorIndexOfDimPanelSize);
                        _item.setDim_panel_size(_tmpDim_panel_size);
                        final String _tmpDim_gridwidth_uom;
                        _tmpDim_gridwidth_uom = _cursor.getString(_cursorIndexOfDimGridwidthUom);
                        _item.setDim_gridwidth_uom(_tmpDim_gridwidth_uom);
                        final String _tmpDim_gridwidth_value;
                        _tmpDim_gridwidth_value = _cursor.getString(_cursorIndexOfDimGridwidthValue);
                        _item.setDim_gridwidth_value(_tmpDim_gridwidth_value);
                        final String _tmpDim_gridwidth_display;
                        _tmpDim_gridwidth_display = _cursor.getString(_cursorIndexOfDimGridwidthDisplay);
                        _item.setDim_gridwidth_display(_tmpDim_gridwidth_display);
                        final String _tmpSurfaceFamilyName;
                        _tmpSurfaceFamilyName = _cursor.getString(_cursorIndexOfSurfaceFamilyName);
                        _item.setSurfaceFamilyName(_tmpSurfaceFamilyName);
                        final String _tmpDesignName;
                        _tmpDesignName = _cursor.getString(_cursorIndexOfDesignName);
                        _item.setDesignName(_tmpDesignName);
                        final String _tmpCompositeID;
                        _tmpCompositeID = _cursor.getString(_cursorIndexOfCompositeID);
                        _item.setCompositeID(_tmpCompositeID);
                        final String _tmpSwatch_src;
                        _tmpSwatch_src = _cursor.getString(_cursorIndexOfSwatchSrc);
                        _item.setSwatch_src(_tmpSwatch_src);
                        final String _tmpSwatch_label;
                        _tmpSwatch_label = _cursor.getString(_cursorIndexOfSwatchLabel);
                        _item.setSwatch_label(_tmpSwatch_label);
                        final String _tmpSwatch_srcType;
                        _tmpSwatch_srcType = _cursor.getString(_cursorIndexOfSwatchSrcType);
                        _item.setSwatch_srcType(_tmpSwatch_srcType);
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfXover);
                        _item.setXover(Converter.stringToXoverList(_tmp));
                        final boolean _tmpIsCanadian;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCanadian);
                        _tmpIsCanadian = _tmp_1 != 0;
                        _item.setCanadian(_tmpIsCanadian);
                        _result.add(_item);
                    }
                    // A fresh list per recompute, delivered to LiveData observers.
                    return _result;
                } finally {
                    // Keeps the query for later recomputes, closing only the cursor.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }
}
