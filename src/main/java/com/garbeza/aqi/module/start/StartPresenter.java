/*
 * Handles leaving the start screen. goToMainActivity posts a message to handler, and handleMessage
 * then opens MainRefactoringActivity and finishes the activity given to the constructor.
 */
package com.garbeza.aqi.module.start;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.litesuits.orm.LiteOrm;
import com.garbeza.aqi.config.Global;
import com.garbeza.aqi.config.SharedPreferencesUtil;
import com.garbeza.aqi.general.LiteOrmManager;
import com.garbeza.aqi.model.CountrySite;
import com.garbeza.aqi.refactoring.MainRefactoringActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StartPresenter implements StartContract.Presenter {

    public Activity activity;
    public Date startTime;
    public SharedPreferencesUtil sp;

    protected List<CountrySite> countrySites = new ArrayList<CountrySite>();
    protected List<CountrySite> countryCitySites = new ArrayList<CountrySite>();
    protected LiteOrm liteOrm = LiteOrmManager.getLiteOrm(Global.getContext());

    /**
     * sp opens the same repwd preferences that StartActivity writes; startTime records when the
     * presenter was built.
     */
    public StartPresenter(Activity activity) {
        this.activity = activity;
        startTime = new Date(System.currentTimeMillis());
        sp = new SharedPreferencesUtil(Global.getContext(), "repwd");

    }

    /**
     * Built with the default Handler constructor, so it is bound to the looper of the thread that
     * constructs the presenter, and the navigation runs there.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Intent intent = new Intent(activity, MainRefactoringActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }

    };

    @Override
    public void goToMainActivity() {
        // Uptime 0 has already passed, so the message is due at once, but it still runs later on
        // the handler's looper rather than inside the caller.
        handler.sendEmptyMessageAtTime(1, 0);
    }

}
