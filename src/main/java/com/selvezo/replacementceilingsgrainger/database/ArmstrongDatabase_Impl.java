/*
 * Defines a seven-table SQLite schema for Room and checks existing database files against it after
 * a migration. It registers the same tables with the invalidation tracker, empties every table on
 * request, and hands out one lazily built DAO per table group. Room calls createOpenHelper when it
 * builds the database. The RoomOpenHelper delegate installed there then drives table creation, the
 * schema check and the open callbacks. All DAO getters lock on this one instance, and each DAO is
 * given it.
 */
package com.selvezo.replacementceilingsgrainger.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.selvezo.replacementceilingsgrainger.database.dao.DataDAO;
import com.selvezo.replacementceilingsgrainger.database.dao.DataDAO_Impl;
import com.selvezo.replacementceilingsgrainger.database.dao.EdgeDAO;
import com.selvezo.replacementceilingsgrainger.database.dao.EdgeDAO_Impl;
import com.selvezo.replacementceilingsgrainger.database.dao.FireDAO;
import com.selvezo.replacementceilingsgrainger.database.dao.FireDAO_Impl;
import com.selvezo.replacementceilingsgrainger.database.dao.GridTypeDAO;
import com.selvezo.replacementceilingsgrainger.database.dao.GridTypeDAO_Impl;
import com.selvezo.replacementceilingsgrainger.database.dao.PanelSizeDAO;
import com.selvezo.replacementceilingsgrainger.database.dao.PanelSizeDAO_Impl;
import com.selvezo.replacementceilingsgrainger.database.dao.SurfaceDAO;
import com.selvezo.replacementceilingsgrainger.database.dao.SurfaceDAO_Impl;
import com.selvezo.replacementceilingsgrainger.database.dao.XoverDAO;
import com.selvezo.replacementceilingsgrainger.database.dao.XoverDAO_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete Room database; every table operation here goes through the superclass's open helper,
 * its transaction methods and its mDatabase and mCallbacks state.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class ArmstrongDatabase_Impl extends ArmstrongDatabase {
  // Each DAO field starts null and is set at most once by its getter. volatile lets a thread that
  // takes the unlocked path still see a fully built instance written by another thread.
  private volatile DataDAO _dataDAO;

  private volatile GridTypeDAO _gridTypeDAO;

  private volatile FireDAO _fireDAO;

  private volatile EdgeDAO _edgeDAO;

  private volatile SurfaceDAO _surfaceDAO;

  private volatile PanelSizeDAO _panelSizeDAO;

  private volatile XoverDAO _xoverDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 3 is the schema version. The first hash string is the same value createAllTables writes into
    // room_master_table; RoomOpenHelper compares the stored hash with it when the file opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // A DBData row is unique per (itemId, lineName, shortCode, isCanadian), and all four key
        // columns are NOT NULL. For example, itemId 5 can be stored once with isCanadian 0 and
        // once with 1, but a second insert of the same four values conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DBData` (`cacValue` TEXT, `nrcValue` TEXT, `surfaceFamilyImageEnlarge` TEXT, `itemId` INTEGER NOT NULL, `shortCode` TEXT NOT NULL, `description` TEXT, `firePerformanceLevelName` TEXT, `humidityResistantLevelName` TEXT, `lineName` TEXT NOT NULL, `surfaceDescription` TEXT, `edgeProfileTypeName` TEXT, `lineId` INTEGER NOT NULL, `dim_width_uom` TEXT, `dim_width_value` TEXT, `dim_width_display` TEXT, `dim_length_uom` TEXT, `dim_length_value` TEXT, `dim_length_display` TEXT, `dim_thickness_uom` TEXT, `dim_thickness_value` TEXT, `dim_thickness_display` TEXT, `dim_display` TEXT, `dim_panel_size` TEXT, `dim_gridwidth_uom` TEXT, `dim_gridwidth_value` TEXT, `dim_gridwidth_display` TEXT, `surfaceFamilyName` TEXT, `designName` TEXT, `compositeID` TEXT, `swatch_src` TEXT, `swatch_label` TEXT, `swatch_srcType` TEXT, `xover` TEXT, `isCanadian` INTEGER NOT NULL, PRIMARY KEY(`itemId`, `lineName`, `shortCode`, `isCanadian`))");
        // Each lookup table keys on its value plus the isCanadian flag, so the same name may
        // appear once per flag value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DBEdge` (`edgeName` TEXT NOT NULL, `isCanadian` INTEGER NOT NULL, PRIMARY KEY(`edgeName`, `isCanadian`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DBFire` (`fireName` TEXT NOT NULL, `isCanadian` INTEGER NOT NULL, PRIMARY KEY(`fireName`, `isCanadian`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DBGridType` (`gridType` TEXT NOT NULL, `isCanadian` INTEGER NOT NULL, PRIMARY KEY(`gridType`, `isCanadian`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DBPanelSize` (`panelSize` TEXT NOT NULL, `isCanadian` INTEGER NOT NULL, PRIMARY KEY(`panelSize`, `isCanadian`))");
        // Surface rows are keyed by family name, description and flag. surfaceFamilyImageEnlarge
        // is the only nullable column and is not part of the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DBSurface` (`surfaceFamilyName` TEXT NOT NULL, `surfaceFamilyImageEnlarge` TEXT, `surfaceDescription` TEXT NOT NULL, `isCanadian` INTEGER NOT NULL, PRIMARY KEY(`surfaceFamilyName`, `surfaceDescription`, `isCanadian`))");
        // DBXover is the only table without the isCanadian flag. With AUTOINCREMENT, SQLite
        // assigns ids itself and does not reuse them after deletes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DBXover` (`xoverType` TEXT, `xoverItem` TEXT, `xoverItemName` TEXT, `xoverID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `xoverCompositeID` TEXT)");
        // Room keeps its schema hash in this single-row table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE lets a second run overwrite row 42 instead of failing on the duplicate
        // id.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"967fd10194ad34fd7a1b1d6e488eff31\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `DBData`");
        _db.execSQL("DROP TABLE IF EXISTS `DBEdge`");
        _db.execSQL("DROP TABLE IF EXISTS `DBFire`");
        _db.execSQL("DROP TABLE IF EXISTS `DBGridType`");
        _db.execSQL("DROP TABLE IF EXISTS `DBPanelSize`");
        _db.execSQL("DROP TABLE IF EXISTS `DBSurface`");
        _db.execSQL("DROP TABLE IF EXISTS `DBXover`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsDBData = new HashMap<String, TableInfo.Column>(34);
        // The Column arguments are the name, declared type, NOT NULL flag and 1-based position in
        // the primary key, where 0 means the column is not in the key. The position must follow
        // the order of the PRIMARY KEY clause, not the order in which entries are put into the
        // map.
        _columnsDBData.put("cacValue", new TableInfo.Column("cacValue", "TEXT", false, 0));
        _columnsDBData.put("nrcValue", new TableInfo.Column("nrcValue", "TEXT", false, 0));
        _columnsDBData.put("surfaceFamilyImageEnlarge", new TableInfo.Column("surfaceFamilyImageEnlarge", "TEXT", false, 0));
        // Key positions: itemId 1, lineName 2, shortCode 3 and isCanadian 4, matching PRIMARY
        // KEY(`itemId`, `lineName`, `shortCode`, `isCanadian`) in the CREATE statement.
        _columnsDBData.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 1));
        _columnsDBData.put("shortCode", new TableInfo.Column("shortCode", "TEXT", true, 3));
        _columnsDBData.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsDBData.put("firePerformanceLevelName", new TableInfo.Column("firePerformanceLevelName", "TEXT", false, 0));
        _columnsDBData.put("humidityResistantLevelName", new TableInfo.Column("humidityResistantLevelName", "TEXT", false, 0));
        _columnsDBData.put("lineName", new TableInfo.Column("lineName", "TEXT", true, 2));
        _columnsDBData.put("surfaceDescription", new TableInfo.Column("surfaceDescription", "TEXT", false, 0));
        _columnsDBData.put("edgeProfileTypeName", new TableInfo.Column("edgeProfileTypeName", "TEXT", false, 0));
        _columnsDBData.put("lineId", new TableInfo.Column("lineId", "INTEGER", true, 0));
        _columnsDBData.put("dim_width_uom", new TableInfo.Column("dim_width_uom", "TEXT", false, 0));
        _columnsDBData.put("dim_width_value", new TableInfo.Column("dim_width_value", "TEXT", false, 0));
        _columnsDBData.put("dim_width_display", new TableInfo.Column("dim_width_display", "TEXT", false, 0));
        _columnsDBData.put("dim_length_uom", new TableInfo.Column("dim_length_uom", "TEXT", false, 0));
        _columnsDBData.put("dim_length_value", new TableInfo.Column("dim_length_value", "TEXT", false, 0));
        _columnsDBData.put("dim_length_display", new TableInfo.Column("dim_length_display", "TEXT", false, 0));
        _columnsDBData.put("dim_thickness_uom", new TableInfo.Column("dim_thickness_uom", "TEXT", false, 0));
        _columnsDBData.put("dim_thickness_value", new TableInfo.Column("dim_thickness_value", "TEXT", false, 0));
        _columnsDBData.put("dim_thickness_display", new TableInfo.Column("dim_thickness_display", "TEXT", false, 0));
        _columnsDBData.put("dim_display", new TableInfo.Column("dim_display", "TEXT", false, 0));
        _columnsDBData.put("dim_panel_size", new TableInfo.Column("dim_panel_size", "TEXT", false, 0));
        _columnsDBData.put("dim_gridwidth_uom", new TableInfo.Column("dim_gridwidth_uom", "TEXT", false, 0));
        _columnsDBData.put("dim_gridwidth_value", new TableInfo.Column("dim_gridwidth_value", "TEXT", false, 0));
        _columnsDBData.put("dim_gridwidth_display", new TableInfo.Column("dim_gridwidth_display", "TEXT", false, 0));
        _columnsDBData.put("surfaceFamilyName", new TableInfo.Column("surfaceFamilyName", "TEXT", false, 0));
        _columnsDBData.put("designName", new TableInfo.Column("designName", "TEXT", false, 0));
        _columnsDBData.put("compositeID", new TableInfo.Column("compositeID", "TEXT", false, 0));
        _columnsDBData.put("swatch_src", new TableInfo.Column("swatch_src", "TEXT", false, 0));
        _columnsDBData.put("swatch_label", new TableInfo.Column("swatch_label", "TEXT", false, 0));
        _columnsDBData.put("swatch_srcType", new TableInfo.Column("swatch_srcType", "TEXT", false, 0));
        _columnsDBData.put("xover", new TableInfo.Column("xover", "TEXT", false, 0));
        _columnsDBData.put("isCanadian", new TableInfo.Column("isCanadian", "INTEGER", true, 4));
        // No foreign keys or indices are expected. A foreign key added to the table by a migration
        // would make the comparison below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDBData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDBData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDBData = new TableInfo("DBData", _columnsDBData, _foreignKeysDBData, _indicesDBData);
        final TableInfo _existingDBData = TableInfo.read(_db, "DBData");
        // On a mismatch, the exception message carries both the expected and the found schema so
        // the differing column can be read straight from the crash.
        if (! _infoDBData.equals(_existingDBData)) {
          throw new IllegalStateException("Migration didn't properly handle DBData(com.selvezo.replacementceilingsgrainger.database.insert_models.DBData).\n"
                  + " Expected:\n" + _infoDBData + "\n"
                  + " Found:\n" + _existingDBData);
        }
        // The remaining tables are checked the same way. Each column map must change together with
        // its CREATE statement, or every upgrade throws here.
        final HashMap<String, TableInfo.Column> _columnsDBEdge = new HashMap<String, TableInfo.Column>(2);
        _columnsDBEdge.put("edgeName", new TableInfo.Column("edgeName", "TEXT", true, 1));
        _columnsDBEdge.put("isCanadian", new TableInfo.Column("isCanadian", "INTEGER", true, 2));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDBEdge = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDBEdge = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDBEdge = new TableInfo("DBEdge", _columnsDBEdge, _foreignKeysDBEdge, _indicesDBEdge);
        final TableInfo _existingDBEdge = TableInfo.read(_db, "DBEdge");
        if (! _infoDBEdge.equals(_existingDBEdge)) {
          throw new IllegalStateException("Migration didn't properly handle DBEdge(com.selvezo.replacementceilingsgrainger.database.insert_models.DBEdge).\n"
                  + " Expected:\n" + _infoDBEdge + "\n"
                  + " Found:\n" + _existingDBEdge);
        }
        final HashMap<String, TableInfo.Column> _columnsDBFire = new HashMap<String, TableInfo.Column>(2);
        _columnsDBFire.put("fireName", new TableInfo.Column("fireName", "TEXT", true, 1));
        _columnsDBFire.put("isCanadian", new TableInfo.Column("isCanadian", "INTEGER", true, 2));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDBFire = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDBFire = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDBFire = new TableInfo("DBFire", _columnsDBFire, _foreignKeysDBFire, _indicesDBFire);
        final TableInfo _existingDBFire = TableInfo.read(_db, "DBFire");
        if (! _infoDBFire.equals(_existingDBFire)) {
          throw new IllegalStateException("Migration didn't properly handle DBFire(com.selvezo.replacementceilingsgrainger.database.insert_models.DBFire).\n"
                  + " Expected:\n" + _infoDBFire + "\n"
                  + " Found:\n" + _existingDBFire);
        }
        final HashMap<String, TableInfo.Column> _columnsDBGridType = new HashMap<String, TableInfo.Column>(2);
        _columnsDBGridType.put("gridType", new TableInfo.Column("gridType", "TEXT", true, 1));
        _columnsDBGridType.put("isCanadian", new TableInfo.Column("isCanadian", "INTEGER", true, 2));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDBGridType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDBGridType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDBGridType = new TableInfo("DBGridType", _columnsDBGridType, _foreignKeysDBGridType, _indicesDBGridType);
        final TableInfo _existingDBGridType = TableInfo.read(_db, "DBGridType");
        if (! _infoDBGridType.equals(_existingDBGridType)) {
          throw new IllegalStateException("Migration didn't properly handle DBGridType(com.selvezo.replacementceilingsgrainger.database.insert_models.DBGridType).\n"
                  + " Expected:\n" + _infoDBGridType + "\n"
                  + " Found:\n" + _existingDBGridType);
        }
        final HashMap<String, TableInfo.Column> _columnsDBPanelSize = new HashMap<String, TableInfo.Column>(2);
        _columnsDBPanelSize.put("panelSize", new TableInfo.Column("panelSize", "TEXT", true, 1));
        _columnsDBPanelSize.put("isCanadian", new TableInfo.Column("isCanadian", "INTEGER", true, 2));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDBPanelSize = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDBPanelSize = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDBPanelSize = new TableInfo("DBPanelSize", _columnsDBPanelSize, _foreignKeysDBPanelSize, _indicesDBPanelSize);
        final TableInfo _existingDBPanelSize = TableInfo.read(_db, "DBPanelSize");
        if (! _infoDBPanelSize.equals(_existingDBPanelSize)) {
          throw new IllegalStateException("Migration didn't properly handle DBPanelSize(com.selvezo.replacementceilingsgrainger.database.insert_models.DBPanelSize).\n"
                  + " Expected:\n" + _infoDBPanelSize + "\n"
                  + " Found:\n" + _existingDBPanelSize);
        }
        // Key positions follow PRIMARY KEY(`surfaceFamilyName`, `surfaceDescription`,
        // `isCanadian`): 1, 2 and 3. The image column is nullable and has position 0.
        final HashMap<String, TableInfo.Column> _columnsDBSurface = new HashMap<String, TableInfo.Column>(4);
        _columnsDBSurface.put("surfaceFamilyName", new TableInfo.Column("surfaceFamilyName", "TEXT", true, 1));
        _columnsDBSurface.put("surfaceFamilyImageEnlarge", new TableInfo.Column("surfaceFamilyImageEnlarge", "TEXT", false, 0));
        _columnsDBSurface.put("surfaceDescription", new TableInfo.Column("surfaceDescription", "TEXT", true, 2));
        _columnsDBSurface.put("isCanadian", new TableInfo.Column("isCanadian", "INTEGER", true, 3));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDBSurface = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDBSurface = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDBSurface = new TableInfo("DBSurface", _columnsDBSurface, _foreignKeysDBSurface, _indicesDBSurface);
        final TableInfo _existingDBSurface = TableInfo.read(_db, "DBSurface");
        if (! _infoDBSurface.equals(_existingDBSurface)) {
          throw new IllegalStateException("Migration didn't properly handle DBSurface(com.selvezo.replacementceilingsgrainger.database.insert_models.DBSurface).\n"
                  + " Expected:\n" + _infoDBSurface + "\n"
                  + " Found:\n" + _existingDBSurface);
        }
        final HashMap<String, TableInfo.Column> _columnsDBXover = new HashMap<String, TableInfo.Column>(5);
        _columnsDBXover.put("xoverType", new TableInfo.Column("xoverType", "TEXT", false, 0));
        _columnsDBXover.put("xoverItem", new TableInfo.Column("xoverItem", "TEXT", false, 0));
        _columnsDBXover.put("xoverItemName", new TableInfo.Column("xoverItemName", "TEXT", false, 0));
        // xoverID is NOT NULL and the sole key column, so it has position 1.
        _columnsDBXover.put("xoverID", new TableInfo.Column("xoverID", "INTEGER", true, 1));
        _columnsDBXover.put("xoverCompositeID", new TableInfo.Column("xoverCompositeID", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDBXover = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDBXover = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDBXover = new TableInfo("DBXover", _columnsDBXover, _foreignKeysDBXover, _indicesDBXover);
        final TableInfo _existingDBXover = TableInfo.read(_db, "DBXover");
        if (! _infoDBXover.equals(_existingDBXover)) {
          throw new IllegalStateException("Migration didn't properly handle DBXover(com.selvezo.replacementceilingsgrainger.database.insert_models.DBXover).\n"
                  + " Expected:\n" + _infoDBXover + "\n"
                  + " Found:\n" + _existingDBXover);
        }
      }
    }, "967fd10194ad34fd7a1b1d6e488eff31", "a0f2c0df0f5128f89cee9ae4b3e7b5aa");
    // The file name comes from the Room configuration, and the callback is the RoomOpenHelper
    // above, so creation, upgrade and open all pass through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory carried in the configuration builds the actual helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only writes to the tables listed here notify observers, so a new table must be added to this
    // list as well as to the schema.
    return new InvalidationTracker(this, "DBData","DBEdge","DBFire","DBGridType","DBPanelSize","DBSurface","DBXover");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction makes the seven DELETEs all-or-nothing: if one throws, none of them take
      // effect.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DBData`");
      _db.execSQL("DELETE FROM `DBEdge`");
      _db.execSQL("DELETE FROM `DBFire`");
      _db.execSQL("DELETE FROM `DBGridType`");
      _db.execSQL("DELETE FROM `DBPanelSize`");
      _db.execSQL("DELETE FROM `DBSurface`");
      _db.execSQL("DELETE FROM `DBXover`");
      // If this is not reached, endTransaction rolls back the deletes.
      super.setTransactionSuccessful();
    } finally {
      // Called in finally so the transaction is ended even when a DELETE throws.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log pages into the main file. The cursor is closed at
      // once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller already had an outer transaction
      // open, the file is still in one here and the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DataDAO dataDAO() {
    if (_dataDAO != null) {
      return _dataDAO;
    } else {
      synchronized(this) {
        if(_dataDAO == null) {
          _dataDAO = new DataDAO_Impl(this);
        }
        return _dataDAO;
      }
    }
  }

  @Override
  public GridTypeDAO gridTypeDAO() {
    if (_gridTypeDAO != null) {
      return _gridTypeDAO;
    } else {
      synchronized(this) {
        if(_gridTypeDAO == null) {
          _gridTypeDAO = new GridTypeDAO_Impl(this);
        }
        return _gridTypeDAO;
      }
    }
  }

  @Override
  public FireDAO fireDAO() {
    if (_fireDAO != null) {
      return _fireDAO;
    } else {
      synchronized(this) {
        if(_fireDAO == null) {
          _fireDAO = new FireDAO_Impl(this);
        }
        return _fireDAO;
      }
    }
  }

  @Override
  public EdgeDAO edgeDAO() {
    if (_edgeDAO != null) {
      return _edgeDAO;
    } else {
      synchronized(this) {
        if(_edgeDAO == null) {
          _edgeDAO = new EdgeDAO_Impl(this);
        }
        return _edgeDAO;
      }
    }
  }

  @Override
  public SurfaceDAO surfaceDAO() {
    if (_surfaceDAO != null) {
      return _surfaceDAO;
    } else {
      synchronized(this) {
        if(_surfaceDAO == null) {
          _surfaceDAO = new SurfaceDAO_Impl(this);
        }
        return _surfaceDAO;
      }
    }
  }

  @Override
  public PanelSizeDAO panelSizeDAO() {
    if (_panelSizeDAO != null) {
      return _panelSizeDAO;
    } else {
      synchronized(this) {
        if(_panelSizeDAO == null) {
          _panelSizeDAO = new PanelSizeDAO_Impl(this);
        }
        return _panelSizeDAO;
      }
    }
  }

  @Override
  public XoverDAO xoverDAO() {
    if (_xoverDAO != null) {
      return _xoverDAO;
    } else {
      synchronized(this) {
        if(_xoverDAO == null) {
          _xoverDAO = new XoverDAO_Impl(this);
        }
        return _xoverDAO;
      }
    }
  }
}
