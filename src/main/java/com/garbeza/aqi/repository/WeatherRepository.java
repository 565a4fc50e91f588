/*
 * Single shared gateway through which callers get RxJava Observables for the app's network
 * requests. Each method picks one of several Retrofit instances from RetrofitManager and creates a
 * WeatherService proxy from it on every call. It then either forwards its arguments unchanged or
 * first builds a request body: a Gson-serialized bean for the sentYJ and sentpollutemodel calls,
 * or an org.json object for the ranking query. The class keeps no state besides the singleton
 * reference, so calls can be made in any order, and results reach the caller only through the
 * returned Observables.
 */
package com.garbeza.aqi.repository;

import com.google.gson.Gson;
import com.garbeza.aqi.model.CKYJbean;
import com.garbeza.aqi.model.CityHourlyDataLastTime;
import com.garbeza.aqi.model.CountryIndex;
import com.garbeza.aqi.model.CountryYesData;
import com.garbeza.aqi.model.Device;
import com.garbeza.aqi.model.ExcelRankData;
import com.garbeza.aqi.model.Forecastmodel;
import com.garbeza.aqi.model.JSForcast;
import com.garbeza.aqi.model.LastastHourData;
import com.garbeza.aqi.model.MonthModel;
import com.garbeza.aqi.model.NewComData;
import com.garbeza.aqi.model.NewCountryIndex;
import com.garbeza.aqi.model.NewStaData;
import com.garbeza.aqi.model.RankDayBean;
import com.garbeza.aqi.model.RankYBYJData;
import com.garbeza.aqi.model.Ranking;
import com.garbeza.aqi.model.Update;
import com.garbeza.aqi.model.countrymodel;
import com.garbeza.aqi.model.firstmodel;
import com.garbeza.aqi.model.pollutemodelbean;
import com.garbeza.aqi.model.ranknowmodel;
import com.garbeza.aqi.model.sentMessBean;
import com.garbeza.aqi.model.sentYJBean;
import com.garbeza.aqi.model.sentpollutemodel;
import com.garbeza.aqi.model.temforeBean;
import com.garbeza.aqi.model.timebean;
import com.garbeza.aqi.refactoring.base.model.BaseDingBean;
import com.garbeza.aqi.refactoring.base.model.BasePolluteBean;
import com.garbeza.aqi.refactoring.base.model.DingTimeBean;
import com.garbeza.aqi.refactoring.base.model.SourceBean;
import com.garbeza.aqi.repository.config.RetrofitManager;
import com.garbeza.aqi.repository.services.WeatherService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.http.Query;

import rx.Observable;

public class WeatherRepository {

    /**
     * volatile makes a fully constructed repository visible to other threads once the reference is
     * set, which the double-checked locking in getInstance relies on.
     */
    private static volatile WeatherRepository instance;

    private WeatherRepository() {

    }

