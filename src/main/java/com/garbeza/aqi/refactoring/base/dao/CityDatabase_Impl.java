/*
 * Opens the city database for Room: createOpenHelper wraps a RoomOpenHelper around the configured
 * SQLite helper, and that helper creates, validates or drops the two city tables as the file
 * requires. On each open the delegate stores the database and starts invalidation tracking for
 * city_table and city_list_table, and getCityDao hands out one lazily built CityDao_Impl.
 * clearAllTables empties both tables in one transaction and then compacts the file, after checking
 * that it is off the main thread.
 */
package com.garbeza.aqi.refactoring.base.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room's implementation of CityDatabase (version 1). Both tables have the eight text columns
 * CityDao_Impl reads and writes, keyed by cityName. A database that already holds tables, such as
 * the prebuilt asset, must match this schema exactly or opening it fails validation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CityDatabase_Impl extends CityDatabase {
  // Volatile so the double-checked creation in getCityDao publishes a fully built DAO to other
  // threads.
  private volatile CityDao _cityDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The hash passed with this delegate is what RoomOpenHelper compares with the one stored in
    // room_master_table on later opens; a mismatch stops the open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Both tables share one layout: eight TEXT columns, with only cityName NOT NULL and the
        // primary key, so a second row with an existing name collides on the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `city_table` (`cityCode` TEXT, `cityName` TEXT NOT NULL, `initial` TEXT, `province` TEXT, `province_enable` TEXT, `city_type` TEXT, `sta_code` TEXT, `type` TEXT, PRIMARY KEY(`cityName`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `city_list_table` (`cityCode` TEXT, `cityName` TEXT NOT NULL, `initial` TEXT, `province` TEXT, `province_enable` TEXT, `city_type` TEXT, `sta_code` TEXT, `type` TEXT, PRIMARY KEY(`cityName`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single master row holding the identity hash even if this runs
        // again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7bd8c9c53f554d9579cb5ee19d841444')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; registered callbacks are told afterwards through
        // onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `city_table`");
        _db.execSQL("DROP TABLE IF EXISTS `city_list_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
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
        // Stored before the tracker starts and before the callbacks run, so both already find the
        // open database on this object.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears Room's FTS sync triggers before the migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column is name, type, not-null, primary-key position, default and origin; for
        // example cityName is TEXT, not null, position 1, while cityCode is nullable with position
        // 0, meaning it is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsCityTable = new HashMap<String, TableInfo.Column>(8);
        _columnsCityTable.put("cityCode", new TableInfo.Column("cityCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityTable.put("cityName", new TableInfo.Column("cityName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityTable.put("initial", new TableInfo.Column("initial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityTable.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityTable.put("province_enable", new TableInfo.Column("province_enable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityTable.put("city_type", new TableInfo.Column("city_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityTable.put("sta_code", new TableInfo.Column("sta_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCityTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCityTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCityTable = new TableInfo("city_table", _columnsCityTable, _foreignKeysCityTable, _indicesCityTable);
        // Reads the table as it exists in the file; any difference from the expected info, even
        // one extra column or a changed nullability, fails validation with both descriptions in
        // the message.
        final TableInfo _existingCityTable = TableInfo.read(_db, "city_table");
        if (! _infoCityTable.equals(_existingCityTable)) {
          return new RoomOpenHelper.ValidationResult(false, "city_table(com.garbeza.aqi.refactoring.base.dao.CityEntity).\n"
                  + " Expected:\n" + _infoCityTable + "\n"
                  + " Found:\n" + _existingCityTable);
        }
        // city_list_table is checked against the same eight columns as city_table.
        final HashMap<String, TableInfo.Column> _columnsCityListTable = new HashMap<String, TableInfo.Column>(8);
        _columnsCityListTable.put("cityCode", new TableInfo.Column("cityCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityListTable.put("cityName", new TableInfo.Column("cityName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityListTable.put("initial", new TableInfo.Column("initial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityListTable.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityListTable.put("province_enable", new TableInfo.Column("province_enable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityListTable.put("city_type", new TableInfo.Column("city_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityListTable.put("sta_code", new TableInfo.Column("sta_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityListTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCityListTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCityListTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCityListTable = new TableInfo("city_list_table", _columnsCityListTable, _foreignKeysCityListTable, _indicesCityListTable);
        final TableInfo _existingCityListTable = TableInfo.read(_db, "city_list_table");
        if (! _infoCityListTable.equals(_existingCityListTable)) {
          return new RoomOpenHelper.ValidationResult(false, "city_list_table(com.garbeza.aqi.refactoring.base.dao.CityListEntity).\n"
                  + " Expected:\n" + _infoCityListTable + "\n"
                  + " Found:\n" + _existingCityListTable);
        }
        // Reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7bd8c9c53f554d9579cb5ee19d841444");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory builds the helper; opening and validation happen later, when a
    // database is first requested through it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers of either table are notified when a write through Room touches it; no views or FTS
    // shadow tables are mapped.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "city_table","city_list_table");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database was built to allow it.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so an exception leaves both tables as they were.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `city_table`");
      _db.execSQL("DELETE FROM `city_list_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs whether or not the deletes succeeded; the checkpoint moves write-ahead log pages into
      // the main file before compaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CityDao getCityDao() {
    // Lock-free once built; the re-check under the lock stops two threads from each creating a
    // DAO.
    if (_cityDao != null) {
      return _cityDao;
    } else {
      synchronized(this) {
        if(_cityDao == null) {
          _cityDao = new CityDao_Impl(this);
        }
        return _cityDao;
      }
    }
  }
}
