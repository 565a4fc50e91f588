/*
 * Wraps the app-update request for MainViewModel and returns an RxJava Observable of UpdateBean
 * for a version string.
 */
package com.garbeza.aqi.refactoring.main;

import com.garbeza.aqi.refactoring.base.di.RetrofitUpdateManager;
import com.garbeza.aqi.refactoring.base.model.ApiService;
import com.garbeza.aqi.refactoring.base.update.UpdateBean;

import io.reactivex.Observable;

import javax.inject.Inject;

public class MainRepository {
    private ApiService mService;

    @Inject
    public MainRepository(ApiService mService) {
        this.mService = mService;
    }

    /**
     * Creates the API through the RetrofitUpdateManager singleton on every call and returns its
     * update stream for the given version.
     */
    public Observable<UpdateBean> updateApp(String version) {
        return RetrofitUpdateManager
                .getInstance()
                .createApi(ApiService.class)
                .updateApp(version);
    }
}
