/*
 * Declares the Retrofit HTTP endpoints for air-quality data: version and answer lookups, city,
 * county and station rankings, hourly, daily and monthly series, forecasts, login key and token
 * calls, device heartbeat and registration, and JSON feedback posts. Each method returns an RxJava
 * 1 Observable, and the request is sent only when that Observable is subscribed. Relative paths
 * resolve against the base URL of the Retrofit instance that creates the proxy; only downLoadFile
 * takes a full address through @Url. login/getKey and login/getTokon return Key and Tokon objects,
 * and many obs/, city/, sta/ and polForcast/ calls take a tokon string in the query. Several
 * paths, such as superstaSortNew, staSort, countySort and getExcelRankData, are declared more than
 * once with different parameter sets or response types.
 */
package com.garbeza.aqi.repository.services;

import com.garbeza.aqi.model.CKYJbean;
import com.garbeza.aqi.model.CityHourlyDataLastTime;
import com.garbeza.aqi.model.CountryCityHourData;
import com.garbeza.aqi.model.CountryIndex;
import com.garbeza.aqi.model.CountrySite;
import com.garbeza.aqi.model.CountryYesData;
import com.garbeza.aqi.model.Device;
import com.garbeza.aqi.model.ExcelRankData;
import com.garbeza.aqi.model.ForcastData;
import com.garbeza.aqi.model.Forecastmodel;
import com.garbeza.aqi.model.GroupInfo;
import com.garbeza.aqi.model.JSForcast;
import com.garbeza.aqi.model.Key;
import com.garbeza.aqi.model.LastastHourData;
import com.garbeza.aqi.model.MonthData74;
import com.garbeza.aqi.model.MonthModel;
import com.garbeza.aqi.model.NewComData;
import com.garbeza.aqi.model.NewCountryIndex;
import com.garbeza.aqi.model.NewStaData;
import com.garbeza.aqi.model.RankDayBean;
import com.garbeza.aqi.model.RankYBYJData;
import com.garbeza.aqi.model.Ranking;
import com.garbeza.aqi.model.RealTime;
import com.garbeza.aqi.model.Tokon;
import com.garbeza.aqi.model.Update;
import com.garbeza.aqi.model.countrymodel;
import com.garbeza.aqi.model.disfore;
import com.garbeza.aqi.model.firstmodel;
import com.garbeza.aqi.model.pollutemodelbean;
import com.garbeza.aqi.model.ranknowmodel;
import com.garbeza.aqi.model.sentMessBean;
import com.garbeza.aqi.model.temforeBean;
import com.garbeza.aqi.model.timebean;
import com.garbeza.aqi.refactoring.base.model.BaseDingBean;
import com.garbeza.aqi.refactoring.base.model.BasePolluteBean;
import com.garbeza.aqi.refactoring.base.model.DingTimeBean;
import com.garbeza.aqi.refactoring.base.model.SourceBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 气象相关接口
 */
public interface WeatherService {

    /**
     * 获取新版本信息
     *
     * @return 查询到的新版本信息
     */
    @GET("Metadata/Version")
    Observable<Update> checkUpdate();

    /**
     * 获取可研究院回答列表
     *
     * @return 问题回答列表
     */
    @GET("list/answer")
    Observable<CKYJbean> checkYJ();

    /**
     * 查询站点数据（含排名）
     *
     * @param param 请求参数
     * @return 站点数据（含排名）
     */
    @GET("superstaSortNew")
    Observable<NewComData> getAllComData(@QueryMap Map<String, Object> param);

    /**
     * 查询排名相关数据（Excel表格用）
     *
     * @param param 请求参数
     * @return 排名相关数据（Excel表格用）
     */
    @GET("getExcelRankData")
    Observable<ExcelRankData> getExcelRankData(@QueryMap Map<String, Object> param);

    /**
     * Hits the same getExcelRankData path as the map-based method above, but with four fixed query
     * names. A null argument is left out of the URL by Retrofit, so passing only time and timeType
     * sends just those two.
     */
    @GET("getExcelRankData")
    Observable<ExcelRankData> getExcelRankDatadowm(@Query("time") String time,
                                                   @Query("timeType") String timeType,
                                                   @Query("cityType") String cityType,
                                                   @Query("sortColumn") String sortColumn);

    /**
     * 查询站点相关数据（Excel表格用）
     *
     * @param param 请求参数
     */
    @GET("getExcelStaData")
    Observable<ExcelRankData> getExcelStaData(@QueryMap Map<String, Object> param);

