/*
 * Implements the city storage operations on SQLite through Room. Each write runs inside a database
 * transaction. Each read binds its argument at call time but runs the query only when the returned
 * Single is subscribed. The two insertion adapters and the shared delete statement are built once
 * in the constructor and reused on every call. Both row types map to the same eight string
 * columns, in the same order, in two tables: city_table and city_list_table.
 */
package com.garbeza.aqi.refactoring.base.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class CityDao_Impl implements CityDao {
  /**
   * The database that every statement and query here runs against; writes begin and end their
   * transactions on it.
   */
  private final RoomDatabase db;

  /**
   * Writes CityEntity rows to city_table; under OR REPLACE, a row that clashes on a unique key
   * replaces the existing row instead of failing.
   */
  private final EntityInsertionAdapter<CityEntity> cityEntityInsertionAdapter;

  /**
   * Writes CityListEntity rows to city_list_table with the same replace-on-conflict rule.
   */
  private final EntityInsertionAdapter<CityListEntity> cityListEntityInsertionAdapter;

  /**
   * Compiled once and lent out per call through acquire and release, so repeated deletes reuse one
   * statement.
   */
  private final SharedSQLiteStatement deleteByCityNameStatement;

  public CityDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.cityEntityInsertionAdapter = new EntityInsertionAdapter<CityEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 through 8 in bind below, so changing one
        // means changing the other.
        return "INSERT OR REPLACE INTO `city_table` (`cityCode`,`cityName`,`initial`,`province`,`province_enable`,`city_type`,`sta_code`,`type`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CityEntity value) {
        // Each nullable field binds SQL NULL when absent, so bindString is never given null.
        if (value.getCityCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCityCode());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCityName());
        }
        if (value.getInitial() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInitial());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProvince());
        }
        if (value.getProvinceEnable() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProvinceEnable());
        }
        if (value.getCityType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCityType());
        }
        if (value.getStaCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStaCode());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
      }
    };
    // Mirrors the first adapter for city_list_table, with identical columns and bind indexes.
    this.cityListEntityInsertionAdapter = new EntityInsertionAdapter<CityListEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `city_list_table` (`cityCode`,`cityName`,`initial`,`province`,`province_enable`,`city_type`,`sta_code`,`type`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CityListEntity value) {
        if (value.getCityCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCityCode());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCityName());
        }
        if (value.getInitial() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInitial());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProvince());
        }
        if (value.getProvinceEnable() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProvinceEnable());
        }
        if (value.getCityType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCityType());
        }
        if (value.getStaCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStaCode());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
      }
    };
    // Only city_table is affected; rows in city_list_table with the same name stay.
    this.deleteByCityNameStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM city_table WHERE cityName = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertCity(final CityEntity... cityEntity) {
    // Guards against running this blocking write inside a suspending transaction, then inserts all
    // entities in one transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Each vararg element becomes one row; an empty array inserts nothing but still commits.
      cityEntityInsertionAdapter.insert(cityEntity);
      // Without this mark, endTransaction in finally rolls the inserts back, which is also what
      // happens when insert throws.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertCity(final CityListEntity... cityEntity) {
    // Same all-or-nothing insert as above, but into city_list_table.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      cityListEntityInsertionAdapter.insert(cityEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteByCityName(final String city) {
    db.assertNotSuspendingTransaction();
    // The acquired statement must go back through release, which the finally block does even when
    // the delete throws.
    final SupportSQLiteStatement _stmt = deleteByCityNameStatement.acquire();
    // A null name binds NULL, and "cityName = NULL" is never true in SQL, so a null name deletes
    // nothing.
    if (city == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, city);
    }
    db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so deleting a name that isn't stored is not an
      // error.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteByCityNameStatement.release(_stmt);
    }
  }

  @Override
  public Single<List<CityEntity>> getCityByName(final String city) {
    // Searches only city_table, matching the whole name exactly.
    final String _sql = "SELECT * FROM city_table WHERE cityName = ?";
    // The statement gets one argument slot, and its value is bound now, while the query itself
    // runs later on subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (city == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, city);
    }
    // The Callable runs on each subscription, and a name with no matches yields an empty list
    // rather than an error.
    return RxRoom.createSingle(new Callable<List<CityEntity>>() {
      @Override
      public List<CityEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are looked up by name once before the loop; a missing column throws and
          // the Single ends with that error.
          final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCode");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          final int _cursorIndexOfInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "initial");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfProvinceEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "province_enable");
          final int _cursorIndexOfCityType = CursorUtil.getColumnIndexOrThrow(_cursor, "city_type");
          final int _cursorIndexOfStaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sta_code");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // Sizing the list from the row count avoids regrowth while rows are added.
          final List<CityEntity> _result = new ArrayList<CityEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CityEntity _item;
            final String _tmpCityCode;
            _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
            final String _tmpCityName;
            _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            final String _tmpInitial;
            _tmpInitial = _cursor.getString(_cursorIndexOfInitial);
            final String _tmpProvince;
            _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            final String _tmpProvinceEnable;
            _tmpProvinceEnable = _cursor.getString(_cursorIndexOfProvinceEnable);
            final String _tmpCityType;
            _tmpCityType = _cursor.getString(_cursorIndexOfCityType);
            final String _tmpStaCode;
            _tmpStaCode = _cursor.getString(_cursorIndexOfStaCode);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            // The constructor arguments follow the same column order as the insert query, so the
            // order matters on both sides.
            _item = new CityEntity(_tmpCityCode,_tmpCityName,_tmpInitial,_tmpProvince,_tmpProvinceEnable,_tmpCityType,_tmpStaCode,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement returns to Room's pool only when this Callable is collected, so
        // every resubscription of the Single can rerun it.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<CityListEntity>> getCityListByName(final String city) {
    // Same exact-name lookup, but against city_list_table, so it returns CityListEntity rows.
    final String _sql = "SELECT * FROM city_list_table WHERE cityName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in the other lookup, a null name binds NULL and matches no rows.
    if (city == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, city);
    }
    return RxRoom.createSingle(new Callable<List<CityListEntity>>() {
      @Override
      public List<CityListEntity> call() throws Exception {
        // The cursor is read on the subscribing thread each time the Single runs.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCode");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          final int _cursorIndexOfInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "initial");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfProvinceEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "province_enable");
          final int _cursorIndexOfCityType = CursorUtil.getColumnIndexOrThrow(_cursor, "city_type");
          final int _cursorIndexOfStaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sta_code");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // The list is built fresh per subscription, so callers never share a result list.
          final List<CityListEntity> _result = new ArrayList<CityListEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CityListEntity _item;
            final String _tmpCityCode;
            _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
            final String _tmpCityName;
            _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            final String _tmpInitial;
            _tmpInitial = _cursor.getString(_cursorIndexOfInitial);
            final String _tmpProvince;
            _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            final String _tmpProvinceEnable;
            _tmpProvinceEnable = _cursor.getString(_cursorIndexOfProvinceEnable);
            final String _tmpCityType;
            _tmpCityType = _cursor.getString(_cursorIndexOfCityType);
            final String _tmpStaCode;
            _tmpStaCode = _cursor.getString(_cursorIndexOfStaCode);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            // Maps to CityListEntity with the same eight-argument order as CityEntity.
            _item = new CityListEntity(_tmpCityCode,_tmpCityName,_tmpInitial,_tmpProvince,_tmpProvinceEnable,_tmpCityType,_tmpStaCode,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<CityListEntity>> getAllCity() {
    // There is no WHERE clause, so every row in city_list_table is returned; the statement has
    // zero argument slots, so nothing is bound.
    final String _sql = "SELECT * FROM city_list_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<CityListEntity>>() {
      @Override
      public List<CityListEntity> call() throws Exception {
        // An empty table gives an empty cursor and therefore an empty list.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCode");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          final int _cursorIndexOfInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "initial");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfProvinceEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "province_enable");
          final int _cursorIndexOfCityType = CursorUtil.getColumnIndexOrThrow(_cursor, "city_type");
          final int _cursorIndexOfStaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sta_code");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<CityListEntity> _result = new ArrayList<CityListEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CityListEntity _item;
            final String _tmpCityCode;
            _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
            final String _tmpCityName;
            _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            final String _tmpInitial;
            _tmpInitial = _cursor.getString(_cursorIndexOfInitial);
            final String _tmpProvince;
            _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            final String _tmpProvinceEnable;
            _tmpProvinceEnable = _cursor.getString(_cursorIndexOfProvinceEnable);
            final String _tmpCityType;
            _tmpCityType = _cursor.getString(_cursorIndexOfCityType);
            final String _tmpStaCode;
            _tmpStaCode = _cursor.getString(_cursorIndexOfStaCode);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            // Rows come back in whatever order SQLite scans them, since the query has no ORDER BY.
            _item = new CityListEntity(_tmpCityCode,_tmpCityName,_tmpInitial,_tmpProvince,_tmpProvinceEnable,_tmpCityType,_tmpStaCode,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<CityEntity>> getLocalCityList() {
    // Returns every row of city_table, with no filter and no ordering.
    final String _sql = "SELECT * FROM city_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<CityEntity>>() {
      @Override
      public List<CityEntity> call() throws Exception {
        // Reads use the same cursor-to-entity mapping as getCityByName, just without a bound name.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCode");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          final int _cursorIndexOfInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "initial");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfProvinceEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "province_enable");
          final int _cursorIndexOfCityType = CursorUtil.getColumnIndexOrThrow(_cursor, "city_type");
          final int _cursorIndexOfStaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sta_code");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<CityEntity> _result = new ArrayList<CityEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CityEntity _item;
            final String _tmpCityCode;
            _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
            final String _tmpCityName;
            _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            final String _tmpInitial;
            _tmpInitial = _cursor.getString(_cursorIndexOfInitial);
            final String _tmpProvince;
            _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            final String _tmpProvinceEnable;
            _tmpProvinceEnable = _cursor.getString(_cursorIndexOfProvinceEnable);
            final String _tmpCityType;
            _tmpCityType = _cursor.getString(_cursorIndexOfCityType);
            final String _tmpStaCode;
            _tmpStaCode = _cursor.getString(_cursorIndexOfStaCode);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            // Each row yields one CityEntity, with columns passed in insert-query order.
            _item = new CityEntity(_tmpCityCode,_tmpCityName,_tmpInitial,_tmpProvince,_tmpProvinceEnable,_tmpCityType,_tmpStaCode,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to the pool once this Callable is no longer reachable.
        _statement.release();
      }
    });
  }
}
