/*
 * Holds the city picker's data as LiveData and runs CityListRepository queries on the io
 * scheduler, delivering results on the main thread. All subscriptions go into one
 * CompositeDisposable that onCleared clears. The duplicate check replaces mSaveSuccess before each
 * query, so callers fetch it with getSaveBoolean only after calling saveCityAndJudge.
 */
package com.garbeza.aqi.refactoring.picker;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garbeza.aqi.refactoring.base.dao.CityEntity;
import com.garbeza.aqi.refactoring.base.dao.CityListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CityListViewModel extends ViewModel {
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private final CityListRepository mRepository;
    private final MutableLiveData<List<CityListEntity>> mCityList = new MutableLiveData<>();//保存所有城市信息
    private final MutableLiveData<List<CityEntity>> mAddCityList = new MutableLiveData<>();//保存添加的城市信息
    /**
     * Not final because setSaveBoolean swaps in a fresh instance, dropping any earlier result and
     * its observers.
     */
    private MutableLiveData<Boolean> mSaveSuccess = new MutableLiveData<>();//城市是否添加重复信息
    private final MutableLiveData<CityListEntity> mLocationCity = new MutableLiveData<>();//定位城市信息
    @Inject
    public CityListViewModel(CityListRepository repository){
        mRepository = repository;
    }

    public MutableLiveData<List<CityListEntity>> getCityList() {
        return mCityList;
    }

    public MutableLiveData<List<CityEntity>> getAddCityList() {
        return mAddCityList;
    }

    public MutableLiveData<Boolean> getSaveBoolean() {
        return mSaveSuccess;
    }

    //重置保存结果的LiveData
    private void setSaveBoolean() {
        mSaveSuccess = new MutableLiveData<>();
    }

    public MutableLiveData<CityListEntity> getLocationCity() {
        return mLocationCity;
    }

    /**
     * Sorting by initial here is what lets CityListMainAdapter treat each letter as one contiguous
     * run; the list is sorted in place and posted as that same object.
     */
    public void getAllListCity() {
        mDisposable.add(mRepository.getAllLocalCity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cityListEntity -> {
                    if (cityListEntity != null) {
                        //根据首字母进行排序
                        Collections.sort(cityListEntity, (o1, o2) ->
                                o1.getInitial().compareTo(o2.getInitial())
                        );
                        mCityList.postValue(cityListEntity);
                    }
                }, throwable -> Log.e("getAllListCity", throwable.toString()))
        );
    }

    public void getAddCity() {
        mDisposable.add(mRepository.getAddLocalCity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cityEntity -> {
                    if (cityEntity != null) {
                        mAddCityList.postValue(cityEntity);
                    }
                }, throwable -> Log.e("getAllListCity", throwable.toString()))
        );
    }

    //查询当前城市对应的城市实体类信息
    public void queryLocationCity(String cityName){
        // An empty result or an error both post null, which the activity shows as location failed;
        // when several cities share the name only the first is used.
        final Disposable mLocationDisposable = mRepository.queryLocationCity(cityName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entities -> {
                            if (entities != null && !entities.isEmpty()) {
                                mLocationCity.postValue(entities.get(0));
                            } else {
                                mLocationCity.postValue(null);
                            }
                        },
                        throwable -> mLocationCity.postValue(null));
        mDisposable.add(mLocationDisposable);
    }

    //检测将要保存的城市信息在本地数据库中是否重复
    public void saveCityAndJudge(CityListEntity city) {
        // Replaced before querying so an observer attached after this call sees only this check's
        // answer, never an earlier one.
        setSaveBoolean();
        mDisposable.add(mRepository.queryLocalListCity(city.getCityName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cityEntity ->
                {
                    //如果查询到的列表为空，说明不重复保存，返回true值
                    if (cityEntity.isEmpty()) {
                        // An empty query result means no stored city has this name, e.g. zero rows
                        // posts true and one row posts false.
                        mSaveSuccess.postValue(true);
                    } else { //否则为false
                        mSaveSuccess.postValue(false);
                    }
                    Log.e("saveCityAndJudge", cityEntity.toString());
                }, throwable -> { //出现异常时按不可保存处理
                    Log.e("saveCityAndJudge", "cityEntity为空");
                    mSaveSuccess.postValue(false);
                })
        );
    }

    //最终保存城市信息
    public void saveCity(CityEntity cityEntity) {
        mRepository.save(cityEntity);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes current subscriptions but, unlike dispose, keeps accepting new ones,
        // which matters because the activity calls this directly.
        mDisposable.clear();
    }
}
