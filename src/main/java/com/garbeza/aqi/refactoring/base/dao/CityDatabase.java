package com.garbeza.aqi.refactoring.base.dao;

import androidx.room.RoomDatabase;

public abstract class CityDatabase extends RoomDatabase {
    /**
     * getCityDao returns the DAO that reads and writes both city_table and city_list_table.
     */
    public abstract CityDao getCityDao();
}
