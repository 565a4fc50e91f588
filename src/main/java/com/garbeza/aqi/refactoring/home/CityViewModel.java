/*
 * Loads the data for the city air-quality screen into four LiveData holders: the latest reading,
 * the forecast list, the hourly list and the daily list. requestNetData fetches a data-source flag
 * and then a server time. Depending on that flag and on whether the city is local, it then starts
 * one of two sets of loaders. Each loader subscribes on the IO scheduler, posts its result to one
 * LiveData and registers its subscription in a shared CompositeDisposable, which onCleared clears.
 * The forecast list comes from zipping a weather request with a forecast-result request and
 * matching the two by date.
 */
package com.garbeza.aqi.refactoring.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garbeza.aqi.refactoring.base.model.BaseBean;
import com.garbeza.aqi.refactoring.base.model.BasePolluteBean;
import com.garbeza.aqi.refactoring.base.model.BaseWeatherBean;
import com.garbeza.aqi.refactoring.base.model.CityForecastEntity;
import com.garbeza.aqi.refactoring.base.model.CityForecastResultBean;
import com.garbeza.aqi.refactoring.base.utils.DateUtils;
import com.garbeza.aqi.refactoring.base.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CityViewModel extends ViewModel {

    private final CityRepository mRepository;
    /**
     * Collects every subscription started here so that onCleared can cancel all of them at once.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    /**
     * Written by both getCityEnvLatestHour and getDingCityEnvLatestList; null means no reading was
     * obtained.
     */
    private final MutableLiveData<BasePolluteBean> mCityEnvLatestHourBean = new MutableLiveData<>();
    private final MutableLiveData<List<CityForecastEntity>> mForecastList = new MutableLiveData<>();
    /**
     * Filled by getCityEnvHourData or getobsCityData72, depending on the source flag.
     */
    private final MutableLiveData<List<BasePolluteBean>> mCityEnvHourList = new MutableLiveData<>();
    private final MutableLiveData<List<BasePolluteBean>> mCityEnvDayList = new MutableLiveData<>();

    @Inject
    public CityViewModel(CityRepository repository) {
        mRepository = repository;
    }

    public MutableLiveData<BasePolluteBean> getCityEnvLatestHourBean() {
        return mCityEnvLatestHourBean;
    }

    public MutableLiveData<List<CityForecastEntity>> getForecastList() {
        return mForecastList;
    }

    public MutableLiveData<List<BasePolluteBean>> getCityEnvHourList() {
        return mCityEnvHourList;
    }

    /**
     * setValue has to run on the main thread, unlike the postValue calls the loaders use.
     */
    public void setCityEnvHourList(List<BasePolluteBean> dataBean) {
        mCityEnvHourList.setValue(dataBean);
    }

    public MutableLiveData<List<BasePolluteBean>> getCityEnvDayList() {
        return mCityEnvDayList;
    }

    public void setCityEnvDayList(List<BasePolluteBean> dataBean) {
        mCityEnvDayList.setValue(dataBean);
    }

    /**
     * The time request starts only inside the source callback because the time feeds the reading
     * requests. If either response carries a code other than 200, nothing further is requested and
     * no LiveData changes. sta is used only by the weather forecast request.
     */
    public void requestNetData(String cityCode, String sta,String isLocalCity) {

        mDisposable.add(mRepository.getSource().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(souce -> {
                    if (souce.getCode() == 200) {
                        mDisposable.add(mRepository.getTime().subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(time -> {
                                    if (time.getCode() == 200) {
                                         // When the flag is "1", readings come from ApiService
                                         // with the time as given. Any other value uses the
                                         // PollutionService observation endpoints with three zeros
                                         // appended to the time.
                                         if (souce.getData().equals("1")) {//内网
                                             // Non-local cities load only the latest reading, so
                                             // the forecast, hourly and daily LiveData keep
                                             // whatever they held before.
                                             if(isLocalCity.equals("1")){
                                                 //本地城市
                                                 getCityEnvLatestHour(cityCode, time.getData());
                                                 getCityWeatherForecast(cityCode, sta);
                                                 getCityEnvHourData(cityCode);
                                                 getCityEnvDayData(cityCode);
                                             }else
                                             {
                                                 //非本地城市
                                                 getCityEnvLatestHour(cityCode, time.getData());

                                             }

                                        } else {
                                             if(isLocalCity.equals("1")){
                                                 //本地城市
                                                 getDingCityEnvLatestList( time.getData()+"000",cityCode);
                                                 getCityWeatherForecast(cityCode, sta);
                                                 getobsCityData72(cityCode);
                                                 getCityEnvDayData(cityCode);

                                             }else
                                             {
                                                 //非本地城市
                                                 getDingCityEnvLatestList( time.getData()+"000",cityCode);

                                             }
                                        }
                                    }
                                }));
                    }
                }));

    }

    /**
     * Posts the first observation when the code is 200. Any other code, or a request error, posts
     * null, so observers must handle a missing reading.
     */
    public void getDingCityEnvLatestList(String obstime,String cityCode) {
        mDisposable.add(mRepository.getobsCityData(obstime,cityCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataBean -> {
                    if (dataBean.getCode()==200) {
                        mCityEnvLatestHourBean.postValue(dataBean.getData().get(0));
                    } else {
                        mCityEnvLatestHourBean.postValue(null);
                    }
                },e-> mCityEnvLatestHourBean.postValue(null)));
    }

    /**
     * Sets obsTime1 and obsTime2 to the same time, asking the hourly endpoint for a single
     * observation time, and takes its first entry as the latest reading.
     */
    public void getCityEnvLatestHour(String cityCode, String time) {
        Map<String, String> params = new HashMap<>();
        params.put("city", cityCode);
        params.put("adm", "zhfxcpb");
        params.put("pwd", "YOUR_ENV_API_PASSWORD");
        params.put("obsTime1", time);
        params.put("obsTime2", time);
        mDisposable.add(mRepository.getCityEnvHourData(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataBean -> {
                    // Status is compared as the string "200". A null response or a missing or
                    // empty content list posts null, the same as an error.
                    if (dataBean != null && dataBean.getStatus().equals("200") && dataBean.getContent() != null && dataBean.getContent().size() > 0) {
                        mCityEnvLatestHourBean.postValue(dataBean.getContent().get(0));
                    } else {
                        mCityEnvLatestHourBean.postValue(null);
                    }
                },e-> mCityEnvLatestHourBean.postValue(null)));
    }

    /**
     * Joins the weather forecast for station sta with the air-quality forecast for cityCode into
     * the forecast list. An error is only logged, and the list keeps its old value.
     */
    public void getCityWeatherForecast(String cityCode,
                                       String sta
    ) {
        Map<String, String> params = new HashMap<>();
        params.put("sta", sta);
        params.put("adm", "jilin");
        params.put("pwd", "YOUR_WEATHER_API_PASSWORD");
        // Chooses the forecast issue time from the current hour: before 11 it uses yesterday plus
        // "20", 11 to 14 today plus "08", 15 to 22 today plus "12", and 23 today plus "20". At
        // hour 13, for example, the request uses today's date followed by "08". Both bounds always
        // receive the same value.
        int currentHour = DateUtils.getCurrentHour();
        if (currentHour < 11) {
            // replace strips every dash, so yesterday's date is sent as plain digits ahead of the
            // hour suffix.
            params.put("obsTime1", DateUtils.getYesterdayDate().replace("-","") + "20");
            params.put("obsTime2", DateUtils.getYesterdayDate().replace("-","") + "20");
        } else {
            if (currentHour <= 14) {
                params.put("obsTime1", DateUtils.getYearAndMouthAndDayRequestData() + "08");
                params.put("obsTime2", DateUtils.getYearAndMouthAndDayRequestData() + "08");
            } else if (currentHour <= 22) {
                params.put("obsTime1", DateUtils.getYearAndMouthAndDayRequestData() + "12");
                params.put("obsTime2", DateUtils.getYearAndMouthAndDayRequestData() + "12");
            } else {
                params.put("obsTime1", DateUtils.getYearAndMouthAndDayRequestData() + "20");
                params.put("obsTime2", DateUtils.getYearAndMouthAndDayRequestData() + "20");
            }
        }
        Observable<BaseBean<List<BaseWeatherBean>>> getWeatherData = mRepository.getCityWeatherForecast(params);
        Observable<CityForecastResultBean> getRainyData = mRepository.getCityForecastResult(cityCode);
        /**
         * 合并两个网络请求结果
         */
        mDisposable.add(Observable.zip(getWeatherData, getRainyData, new BiFunction<BaseBean<List<BaseWeatherBean>>, CityForecastResultBean, List<CityForecastEntity>>() {
            @Override
            public List<CityForecastEntity> apply(BaseBean<List<BaseWeatherBean>> listBaseBean, CityForecastResultBean cityForecastResultBean) throws Exception {
                List<CityForecastEntity> cityForecastacts = new ArrayList<>();
                // Both responses are usable, so each forecast day is joined with the weather entry
                // for the same date. The forecast list decides the rows, so weather entries with
                // no forecast day are dropped.
                if (cityForecastResultBean != null && listBaseBean != null
                        && listBaseBean.getContent() != null
                        && cityForecastResultBean.getResult() != null
                        && cityForecastResultBean.getResult().getForcasts() != null
                        && cityForecastResultBean.getResult().getForcasts().size() > 0) {
                    List<CityForecastResultBean.ResultBean.ForcastsBean> forcasts = cityForecastResultBean.getResult().getForcasts();
                    List<BaseWeatherBean> content = listBaseBean.getContent();
                    for (int i = 0; i < forcasts.size(); i++) {
                        CityForecastResultBean.ResultBean.ForcastsBean forcastsBean = forcasts.get(i);
                        BaseWeatherBean commonTime = setCommonTime(forcastsBean.getDate(), content);
                        if (commonTime != null) {
                            // Temperature is built night first, then day: night 3 and day 12 give
                            // "3℃~12".
                            CityForecastEntity cityForecastEntity = new CityForecastEntity(forcastsBean.getDate(),
                                    forcastsBean.getPrimary(), forcastsBean.getLevel(), commonTime.getDayInfo()
                                    , String.valueOf(commonTime.getDayImg()), commonTime.getNightTemperature() + "℃~"
                                    + commonTime.getDayTemperature(), commonTime.getDayDirect(),
                                    commonTime.getDayPower(), forcastsBean.getAqi());
                            cityForecastacts.add(cityForecastEntity);
                        } else {
                            // No weather entry matches this date, so the weather fields get "-999"
                            // and the air-quality fields are kept.
                            CityForecastEntity cityForecastEntity = new CityForecastEntity(forcastsBean.getDate(),
                                    forcastsBean.getPrimary(), forcastsBean.getLevel(), "-999"
                                    , "-999", "-999", "-999",
                                    "-999", forcastsBean.getAqi());
                            cityForecastacts.add(cityForecastEntity);
                        }
                    }
                } else if (cityForecastResultBean != null
                        && cityForecastResultBean.getResult() != null
                        && cityForecastResultBean.getResult() != null
                        && cityForecastResultBean.getResult().getForcasts() != null
                        && cityForecastResultBean.getResult().getForcasts().size() > 0) {
                    List<CityForecastResultBean.ResultBean.ForcastsBean> forcasts = cityForecastResultBean.getResult().getForcasts();

                    for (int i = 0; i < forcasts.size(); i++) {
                        CityForecastResultBean.ResultBean.ForcastsBean forcastsBean = forcasts.get(i);

                        CityForecastEntity cityForecastEntity = new CityForecastEntity(forcastsBean.getDate(),
                                forcastsBean.getPrimary(), forcastsBean.getLevel(), "-999"
                                , "-999", "-999", "-999",
                                "-999", forcastsBean.getAqi());
                        cityForecastacts.add(cityForecastEntity);

                    }
                }
                return cityForecastacts;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<CityForecastEntity>>() {
                    @Override
                    public void accept(List<CityForecastEntity> cityForecastEntities) throws Exception {
                        mForecastList.postValue(cityForecastEntities);
                    }
                }, e -> LogUtils.e(e.getMessage())));

    }

    /**
     * Linear search that returns the first weather entry whose obsTime, converted by
     * timeStampToDate, exactly equals the forecast date string. Returns null when nothing matches
     * or the list is empty.
     */
    private BaseWeatherBean setCommonTime(String time, List<BaseWeatherBean> list) {
        for (BaseWeatherBean baseWeatherBean : list) {
            if (time.equals(DateUtils.timeStampToDate(baseWeatherBean.getObsTime()))) {
                return baseWeatherBean;
            }
        }
        return null;
    }

    /**
     * Asks for hourly readings from getLastYesterdayCurrentDate up to getCurrentDate. Only a "200"
     * status with a non-empty list updates the LiveData; any other response leaves the previous
     * list.
     */
    public void getCityEnvHourData(String cityCode) {
        Map<String, String> params = new HashMap<>();
        params.put("city", cityCode);
        params.put("adm", "zhfxcpb");
        params.put("pwd", "YOUR_ENV_API_PASSWORD");
        params.put("obsTime1", DateUtils.getLastYesterdayCurrentDate());
        params.put("obsTime2", DateUtils.getCurrentDate());
        mDisposable.add(mRepository.getCityEnvHourData(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataBean -> {
                    if (dataBean != null && dataBean.getStatus().equals("200") && dataBean.getContent() != null && dataBean.getContent().size() > 0) {
                        mCityEnvHourList.postValue(dataBean.getContent());
                    }
                }));
    }

    /**
     * Alternative source for the hourly list, posting the data list as returned. A code other than
     * 200 leaves the previous list.
     */
    public void getobsCityData72(String cityCode) {

        mDisposable.add(mRepository.getobsCityData72( cityCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataBean -> {
                    if (dataBean.getCode()==200) {
                        mCityEnvHourList.postValue(dataBean.getData());
                    }
                }));
    }

    /**
     * Asks for daily readings from getDayStartDate with hour "00" up to the current date. Only a
     * non-empty "200" response is posted.
     */
    public void getCityEnvDayData(String cityCode) {
        Map<String, String> params = new HashMap<>();
        params.put("city", cityCode);
        params.put("adm", "zhfxcpb");
        params.put("pwd", "YOUR_ENV_API_PASSWORD");
        params.put("obsTime1", DateUtils.getDayStartDate() + "00");
        params.put("obsTime2", DateUtils.getCurrentDate());
        mDisposable.add(mRepository.getCityEnvDayData(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataBean -> {
                    if (dataBean != null && dataBean.getStatus().equals("200") && dataBean.getContent() != null && dataBean.getContent().size() > 0) {
                        mCityEnvDayList.postValue(dataBean.getContent());
                    }
                }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes every request still registered, so no callback posts into this ViewModel after
        // it is cleared.
        mDisposable.clear();
    }
}
