/*
 * Loads the latest air-quality readings for the cities saved on the device. getLocalCity reads the
 * stored cities, builds a comma-separated code string with the location city first, and hands it
 * to getSource. getSource fetches a source flag and then a time, and picks one of two list
 * requests. Both list requests keep only readings whose code appears in that string, in the
 * string's order, and post them to the single LiveData the activity observes. All subscriptions
 * share one CompositeDisposable that onCleared clears.
 */
package com.garbeza.aqi.refactoring.manager;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garbeza.aqi.refactoring.base.AppConstants;
import com.garbeza.aqi.refactoring.base.dao.CityEntity;
import com.garbeza.aqi.refactoring.base.model.BasePolluteBean;
import com.garbeza.aqi.refactoring.base.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CityManagerViewModel extends ViewModel {

    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private final MutableLiveData<List<BasePolluteBean>> mCityEnvLatestListBean = new MutableLiveData<>();
    private final CityRepository mRepository;

    @Inject
    public CityManagerViewModel(CityRepository repository) {
        mRepository = repository;
    }

    public MutableLiveData<List<BasePolluteBean>> getCityEnvLatestListBean() {
        return mCityEnvLatestListBean;
    }

    public void getLocalCity() {
        mDisposable.add(mRepository.getLocalCity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cityEntities -> {
                    // Nothing is requested when no city is stored, so the LiveData keeps its old
                    // value even if a location city is known.
                    if (cityEntities != null && !cityEntities.isEmpty()) {
                        StringBuilder sb = new StringBuilder();
                        if (!AppConstants.locationCityCode.isEmpty()) {
                            // The location city goes first, so it ends up at position 0, which the
                            // adapter checks for its location label.
                            sb.append(AppConstants.locationCityCode).append(",");
                        }
                        for (CityEntity entity : cityEntities) {
                            // Each code is followed by a comma: with location A and stored B and C
                            // the string is "A,B,C,", and split drops the trailing empty piece. A
                            // code listed twice yields its reading twice.
                            sb.append(entity.getCityCode()).append(",");
                        }
                        getSource(sb.toString());
                    }
                }, throwable -> LogUtils.e(throwable.getMessage())));
    }

    public void getSource(String citycode) {
        mDisposable.add(mRepository.getSource()
                .subscribeOn(Schedulers.io())
                .observeOn((AndroidSchedulers.mainThread()))
                .subscribe(sourceBean -> {
                    // The time request starts only after a source reply with code 200, because
                    // both values are needed to choose and fill the list request.
                    if (sourceBean.getCode() == 200) {
                        mDisposable.add(mRepository.getTime()
                                .subscribeOn(Schedulers.io())
                                .observeOn((AndroidSchedulers.mainThread()))
                                .subscribe(dingTimeBean -> {
                                    if (dingTimeBean.getCode() == 200) {
                                        // source "1" uses the hourly city data service, otherwise the calendar service
                                        if (sourceBean.getData().equals("1")) {
                                            getCityEnvLatestList(citycode, dingTimeBean.getData());
                                        } else {
                                            // The calendar request gets the time with "000"
                                            // appended and takes the time before the codes, the
                                            // reverse of getCityEnvLatestList's argument order.
                                            getDingCityEnvLatestList(dingTimeBean.getData() + "000", citycode);
                                        }
                                    }
                                }));
                    }
                }));
    }

    public void getCityEnvLatestList(String cityCodes, String times) {
        Map<String, String> map = new HashMap<>();
        map.put("city", cityCodes);
        map.put("adm", "YOUR_ADMIN_NAME");
        map.put("pwd", "YOUR_PASSWORD");
        // The same time value is sent as both obsTime1 and obsTime2.
        map.put("obsTime1", times);
        map.put("obsTime2", times);
        mDisposable.add(mRepository.getCityEnvHourData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(basePolluteBean -> {
                    // Only a status of "200" with non-empty content updates the LiveData;
                    // otherwise the previous list stays.
                    if (basePolluteBean != null && basePolluteBean.getStatus().
                            equals("200") && basePolluteBean.getContent() != null && basePolluteBean.getContent().size() > 0) {
                        List<BasePolluteBean> polluteBeans = basePolluteBean.getContent();
                        List<BasePolluteBean> polluteBeanList = new ArrayList<>();
                        // The loop walks the requested codes, not the reply, so the output follows
                        // the request order: for "A,B,C," and a reply ordered C, A, the result is
                        // A then C, and B is left out.
                        String[] strings = cityCodes.split(",");
                        for (String s : strings) {
                            for (int j = 0; j < polluteBeans.size(); j++) {
                                BasePolluteBean bean = polluteBeans.get(j);
                                // The inner loop stops at the first reading for a code, so extra
                                // readings for the same code in the reply are ignored.
                                if (!s.isEmpty() && !bean.getCityCode().isEmpty() && bean.getCityCode().equals(s)) {
                                    polluteBeanList.add(bean);
                                    break;
                                }
                            }
                        }
                        // Observers receive the filtered list on the main thread; an empty
                        // filtered list is still posted here.
                        mCityEnvLatestListBean.postValue(polluteBeanList);
                    }
                }));
    }

    public void getDingCityEnvLatestList(String time, String cityCodes) {
        mDisposable.add(mRepository.getobsCityData(time, cityCodes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(basePolluteBean -> {
                    // Filters the same way as getCityEnvLatestList, but success is the numeric
                    // code 200 and the readings come from getData.
                    if (basePolluteBean.getCode() == 200) {
                        List<BasePolluteBean> polluteBeans = basePolluteBean.getData();
                        List<BasePolluteBean> polluteBeanList = new ArrayList<>();
                        String[] strings = cityCodes.split(",");
                        for (String s : strings) {
                            for (int j = 0; j < polluteBeans.size(); j++) {
                                BasePolluteBean bean = polluteBeans.get(j);
                                if (!s.isEmpty() && !bean.getCityCode().isEmpty() && bean.getCityCode().equals(s)) {
                                    polluteBeanList.add(bean);
                                    break;
                                }
                            }
                        }
                        mCityEnvLatestListBean.postValue(polluteBeanList);
                    }
                }));
    }

    public void deleteCity(String city) {
        // Runs on the calling thread; CityManagerActivity calls it from a new thread.
        mRepository.deleteCity(city);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mDisposable.clear();
    }
}
