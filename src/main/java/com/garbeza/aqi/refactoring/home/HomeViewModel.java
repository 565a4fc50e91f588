/*
 * Loads city data from HomeRepository on the IO scheduler and publishes it through two LiveData
 * fields that the home fragment observes: the saved-city list and the city matched to a location
 * fix. Every subscription goes into one CompositeDisposable that is cleared in onCleared, which
 * drops any result still pending.
 */
package com.garbeza.aqi.refactoring.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garbeza.aqi.refactoring.base.dao.CityEntity;
import com.garbeza.aqi.refactoring.base.dao.CityListEntity;
import com.garbeza.aqi.refactoring.base.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class HomeViewModel extends ViewModel {

    private final HomeRepository mRepository;
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    /**
     * Null is never posted here, because getLocalCity skips null lists.
     */
    private final MutableLiveData<List<CityEntity>> mLocalCityList = new MutableLiveData<>();
    /**
     * Holds null after a lookup that found no city, so observers must check for null.
     */
    private final MutableLiveData<CityEntity> mLocationCity = new MutableLiveData<>();

    @Inject
    public HomeViewModel(HomeRepository repository) {
        this.mRepository = repository;
    }

    public MutableLiveData<List<CityEntity>> getLocalCityList() {
        return mLocalCityList;
    }

    public MutableLiveData<CityEntity> getLocationCity() {
        return mLocationCity;
    }

    public void getLocalCity() {
        // The query runs on IO and the result is delivered on the main thread. Failures are only
        // logged, and the list LiveData keeps its previous value.
        mDisposable.add(
                mRepository.getLocalCity()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(cityList -> {
                            if (cityList != null) {
                                mLocalCityList.postValue(cityList);
                            }
                        }, throwable -> LogUtils.e(throwable.getMessage())));
    }

    /**
     * Only the first matching row is used: if the name matches two rows, the one at index 0
     * becomes the location city and the other is dropped.
     */
    public void getCityMatch(String cityName) {
        Disposable disposable = mRepository.getCityListByName(cityName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cityListEntities -> {
                    if (cityListEntities.isEmpty()) {
                        mLocationCity.postValue(null);
                    } else {
                        CityListEntity item = cityListEntities.get(0);
                        // Copies the eight fields of the match into a new CityEntity in
                        // constructor order.
                        CityEntity cityEntity = new CityEntity(item.getCityCode(), item.getCityName(), item.getInitial(), item.getProvince(),
                                item.getProvinceEnable(), item.getCityType(), item.getStaCode(), item.getType());
                        mLocationCity.postValue(cityEntity);
                    }
                });
        mDisposable.add(disposable);
    }

    public void saveCity(CityListEntity entity) {
        mRepository.saveCity(entity);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes every pending subscription; the container stays usable.
        mDisposable.clear();
    }
}
