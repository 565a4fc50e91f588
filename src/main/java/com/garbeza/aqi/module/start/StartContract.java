/*
 * Pairs the start screen's view and presenter interfaces; the presenter adds only
 * goToMainActivity.
 */
package com.garbeza.aqi.module.start;

import com.garbeza.aqi.base.BasePresenter;
import com.garbeza.aqi.base.BaseView;

public class StartContract {

    interface View extends BaseView<Presenter> {


    }

    interface Presenter extends BasePresenter {

        void goToMainActivity();
    }
}