    /**
     * Double-checked locking: the unsynchronized first check skips the lock once the instance
     * exists, and the second check inside the lock stops two threads that both saw null from each
     * creating a repository.
     */
    public static WeatherRepository getInstance() {
        if (instance == null) {
            synchronized (WeatherRepository.class) {
                if (instance == null) {
                    instance = new WeatherRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Every method builds a fresh WeatherService proxy from the chosen Retrofit instance on each
     * call; the RetrofitManager getter used decides which Retrofit configuration (base URL,
     * client, converters) the request goes through, so moving a call to another getter changes
     * where it is sent.
     */
    public Observable<Update> checkUpdate() {
        return RetrofitManager.getRxRetrofit().create(WeatherService.class).checkUpdate();
    }

    public Observable<CKYJbean> checkYJ() {
        return RetrofitManager.getJSYJRetrofit().create(WeatherService.class).checkYJ();
    }

    public Observable<ResponseBody> downLoadFile(String fileUrl) {
        return RetrofitManager.getJSYJRetrofit().create(WeatherService.class).downLoadFile(fileUrl);
    }

    public Observable<String> registerDevice(Device device) {
        return RetrofitManager.getRxRetrofit().create(WeatherService.class).registerDevice(device);
    }

    /**
     * skip and take are passed through unchanged; no bounds are checked here.
     */
    public Observable<Forecastmodel> getForecast(int skip, int take){
        return RetrofitManager.getJSFCRxRetrofit().create(WeatherService.class).getForeCast(skip,take);
    }

    /**
     * The parameter map is passed as-is; its keys are not checked here, so the service call
     * defines which entries matter.
     */
    public Observable<ExcelRankData> getExcelRankData(HashMap<String, Object> parmaMap){
        return RetrofitManager.getJSCTTRxRetrofit().create(WeatherService.class).getExcelRankData(parmaMap);
    }


    public Observable<ExcelRankData> getExcelStaData(HashMap<String, Object> parmaMap){
        return RetrofitManager.getJSCTTRxRetrofit().create(WeatherService.class).getExcelStaData(parmaMap);
    }

    public Observable<NewComData> getAllComData(HashMap<String, Object> parmaMap){
        return RetrofitManager.getJSCTTRxRetrofit().create(WeatherService.class).getAllComData(parmaMap);
    }
    /**
     * The Today and Yesterday county lookups use different Retrofit instances: today's go through
     * getJSCTTRxRetrofit, yesterday's through getJSFCRxRetrofit.
     */
    public Observable<CountryIndex> getCountyTodayData(String param, String dateTime){
        return RetrofitManager.getJSCTTRxRetrofit().create(WeatherService.class).getCountyTodayData(param, dateTime);
    }

    public Observable<NewCountryIndex> getCountyTodayDataDown(String param, String dateTime){
        return RetrofitManager.getJSCTTRxRetrofit().create(WeatherService.class).getCountyTodayDataDown(param, dateTime);
    }

    public Observable<CountryYesData> getCountyYesterdayData(String param, String dateTime){
        return RetrofitManager.getJSFCRxRetrofit().create(WeatherService.class).getCountyYesterdayData(param, dateTime);
    }

    public Observable<CountryYesData> getCountyYesterdayDataDown(String param){
        return RetrofitManager.getJSFCRxRetrofit().create(WeatherService.class).getCountyYesterdayDataDown(param);
    }

    /**
     * The four ranking arguments are forwarded by position to getExcelRankDatadowm, so their order
     * must match that method's parameters.
     */
    public Observable<ExcelRankData> getExcelRankDataDown(String time, String timeType, String cityType, String sortColumn){
        return RetrofitManager.getJSCTTRxRetrofit().create(WeatherService.class).getExcelRankDatadowm(time, timeType, cityType, sortColumn);
    }

    /**
     * The sort argument is not forwarded: the ascending flag is always true and the period is
     * fixed to "day". The Down variants below pass false instead, and the Yesterday ones pass
     * "yestday".
     */
    public Observable<NewStaData> getStaTodayData(String param, Boolean sort, String belongCity){
        return RetrofitManager.getJSCTTRxRetrofit().create(WeatherService.class).getStaTodayData(param, true,"day",belongCity);
    }

    public Observable<NewComData> getComTodayData(String param, String belongCity){
        return RetrofitManager.getJSCTTRxRetrofit().create(WeatherService.class).getComTodayData(param, true,"day",belongCity);
    }

    public Observable<NewStaData> getStaTodayDataDown(String param, Boolean sort, String belongCity){
        return RetrofitManager.getJSCTTRxRetrofit().create(WeatherService.class).getStaTodayDataDown(param, false,"day",belongCity);
    }

    public Observable<NewComData> getComTodayDataDown(String param, String belongCity){
        return RetrofitManager.getJSCTTRxRetrofit().create(WeatherService.class).getComTodayDataDown(param, false,"day",belongCity);
    }

    public Observable<NewStaData> getStaYesterdayData(String param, Boolean sort, String belongCity){
        return RetrofitManager.getJSCTTRxRetrofit().create(WeatherService.class).getStaYesterdayData(param, true,"yestday",belongCity);
    }

    public Observable<NewStaData> getStaYesterdayDataDown(String param, Boolean sort, String belongCity){
        return RetrofitManager.getJSCTTRxRetrofit().create(WeatherService.class).getStaYesterdayDataDown(param, false,"yestday",belongCity);
    }

    public Observable<NewComData> getComYesterdayData(String param, String belongCity){
        return RetrofitManager.getJSCTTRxRetrofit().create(WeatherService.class).getComYesterdayData(param, true,"yestday",belongCity);
    }

    /**
     * Calls the same service method as getComYesterdayData, not a separate Down endpoint; only the
     * flag differs, false here instead of true.
     */
    public Observable<NewComData> getComYesterdayDataDown(String param, String belongCity){
        return RetrofitManager.getJSCTTRxRetrofit().create(WeatherService.class).getComYesterdayData(param, false,"yestday",belongCity);
    }

    public Observable<MonthModel> getMonthData(String date){
        return RetrofitManager.getJSFCRxRetrofit().create(WeatherService.class).getMonthData(date);
    }

    public Observable<countrymodel> getcountry(String time,String type){
        return RetrofitManager.getJSFCRxRetrofit().create(WeatherService.class).getcountry(time,type);
    }

    public Observable<timebean>  getcountryTime(){
        return RetrofitManager.getJSCTTRxRetrofit().create(WeatherService.class).getcountryTime();
    }


    public Observable<List<CityHourlyDataLastTime>>  getHourlyData(String cityCode){
        return RetrofitManager.getJSFCRxRetrofit().create(WeatherService.class).getHourlyData(cityCode);
    }
    public Observable<String> heartbeat(@Query("deviceNumber") String deviceNumber) {
        return RetrofitManager.getRxRetrofit().create(WeatherService.class).heartbeat(deviceNumber);
    }

    /**
     * The ranking list comes back as a raw List<Ranking> through getRxRetrofit, unlike the later
     * rankings, which arrive in wrapper beans from other Retrofit instances.
     */
    public Observable<List<Ranking>> getRankingData() {
        return RetrofitManager.getRxRetrofit().create(WeatherService.class).getRankingData();
    }


    /**
     * Builds the body instead of forwarding fields: the question and quizzer device go into a
     * sentYJBean, Gson turns it into JSON, and it is posted as an application/json UTF-8 body.
     */
    public Observable<sentMessBean> sentYJData(@Query("question")String question, @Query("quizzerDevice")String quizzerDevice) {
        WeatherService service = RetrofitManager.getJSYJRetrofit().create(WeatherService.class);
        sentYJBean sentMessBean = new sentYJBean();
        sentMessBean.setQuestion(question);
        sentMessBean.setQuizzerDevice(quizzerDevice);
        String s = new Gson().toJson(sentMessBean);
        return  service.sentYJ(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s));
    }
    /**
     * sortColumn is used as the ascending flag, not a column name. The column is fixed to
     * airQualityIndex, timeType to month, cityType to 338, and cityCode and province to empty
     * strings; only month and year come from the caller.
     */
    public Observable<pollutemodelbean> getpollutemodel(@Query("month") Integer month,
                                                        @Query("year") Integer year,
                                                        @Query("year") Boolean sortColumn) {
        WeatherService service = RetrofitManager.getsCCloudRetrofit().create(WeatherService.class);
        sentpollutemodel s=new sentpollutemodel();
        s.setAsc(sortColumn);
        s.setCityCode("");
        s.setCityType(338);
        s.setMonth(month);
        s.setProvince("");
        s.setSortColumn("airQualityIndex");
        s.setTimeType("month");
        s.setYear(year);

        String ss=new Gson().toJson(s);
        return  service.sentpollute(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), ss));

    }

    /**
     * Sends the same body as getDistrictCity plus the yoy flag, through the same sentDistrictCity
     * service call. Month and year are fixed to 1 here, so only timeType, sortColumn, the asc
     * flag, province and yoy choose the ranking.
     */
    public Observable<pollutemodelbean> getcityrank(@Query("timeType") String timeType,
                                                 @Query("sortColumn") String sortColumn,
                                                 @Query("asc") Boolean sortColumn1,
                                                 @Query("province") String province,
                                                 @Query("yoy") boolean yoy) {
        WeatherService service = RetrofitManager.getsCCloudRetrofit().create(WeatherService.class);
        sentpollutemodel s=new sentpollutemodel();
        s.setYoy(yoy);
        s.setAsc(sortColumn1);
        s.setCityCode("");
        s.setCityType(338);
        s.setMonth(1);
        s.setProvince(province);
        s.setSortColumn(sortColumn);
        s.setTimeType(timeType);
        s.setYear(1);
        String ss=new Gson().toJson(s);
        return  service.sentDistrictCity(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), ss));
    }

    /**
     * Same request body as getcityrank, yoy included, but posted through sentRankDay and parsed as
     * RankDayBean.
     */
    public Observable<RankDayBean> getRankDay(@Query("timeType") String timeType,
                                                    @Query("sortColumn") String sortColumn,
                                                    @Query("asc") Boolean sortColumn1,
                                                    @Query("province") String province,
                                                    @Query("yoy") boolean yoy) {
        WeatherService service = RetrofitManager.getsCCloudRetrofit().create(WeatherService.class);
        sentpollutemodel s=new sentpollutemodel();
        s.setYoy(yoy);
        s.setAsc(sortColumn1);
        s.setCityCode("");
        s.setCityType(338);
        s.setMonth(1);
        s.setProvince(province);
        s.setSortColumn(sortColumn);
        s.setTimeType(timeType);
        s.setYear(1);
        String ss=new Gson().toJson(s);
        return  service.sentRankDay(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), ss));
    }

    /**
     * Builds an org.json body from the caller's values plus fixed dataType sccomp and
     * weatherDeductDust 1, with the lists wrapped in JSONArray; put can throw JSONException, which
     * propagates to the caller.
     */
    public Observable<RankYBYJData> getYBYJRankData(String siteType,
                                                  ArrayList<String> codeArr,
                                                  String codeType,
                                                  ArrayList<String> targetArr,
                                                  String dateType,
                                                  String startTime,
                                                  String endTime,
                                                  String rankTarget,
                                                  String sortField1,
                                                  ArrayList<String> remarkArr,
                                                  String sortField2)throws IOException, JSONException {
        WeatherService service = RetrofitManager.getDingRxRetrofit().create(WeatherService.class);
        JSONObject param = new JSONObject();

        new ArrayList<>().add("sumToIndex");
        param.put("siteType",siteType);
        param.put("dataType","sccomp");
        param.put("codeArr",new JSONArray(codeArr));
        param.put("codeType",codeType);
        param.put("targetArr",new JSONArray(targetArr));
        param.put("dateType",dateType);
        param.put("startTime",startTime);
        param.put("endTime",endTime);
        param.put("rankTarget",rankTarget);
        // sortField1 fills sortField and sortField2 fills sameRateSort; swapping the arguments
        // swaps the two sort keys.
        param.put("sortField", sortField1);
        param.put("sameRateSort", sortField2);
        param.put("weatherDeductDust",1);
        // remarkArr is added only when it holds at least one item, so an empty list leaves the key
        // out of the body; a null list throws here.
        if (remarkArr.size()!=0){
            param.put("remarkArr",new JSONArray(remarkArr));
        }

        // userId and dataKey travel in a separate map beside the JSON body rather than inside it;
        // WeatherService decides how the map is sent.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId","YOUR_USER_ID");
        map.put("dataKey","YOUR_DATA_KEY");

        return  service.getYBYJRankData(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param.toString()),map);
    }

    /**
     * Unlike getcityrank, this never calls setYoy, so the yoy argument is ignored and the body
     * keeps whatever yoy value sentpollutemodel starts with.
     */
    public Observable<pollutemodelbean> getDistrictCity(@Query("timeType") String timeType,
                                                    @Query("sortColumn") String sortColumn,
                                                    @Query("asc") Boolean sortColumn1,
                                                    @Query("province") String province,
                                                    @Query("yoy") boolean yoy) {
        WeatherService service = RetrofitManager.getsCCloudRetrofit().create(WeatherService.class);
        sentpollutemodel s=new sentpollutemodel();
        s.setAsc(sortColumn1);
        s.setCityCode("");
        s.setCityType(338);
        s.setMonth(1);
        s.setProvince(province);
        s.setSortColumn(sortColumn);
        s.setTimeType(timeType);
        s.setYear(1);
        String ss=new Gson().toJson(s);
        return  service.sentDistrictCity(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), ss));
    }
    /**
     * Shares the RankDayBean response type with getRankDay but sends only timeType and dataValue
     * rather than a JSON body.
     */
    public Observable<RankDayBean>  getDingRankingData(String timeType,String dataValue){
        return RetrofitManager.getDingRxRetrofit().create(WeatherService.class).getDingRankingData(timeType,dataValue);
    }
    /**
     * The hourly and daily city rankings take the same three arguments and differ only in the
     * service method called.
     */
    public Observable<ranknowmodel> getcitieshour(String timeType,String sortColumn,Boolean sortColumn1){
        return RetrofitManager.getsCCloudRetrofit().create(WeatherService.class).getcitieshour(timeType,sortColumn,sortColumn1);
    }
    public Observable<ranknowmodel> getcitiesday(String timeType,String sortColumn,Boolean sortColumn1){
        return RetrofitManager.getsCCloudRetrofit().create(WeatherService.class).getcitiesday(timeType,sortColumn,sortColumn1);
    }


    public Observable<JSForcast> getJSForcastData(String cityCode){
        return RetrofitManager.getJSFCRxRetrofit().create(WeatherService.class).getJSForcastData(cityCode);
    }

    public Observable<temforeBean> getJSForcasttemData(String cityCode){
        return RetrofitManager.getJSYBRxRetrofit().create(WeatherService.class).getJSForcasttemData(cityCode);
    }

    public Observable<firstmodel> getInter(String appKey){
        return RetrofitManager.getIntRxRetrofit().create(WeatherService.class).getInter(appKey);
    }


    /**
     * Both getNweRxRetrofit calls pass fixed tenant and sign strings first, then the caller's
     * arguments in order; here days comes before code.
     */
    public Observable<LastastHourData> getCityDailyLatestData(String days,String code) {
        WeatherService service = RetrofitManager.getNweRxRetrofit().create(WeatherService.class);

        return service.getCityDailyLatestData("YOUR_TENANT_NAME","YOUR_SIGN",days,code);
    }

    /**
     * Forwards to getCityHourlyData despite the method name; city and hours are passed in that
     * order after the fixed tenant and sign.
     */
    public Observable<LastastHourData> getCountryCityGroupInfo(String city,String hours) {
        WeatherService service = RetrofitManager.getNweRxRetrofit().create(WeatherService.class);

        return service.getCityHourlyData("YOUR_TENANT_NAME","YOUR_SIGN",city,hours);
    }

    public Observable<LastastHourData> getobsCityData72More(String params){
        return RetrofitManager.getDingRxRetrofit().create(WeatherService.class).getobsCityData72More(params);
    }

    /**
     * getTime, getobsCityData72More, getobsCityData and getSource all go through
     * getDingRxRetrofit, the same instance used by getYBYJRankData.
     */
    public Observable<DingTimeBean> getTime(){
        return RetrofitManager.getDingRxRetrofit().create(WeatherService.class).getTime();
    }

    /**
     * The response is a BaseDingBean wrapping a list of BasePolluteBean; sccomp and params are
     * forwarded as given.
     */
    public Observable<BaseDingBean<List<BasePolluteBean>>> getobsCityData(String sccomp,String params){
        return RetrofitManager.getDingRxRetrofit().create(WeatherService.class).getobsCityData(sccomp,params);
    }

    public Observable<SourceBean> getSource(){
        return RetrofitManager.getDingRxRetrofit().create(WeatherService.class).getSource();
    }

}
