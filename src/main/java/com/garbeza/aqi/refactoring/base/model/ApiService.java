/*
 * Declares the Retrofit endpoints the app calls, each delivering its parsed body through an RxJava
 * Observable: three city pollution lists and one weather list wrapped in BaseBean, the unwrapped
 * forecast envelope CityForecastResultBean, and the UpdateBean of the version check.
 */
package com.garbeza.aqi.refactoring.base.model;

import com.garbeza.aqi.refactoring.base.update.UpdateBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {

    /**
     * Paths begin with '/', so Retrofit keeps only the host of the base URL; each map entry
     * becomes a query parameter, and a null key or value makes Retrofit throw.
     */
    @GET("/dataSup/getEnvObsCityHour")
    Observable<BaseBean<List<BasePolluteBean>>> getCityEnvHourData(@QueryMap Map<String, String> map);

    @GET("/dataSup/getEnvLatestCityHourData")
    Observable<BaseBean<List<BasePolluteBean>>> getCityEnvLatestHour(@QueryMap Map<String, String> map);

    @GET("/dataSup/getNmcWeatherDayForcast")
    Observable<BaseBean<List<BaseWeatherBean>>> getCityWeatherForecast(@QueryMap Map<String, String> map);

    @GET("/Forcast1/getJSForcastDatas")
    Observable<CityForecastResultBean> getCityForecastResult(@Query("cityId") String cityId, @Query("nsukey") String nsukey);

    /**
     * The version is URL-encoded into the path, e.g. "1.2.0" gives
     * /app-manager-api/v/check/jiangsu-android-1.2.0.
     */
    @GET("/app-manager-api/v/check/jiangsu-android-{versionName}")
    Observable<UpdateBean> updateApp(@Path("versionName") String versionName);

    @GET("/dataSup/getEnvObsCityDay")
    Observable<BaseBean<List<BasePolluteBean>>> getCityEnvDayData(@QueryMap Map<String, String> map);
}
