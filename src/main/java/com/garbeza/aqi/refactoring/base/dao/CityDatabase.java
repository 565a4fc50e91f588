/*
 * Room database holding the CityEntity and CityListEntity tables at schema version 1, and reaching
 * them through a CityDao.
 */
package com.garbeza.aqi.refactoring.base.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {CityEntity.class, CityListEntity.class}, version = 1, exportSchema = false)
public abstract class CityDatabase extends RoomDatabase {
    public abstract CityDao getCityDao();
}
