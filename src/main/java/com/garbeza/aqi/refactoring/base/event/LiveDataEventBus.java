package com.garbeza.aqi.refactoring.base.event;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

/**
 * App-wide message bus over LiveData, one LiveData per tag. with() subscribes to values sent after
 * the subscription; withStickiness() also gets a value sent before it, once. Both read the values
 * that sendStickiness() puts under the same tag.
 */
public class LiveDataEventBus {

    private static final HashMap<String, MutableLiveData<Object>> sLiveDataMap = new HashMap<>();

    private LiveDataEventBus() {
    }

    /**
     * Non-sticky subscription to tag. T only names, for the caller, the type of value it expects.
     */
    public static <T> Event with(String tag) {
        return new DefaultEvent(sLiveDataMap, tag);
    }

    /**
     * Sticky subscription to tag.
     */
    public static Event withStickiness(String tag) {
        return new StickinessEvent(sLiveDataMap, tag);
    }

    /**
     * Sends value under tag. It stays in the tag's LiveData until a subscriber takes it, so a
     * sticky subscriber that comes later still gets it. Off the main thread it is posted to it.
     */
    public static void sendStickiness(String tag, Object value) {
        MutableLiveData<Object> liveData = sLiveDataMap.get(tag);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            sLiveDataMap.put(tag, liveData);
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }
}
