/*
 * Holds the result of an app-update check for the UI. updateAppVersion asks MainRepository on an
 * IO thread, then on the main thread routes the reply into one of two LiveData fields.
 * Subscriptions go into a CompositeDisposable that onCleared empties, so a reply arriving after
 * the screen is gone is dropped.
 */
package com.garbeza.aqi.refactoring.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garbeza.aqi.refactoring.base.update.UpdateBean;
import com.garbeza.aqi.refactoring.base.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MainViewModel extends ViewModel {
    public final MutableLiveData<UpdateBean> mUpdateBean = new MutableLiveData<>();
    public final MutableLiveData<UpdateBean> mErrorVersionMsg = new MutableLiveData<>();
    private final MainRepository mRepository;
    private final CompositeDisposable mDisposable = new CompositeDisposable();


    @Inject
    public MainViewModel(MainRepository mRepository) {
        this.mRepository = mRepository;
    }

    public MutableLiveData<UpdateBean> getUpdateBean() {
        return mUpdateBean;
    }

    public void updateAppVersion(String version) {
        mDisposable.add(mRepository.updateApp(version)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // A reply counts as an update only when it is non-null, its code is 200 and it
                    // carries data; anything else goes to mErrorVersionMsg.
                    if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
                        mUpdateBean.postValue(bean);
                    } else {
                        mErrorVersionMsg.postValue(bean);
                    }
                }, throwable -> {
                    // Failures are only logged, and neither LiveData changes, so observers see
                    // nothing.
                    LogUtils.e(throwable.getMessage());
                }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes every pending request but leaves the container usable.
        mDisposable.clear();
    }
}