    /**
     * 查询实时数据
     *
     * @param siteId 站点ID
     * @return 实时数据
     */
    @GET("Aqi/GetRealtime")
    Observable<RealTime> getRealTime(@Query("siteId") String siteId);

    /**
     * 查询历史数据
     *
     * @param id   站点ID
     * @param days 数据时间
     * @return 历史数据
     */
    @POST("obs/getStaHourlyLatestData")
    Observable<List<CityHourlyDataLastTime>> getStaHourlyData(@Query("tokon") String tokon,
                                                              @Query("stationCode") String id,
                                                              @Query("date") String days,
                                                              @Query("auditState") String auditState,
                                                              @Query("sort") String sort,
                                                              @Query("log") String log);

    /**
     * Daily counterpart of getStaHourlyData, with the same six query names. The names in the
     * annotations form the query string, not the Java names, so id is sent as stationCode and days
     * as date, for example stationCode=1001A&date=24.
     */
    @POST("obs/getStaDailyLatestData")
    Observable<List<CityHourlyDataLastTime>> getStaDailyLatestData(@Query("tokon") String tokon,
                                                                   @Query("stationCode") String id,
                                                                   @Query("date") String days,
                                                                   @Query("auditState") String auditState,
                                                                   @Query("sort") String sort,
                                                                   @Query("log") String log);

    /**
     * 查询市10日省10时空气质量排名
     *
     * @param timeType   时间类型
     * @param sortColumn 排序字段
     * @return 排名数据对象
     */
    @GET("clear1/citySort")
    Observable<RankDayBean> getDingRankingData(@Query("timeType") String timeType,
                                               @Query("sortColumn") String sortColumn);

    /**
     * 下载文件
     *
     * @param url 文件地址
     */
    @GET
    Observable<ResponseBody> downLoadFile(@Url String url);

    /**
     * 获取每日期排名响应
     */
    @GET("general/cities-day")
    Observable<ranknowmodel> getcitiesday(
            @Query("cityType") String cityType,
            @Query("province") String province,
            @Query("sort") Boolean sort);

    /**
     * 每时期排名响应
     */
    @GET("general/cities-hour")
    Observable<ranknowmodel> getcitieshour(
            @Query("cityType") String cityType,
            @Query("province") String province,
            @Query("sort") Boolean sort);

    /**
     * 国家接口文档
     */
    @POST("login/getKey")
    Observable<Key> getCountryKey();

    /**
     * Although this is a POST, key, userName and pwd all travel in the URL query string and the
     * request has no body. Any of them left null is omitted from the request.
     */
    @POST("login/getTokon")
    Observable<Tokon> getCountryAPITokon(
            @Query("key") String key,
            @Query("userName") String username,
            @Query("pwd") String pwd);

    //获取当前城市要素监测数据
    @POST("sta/getHourlyData")
    Observable<List<CityHourlyDataLastTime>> getHourlyData(@Query("code") String code);

    //查询国家站点组分组信息
    @POST("sta/getStationData")
    Observable<List<CountrySite>> getCountrySiteGroupInfo(
            @Query("tokon") String tokon,
            @Query("code") String param,
            @Query("stationType") String param1,
            @Query("codeType") String param2);

    /**
     * Takes the same tokon, code and codeType query names as getCountrySiteGroupInfo but has no
     * stationType. It posts to city/getCityData and maps the reply to the same CountrySite list.
     */
    @POST("city/getCityData")
    Observable<List<CountrySite>> getCountryCityData(
            @Query("tokon") String tokon,
            @Query("code") String code,
            @Query("codeType") String codeType);

    //手动发布预报
    @GET("getManualForecast")
    Observable<Forecastmodel> getForeCast(@Query("picSize") int param,
                                          @Query("contentSize") int param1);

    //排名数据
    @GET("countySort")
    Observable<CountryIndex> getCountyTodayData(@Query("sortColumn") String param1,
                                                @Query("timeType") String param2);

    //排名数据
    @GET("countySort")
    Observable<NewCountryIndex> getCountyTodayDataDown(@Query("sortColumn") String param1,
                                                       @Query("timeType") String param2);

    //下载昨日排名数据
    @GET("getCountyYesterdayData")
    Observable<CountryYesData> getCountyYesterdayDataDown(@Query("sortColumn") String param1);

