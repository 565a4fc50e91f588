/*
 * Thin access layer over CityDao for CityListViewModel: each query returns the DAO's Single
 * unchanged, so the subscriber chooses the threads, while save runs the insert on the calling
 * thread.
 */
package com.garbeza.aqi.refactoring.picker;

import com.garbeza.aqi.refactoring.base.dao.CityDao;
import com.garbeza.aqi.refactoring.base.dao.CityEntity;
import com.garbeza.aqi.refactoring.base.dao.CityListEntity;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class CityListRepository {
    private final CityDao mCityDao;
    @Inject
    public CityListRepository(CityDao cityDao) {
        mCityDao = cityDao;
    }

    //获取所有内置城市
    public Single<List<CityListEntity>> getAllLocalCity() {
        return mCityDao.getAllCity();
    }

    //从数据库中获取所有本地已经添加的城市
    public Single<List<CityEntity>> getAddLocalCity() {
        return mCityDao.getLocalCityList();
    }

    //根据当前城市名称查询数据库中对应城市
    public Single<List<CityEntity>> queryLocalListCity(String city) {
        return mCityDao.getCityByName(city);
    }

    //数据库中插入相关城市
    public void save(CityEntity cityEntity) {
        // Called by the activity from its own background thread.
        mCityDao.insertCity(cityEntity);
    }

    //根据城市定位信息获取数据库中对应的城市实体类信息
    public Single<List<CityListEntity>> queryLocationCity(String cityName) {
        return mCityDao.getCityListByName(cityName);
    }
}
