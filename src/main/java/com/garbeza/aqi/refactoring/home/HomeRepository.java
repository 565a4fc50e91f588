/*
 * Passes calls straight through to CityDao for HomeViewModel; each method returns the DAO result
 * unchanged, so threading and error handling are left to the caller.
 */
package com.garbeza.aqi.refactoring.home;

import com.garbeza.aqi.refactoring.base.dao.CityDao;
import com.garbeza.aqi.refactoring.base.dao.CityEntity;
import com.garbeza.aqi.refactoring.base.dao.CityListEntity;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class HomeRepository {
    private final CityDao mCityDao;

    @Inject
    public HomeRepository(CityDao CityDao) {
        this.mCityDao = CityDao;
    }

    public Single<List<CityEntity>> getLocalCity(){
        return mCityDao.getLocalCityList();
    }

    public Single<List<CityListEntity>> getCityListByName(String cityName){
        return mCityDao.getCityListByName(cityName);
    }

    /**
     * Calls the DAO directly with no scheduler, so the insert runs on whichever thread calls
     * saveCity.
     */
    public void saveCity(CityListEntity entity){
        mCityDao.insertCity(entity);

    }

}