    //排名数据
    @GET("getCountyYesterdayData")
    Observable<CountryYesData> getCountyYesterdayData(@Query("sortColumn") String param1,
                                                      @Query("desc") String param2);


    //发送疑问
    @Headers("content-type:application/json;charset=utf-8")
    @POST("question")
    Observable<sentMessBean> sentYJ(@Body RequestBody params);


    //定点周边反馈给上级
    @Headers("content-type:application/json;charset=utf-8")
    @POST("poll/city/rank")
    Observable<pollutemodelbean> sentpollute(@Body RequestBody params);


    //地市对比反馈给上级
    @Headers("content-type:application/json;charset=utf-8")
    @POST("js/city-rank")
    Observable<pollutemodelbean> sentDistrictCity(@Body RequestBody params);

    //上报心跳包
    @POST("Device/Heartbeat")
    Observable<String> heartbeat(@Query("deviceNumber") String deviceNumber);

    /**
     * The Device object is the request body, serialized by whichever converter the Retrofit
     * instance is built with. The reply is read as a String, so that converter must also handle a
     * String result.
     */
    @POST("Device/RegisterDevice")
    Observable<String> registerDevice(@Body Device device);

    /**
     * The Java parameter iap is sent as appKey, so calling getInter("abc") requests
     * status?appKey=abc.
     */
    @GET("status")
    Observable<firstmodel> getInter(@Query("appKey") String iap);

    /**
     * A POST with no parameters and no body. All of the result comes from the server's default
     * answer for this path.
     */
    @POST("info/getSiteGroupInfo")
    Observable<GroupInfo> getgetSiteGroupInfo();

    /**
     * Both arguments are optional in the URL: a null time or group is dropped from the query
     * string instead of being sent empty.
     */
    @GET("getCountyHourData")
    Observable<countrymodel> getcountry(@Query("time") String time,
                                        @Query("group") String group);

    /**
     * Takes no arguments and reads getLastTime relative to the base URL. This is a different path
     * from clear1/getLastTime used by getTime.
     */
    @GET("getLastTime")
    Observable<timebean> getcountryTime();


    /**
     * Returns the ranking list directly as a JSON array mapped to Ranking objects, with no wrapper
     * type.
     */
    @GET("Aqi/GetRankingData")
    Observable<List<Ranking>> getRankingData();

    /**
     * All three numeric arguments are primitive ints, so they are always sent and can't be
     * omitted. The Java names do not match the query names: startTime goes out as date, endTime as
     * auditState and stationTypesort as sort, so startTime=24 yields date=24.
     */
    @GET("measured/getStationHourlyDataLastTime")
    Observable<List<CityHourlyDataLastTime>> getStationHourlyDataLastTime(@Query("stationCode") String naturalCityCode,
                                                                          @Query("date") int startTime,
                                                                          @Query("auditState") int endTime,
                                                                          @Query("sort") int stationTypesort);

    /**
     * Daily counterpart of getStationHourlyDataLastTime, with the same mapping of int arguments to
     * date, auditState and sort under the measured/ path.
     */
    @GET("measured/getStationDaylyDataLastTime")
    Observable<List<CityHourlyDataLastTime>> getStationDaylyDataLastTime(@Query("stationCode") String naturalCityCode,
                                                                         @Query("date") int startTime,
                                                                         @Query("auditState") int endTime,
                                                                         @Query("sort") int stationTypesort);

    //景德镇获取区县数据接口
    @GET("getAreaForcastInfo")
    Observable<disfore> getdisforeDataData(@Query("cityId") String cityId);

    //江苏预报接口
    @GET("getJSForcastDatas")
    Observable<JSForcast> getJSForcastData(@Query("cityId") String cityId);


    //景德镇预报接口
    @GET("forcast1/cityDay")
    Observable<List<ForcastData>> getForcastData(@Query("cityCode") String id);

    //预报接口
    @GET("getCurrentWeather")
    Observable<temforeBean> getJSForcasttemData(@Query("cityId") String cityId);

    /**
     * Posts the tokon and cityCode in the query string and reads back the same List of ForcastData
     * as the GET on forcast1/cityDay.
     */
    @POST("polForcast/city")
    Observable<List<ForcastData>> getForeData(@Query("tokon") String tokon,
                                              @Query("cityCode") String cityCode);

