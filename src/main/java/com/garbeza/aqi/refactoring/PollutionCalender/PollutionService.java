/*
 * Retrofit interface for the air-quality backend: each method names a path under clear1/ and
 * returns an RxJava Observable. Each @Query argument becomes a URL query parameter, which Retrofit
 * omits when the value is null.
 */
package com.garbeza.aqi.refactoring.PollutionCalender;

import com.garbeza.aqi.model.LastastHourData;
import com.garbeza.aqi.refactoring.base.model.BaseDingBean;
import com.garbeza.aqi.refactoring.base.model.BasePolluteBean;
import com.garbeza.aqi.refactoring.base.model.DingTimeBean;
import com.garbeza.aqi.refactoring.base.model.SourceBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PollutionService {
    /**
     * Same path and citycode parameter as getobsCityData72More below; the two differ only in the
     * type the response body is parsed into.
     */
    @GET("clear1/getobsCityData72")
    Observable<BaseDingBean<List<BasePolluteBean>>> getobsCityData72(@Query("citycode") String city_code);

    //查询更多
    @GET("clear1/getobsCityData72")
    Observable<LastastHourData> getobsCityData72More(@Query("citycode") String city_code);

    @GET("clear1/getSource")
    Observable<SourceBean> getSource();

    //获取空气质量等级日历
    @GET("clear1/getCityRl")
    Observable<CalenderBean> getCal(@Query("start") String start, @Query("end") String end, @Query("citycode") String citycode);

    /**
     * Takes a time parameter and a citycodes parameter, plural, unlike the single citycode used by
     * the other calls.
     */
    @GET("clear1/getobsCityData")
    Observable<BaseDingBean<List<BasePolluteBean>>>getobsCityData(@Query("time") String time,@Query("citycodes") String citycodes);

    @GET("clear1/getLastTime")
    Observable<DingTimeBean> getTime();
}
