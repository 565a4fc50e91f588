/*
 * Thin pass-through over PollutionService: getCal forwards its three arguments to the service's
 * calendar request and returns that Observable unchanged.
 */
package com.garbeza.aqi.refactoring.PollutionCalender;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PollutionResPository {

    private final PollutionService mService;

    @Inject
    public PollutionResPository(PollutionService service) {
        this.mService = service;
    }

    public Observable<CalenderBean> getCal(String st, String ed, String code) {
        return mService.getCal(st, ed, code);
    }
}