    /**
     * Same path and return type as getCountryKey, so on one proxy both methods send an identical
     * request to the same URL.
     */
    @POST("login/getKey")
    Observable<Key> getKey();

    /**
     * Same path and parameters as getCountryAPITokon, and it builds the same request: key,
     * userName and pwd go in the query string of a bodiless POST.
     */
    @POST("login/getTokon")
    Observable<Tokon> getTokon(
            @Query("key") String key,
            @Query("userName") String username,
            @Query("pwd") String pwd);

    //徐州自动发布月数据

    @GET("getMonthlyWordData")
    Observable<MonthModel> getMonthData(@Query("date") String date);


    //发送排名数据

    @Headers("content-type:application/json;charset=utf-8")
    @POST("js/city-rank")
    Observable<RankDayBean> sentRankDay(@Body RequestBody params);

    /**
     * The query name here is citycode, all in lower case, unlike cityCode used elsewhere. The
     * server sees whatever spelling the annotation gives.
     */
    @GET("clear1/getobsCityData72")
    Observable<LastastHourData> getobsCityData72More(@Query("citycode") String cityCode);

    /**
     * The response type is generic, and Retrofit passes the full parameterized type BaseDingBean
     * of List of BasePolluteBean to the converter, so the converter can build the inner list
     * elements. Several codes travel as one string under citycodes.
     */
    @GET("clear1/getobsCityData")
    Observable<BaseDingBean<List<BasePolluteBean>>> getobsCityData(@Query("time") String time,
                                                                   @Query("citycodes") String cityCode);

    /**
     * No arguments; it reads the source data from clear1/getSource on the current base URL.
     */
    @GET("clear1/getSource")
    Observable<SourceBean> getSource();

    /**
     * Fetches the latest time from clear1/getLastTime, separate from the top-level getLastTime
     * used by getcountryTime.
     */
    @GET("clear1/getLastTime")
    Observable<DingTimeBean> getTime();


    /**
     * 查询市9日、省9时站点数据
     *
     * @param timeType   时间类型
     * @param sortColumn 排序字段
     * @return 市9日、省9时站点数据
     */

    //市9，省9,昨日市，昨日省
    @GET("superstaSortNew")
    Observable<NewComData> getComYesterdayData(@Query("sortColumn") String sortColumn,
                                               @Query("desc") Boolean desc,
                                               @Query("timeType") String timeType,
                                               @Query("type") String type);


    /**
     * Same endpoint as getComYesterdayData but without the type parameter, so type is never sent
     * from this method. The Boolean desc goes out as true or false, and a null desc is omitted.
     */
    @GET("superstaSortNew")
    Observable<NewComData> getComYesterdayDataDown(@Query("sortColumn") String sortColumn,
                                                   @Query("desc") Boolean desc,
                                                   @Query("timeType") String timeType);

    //小时排名数据
    @GET("superstaSortNew")
    Observable<NewComData> getComTodayData(@Query("sortColumn") String sortColumn,
                                           @Query("desc") Boolean desc,
                                           @Query("timeType") String timeType,
                                           @Query("type") String type);


    /**
     * Has exactly the same path, parameters and response type as getComTodayData, so both produce
     * the same request for the same arguments.
     */
    @GET("superstaSortNew")
    Observable<NewComData> getComTodayDataDown(@Query("sortColumn") String sortColumn,
                                               @Query("desc") Boolean desc,
                                               @Query("timeType") String timeType,
                                               @Query("type") String type);

    /**
     * 查询站点相关数据
     *
     * @param timeType   时间类型
     * @param sortColumn 排序字段
     * @return 站点相关数据
     */


    @GET("staSort")
    Observable<NewStaData> getStaTodayData(@Query("sortColumn") String sortColumn,
                                           @Query("desc") Boolean desc,
                                           @Query("timeType") String timeType,
                                           @Query("staType") String staType);


    /**
     * Shares the staSort path and all four query names with getStaTodayData. Today and yesterday
     * results differ only through the timeType and other arguments the caller passes.
     */
    @GET("staSort")
    Observable<NewStaData> getStaTodayDataDown(@Query("sortColumn") String sortColumn,
                                               @Query("desc") Boolean desc,
                                               @Query("timeType") String timeType,
                                               @Query("staType") String staType);


