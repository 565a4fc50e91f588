/*
 * Single access point for CityManagerViewModel's data: the local city table through CityDao,
 * ApiService for hourly city readings, and PollutionService for the source flag, the time and the
 * calendar readings. Each method hands off directly to one of them and returns its Rx type
 * unchanged, so the caller chooses the threading.
 */
package com.garbeza.aqi.refactoring.manager;

import com.garbeza.aqi.refactoring.PollutionCalender.PollutionService;
import com.garbeza.aqi.refactoring.base.dao.CityDao;
import com.garbeza.aqi.refactoring.base.dao.CityEntity;
import com.garbeza.aqi.refactoring.base.model.ApiService;
import com.garbeza.aqi.refactoring.base.model.BaseBean;
import com.garbeza.aqi.refactoring.base.model.BaseDingBean;
import com.garbeza.aqi.refactoring.base.model.BasePolluteBean;
import com.garbeza.aqi.refactoring.base.model.DingTimeBean;
import com.garbeza.aqi.refactoring.base.model.SourceBean;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CityRepository {
    private final CityDao mCityDao;
    private final ApiService mService;
    private final PollutionService pService;

    @Inject
    public CityRepository(CityDao dao, ApiService service, PollutionService Service) {
        mCityDao = dao;
        mService = service;
        pService =Service;
    }

    /**
     * getCityEnvLatestHour and getCityEnvHourData take the same kind of request map but reach
     * different ApiService calls; CityManagerViewModel uses getCityEnvHourData.
     */
    public Observable<BaseBean<List<BasePolluteBean>>> getCityEnvLatestHour(Map<String, String> requestMap) {
        return mService.getCityEnvLatestHour(requestMap);
    }

    /**
     * Arguments are time first, then codes, and are passed to PollutionService in that order.
     */
    public Observable<BaseDingBean<List<BasePolluteBean>>> getobsCityData(String time,String code) {
        return pService.getobsCityData(time,code);
    }

    public Observable<BaseBean<List<BasePolluteBean>>> getCityEnvHourData(Map<String, String> requestMap) {
        return mService.getCityEnvHourData(requestMap);
    }

    public Observable<SourceBean> getSource() {
        return pService.getSource();
    }

    public Observable<DingTimeBean> getTime() {
        return pService.getTime();
    }

    /**
     * Not reactive, so the delete runs on whatever thread calls it.
     */
    public void deleteCity(String city) {
        mCityDao.deleteByCityName(city);
    }

    /**
     * Returns a Single, so each subscription emits one list of stored cities, unlike the network
     * methods' Observables.
     */
    public Single<List<CityEntity>> getLocalCity() {
        return mCityDao.getLocalCityList();
    }

}
