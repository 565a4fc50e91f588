/*
 * Data access for the city screen. Each method returns an Observable from a service without
 * subscribing to it, scheduling it or changing it, so threading and error handling stay with the
 * caller. Environment and weather queries go to the injected ApiService; source, time and
 * observation queries go to the injected PollutionService. The forecast-result query takes its
 * ApiService from RetrofitMergeManager instead of using either injected service.
 */
package com.garbeza.aqi.refactoring.home;

import com.garbeza.aqi.refactoring.PollutionCalender.PollutionService;
import com.garbeza.aqi.refactoring.base.di.RetrofitMergeManager;
import com.garbeza.aqi.refactoring.base.model.ApiService;
import com.garbeza.aqi.refactoring.base.model.BaseBean;
import com.garbeza.aqi.refactoring.base.model.BaseDingBean;
import com.garbeza.aqi.refactoring.base.model.BasePolluteBean;
import com.garbeza.aqi.refactoring.base.model.BaseWeatherBean;
import com.garbeza.aqi.refactoring.base.model.CityForecastResultBean;
import com.garbeza.aqi.refactoring.base.model.DingTimeBean;
import com.garbeza.aqi.refactoring.base.model.SourceBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CityRepository {

    private final ApiService mService;  //数据源
    /**
     * Backs getSource, getTime and both getobsCityData methods.
     */
    private final PollutionService pService;

    @Inject
    public CityRepository(ApiService service,PollutionService Service) {
        this.mService = service;
        this.pService = Service;
    }
    /**
     * The request map is forwarded unchanged, so the caller supplies every query parameter.
     */
    public Observable<BaseBean<List<BasePolluteBean>>> getCityEnvLatestHour(Map<String, String> requestMap) {
        return mService.getCityEnvLatestHour(requestMap);
    }
    public Observable<SourceBean> getSource() {
        return pService.getSource();
    }

    public Observable<DingTimeBean> getTime() {
        return pService.getTime();
    }

    public Observable<BaseDingBean<List<BasePolluteBean>>> getobsCityData(String time,String citycode) {
        return pService.getobsCityData(time,citycode);
    }

    public Observable<BaseDingBean<List<BasePolluteBean>>> getobsCityData72( String citycode) {
        return pService.getobsCityData72(citycode);
    }
    public Observable<BaseBean<List<BaseWeatherBean>>> getCityWeatherForecast(Map<String, String> requestMap) {
        return mService.getCityWeatherForecast(requestMap);
    }

    /**
     * Goes through the RetrofitMergeManager singleton rather than mService, so this request uses
     * whatever configuration that manager applies. The "%@" literal is passed as-is as the second
     * argument.
     */
    public Observable<CityForecastResultBean> getCityForecastResult(String cityCode){
        return RetrofitMergeManager
                .getInstance()
                .createApi(ApiService.class).getCityForecastResult(cityCode,"%@");
    }
    public Observable<BaseBean<List<BasePolluteBean>>> getCityEnvHourData(Map<String, String> requestMap) {
        return mService.getCityEnvHourData(requestMap);
    }

    public Observable<BaseBean<List<BasePolluteBean>>> getCityEnvDayData(Map<String, String> requestMap) {
        return mService.getCityEnvDayData(requestMap);
    }


}