    /**
     * Builds the same request shape as getStaTodayData. What distinguishes a yesterday query is
     * only the timeType value supplied by the caller.
     */
    @GET("staSort")
    Observable<NewStaData> getStaYesterdayData(@Query("sortColumn") String sortColumn,
                                               @Query("desc") Boolean desc,
                                               @Query("timeType") String timeType,
                                               @Query("staType") String staType);

    /**
     * Yet another staSort declaration with the same four query names and the NewStaData response,
     * identical in request form to the three above.
     */
    @GET("staSort")
    Observable<NewStaData> getStaYesterdayDataDown(@Query("sortColumn") String sortColumn,
                                                   @Query("desc") Boolean desc,
                                                   @Query("timeType") String timeType,
                                                   @Query("staType") String staType);


    /**
     * 城市数据
     */
    @GET("getEnvLatestCityDayData")
    Observable<LastastHourData> getCityDailyLatestData(@Query("adm") String adm, @Query("pwd") String pwd,
                                                       @Query("days") String days, @Query("city") String city);

    /**
     * 详情
     */
    @GET("getEnvLatestCityHourData")
    Observable<LastastHourData> getCityHourlyData(@Query("adm") String adm, @Query("pwd") String pwd,
                                                  @Query("city") String city, @Query("hours") String hours);

    /**
     * 做图
     */
    @GET("measured/getCityDaylyDataLastTime")
    Observable<List<CityHourlyDataLastTime>> getCityDaylyDataLastTime(@Query("cityCode") String cityCode,
                                                                      @Query("date") int startTime,
                                                                      @Query("auditState") int endTime,
                                                                      @Query("sort") int cityHourlysort);

    /**
     * String version of the hourly city query: startTime is sent as date, endTime as auditState
     * and cityHourlysort as sort, next to tokon, cityCode and log. Any null string is simply left
     * out of the URL.
     */
    @POST("obs/getCityHourlyLatestData")
    Observable<List<CityHourlyDataLastTime>> getCityHourlyLatestData(@Query("tokon") String tokon,
                                                                     @Query("cityCode") String cityCode,
                                                                     @Query("date") String startTime,
                                                                     @Query("auditState") String endTime,
                                                                     @Query("sort") String cityHourlysort,
                                                                     @Query("log") String log);

    /**
     * Unlike getCityHourlyLatestData, this sends startTime and endTime under their own query
     * names, alongside auditState, sort and log, so a range is described by two values such as
     * startTime=A&endTime=B.
     */
    @POST("obs/getCityHourlyByDate")
    Observable<List<CityHourlyDataLastTime>> getCityHourlyByDate(@Query("tokon") String tokon,
                                                                 @Query("cityCode") String cityCode,
                                                                 @Query("startTime") String startTime,
                                                                 @Query("endTime") String endTime,
                                                                 @Query("auditState") String auditState,
                                                                 @Query("sort") String sort,
                                                                 @Query("log") String log);

    /**
     * The sociological argument is sent as date and cityCodeType as codeType. The reply is a JSON
     * list mapped to MonthData74 entries.
     */
    @POST("city/getMonthData")
    Observable<List<MonthData74>> getCityMonthData(@Query("tokon") String tokon,
                                                   @Query("code") String cityCode,
                                                   @Query("date") String sociological,
                                                   @Query("codeType") String cityCodeType,
                                                   @Query("auditState") String auditState);

    /**
     * A GET that still carries tokon in the query string, with the same five query names as
     * getCityMonthData. It maps the reply to CountryCityHourData entries.
     */
    @GET("city/getDailyData")
    Observable<List<CountryCityHourData>> getCityDayData(@Query("tokon") String tokon,
                                                         @Query("code") String cityCode,
                                                         @Query("date") String sociological,
                                                         @Query("codeType") String cityCodeType,
                                                         @Query("auditState") String auditState);

    /**
     * Hourly counterpart of getCityDaylyDataLastTime: the int arguments are always present and go
     * out as date, auditState and sort.
     */
    @GET("measured/getCityHourlyDataLastTime")
    Observable<List<CityHourlyDataLastTime>> getCityHourlyDataLastTime(@Query("cityCode") String cityCode,
                                                                       @Query("date") int startTime,
                                                                       @Query("auditState") int endTime,
                                                                       @Query("sort") int cityHourlysort);

    @Headers("content-type:application/json;charset=utf-8")
    @POST("extapi/jiangsu/airRank/queryAirQualityRank")
    Observable<RankYBYJData> getYBYJRankData(@Body RequestBody params, @QueryMap Map<String, String> header);
}
