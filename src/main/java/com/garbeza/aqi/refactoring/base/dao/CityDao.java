/*
 * Declares city storage operations: two insert overloads for the two city row types, deletion by
 * name, and queries that return RxJava Singles of matching rows.
 */
package com.garbeza.aqi.refactoring.base.dao;

import io.reactivex.Single;

import java.util.List;

public interface CityDao {

    void insertCity(CityEntity... cityEntity);

    void insertCity(CityListEntity... cityEntity);

    void deleteByCityName(String city);

    Single<List<CityEntity>> getCityByName(String city);

    Single<List<CityListEntity>> getCityListByName(String city);

    Single<List<CityListEntity>> getAllCity();

    Single<List<CityEntity>> getLocalCityList();
}
