/*
 * A click listener that drops repeat clicks arriving within a throttle window and passes the rest
 * to throttleClick. Subclasses may override getThrottleTime to change the default of 1000 ms.
 */
package com.zallavex.lesscode.core.other;

import android.view.View;

import java.util.Calendar;

public abstract class ViewThrottleClickListener implements View.OnClickListener {

    private static final int THROTTLE_TIME_DEFAULT = 1000;

    /**
     * It starts at 0, so the first click passes.
     */
    private long mLastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // The test uses strict greater-than, and only accepted clicks reset the time. With the
        // default, a click 1000 ms after the last accepted one is dropped, while one at 1001 ms
        // passes.
        if(currentTime - mLastClickTime > getThrottleTime()){
            mLastClickTime = currentTime;
            throttleClick(v);
        }
    }

    public long getThrottleTime(){
        return THROTTLE_TIME_DEFAULT;
    }

    public abstract void throttleClick(View v);
}
