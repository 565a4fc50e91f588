/*
 * Loads the air-quality calendar for the UI: getCal runs the repository request on the io
 * scheduler and posts the returned data list to callist, which observers read. Every subscription
 * goes into one CompositeDisposable that is cleared in onCleared, so responses that arrive after
 * the view model is cleared are dropped.
 */
package com.garbeza.aqi.refactoring.PollutionCalender;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class Pollutionviewmodel extends ViewModel {

    private final PollutionResPository mRepository;
    private final CompositeDisposable mDisposable;
    public final MutableLiveData<List<CalenderBean.DataBean.DataListBean>> callist = new MutableLiveData<>();

    @Inject
    public Pollutionviewmodel(PollutionResPository repository) {
        this.mDisposable = new CompositeDisposable();
        this.mRepository = repository;
    }

    public void getCal(String st,String ed,String code) {
        mDisposable.add(mRepository.getCal(st,ed,code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(calenderBean -> {
                            // When several getCal calls overlap, whichever response arrives last
                            // sets callist, regardless of the order the requests were made.
                            callist.postValue(calenderBean.getData().getDataList());

                        }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mDisposable.clear();
    }
}
