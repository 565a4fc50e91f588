/*
 * Sticky, consume-once event channel for one tag in a shared LiveData map: a value set before
 * subscribing is still delivered because LiveData replays its current value, but once delivered
 * the tag's LiveData is swapped for an empty one and the observer re-attaches to it.
 * Lifecycle-bound and forever subscriptions both follow this deliver, replace, resubscribe cycle.
 */
package com.garbeza.aqi.refactoring.base.event;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.HashMap;
import java.util.Objects;

/**
 * Sticky Event Impl
 */
public class StickinessEvent implements Event {
    private final HashMap<String, MutableLiveData<Object>> mLiveDataMap;
    private final String mTag;

    public StickinessEvent(HashMap<String, MutableLiveData<Object>> liveDataMap, String tag) {
        this.mLiveDataMap = liveDataMap;
        this.mTag = tag;
    }

    @Override
    public void observe(ComponentActivity activity, Observer<Object> observer) {
        subscribe(activity, observer);
    }

    @Override
    public void observe(Fragment fragment, Observer<Object> observer) {
        subscribe(fragment, observer);
    }

    @Override
    public void observeForever(ComponentActivity activity, Observer<Object> observer) {
        subscribeForever(activity, observer);
    }

    @Override
    public void observeForever(Fragment fragment, Observer<Object> observer) {
        subscribeForever(fragment, observer);
    }

    private void subscribe(LifecycleOwner owner, Observer<Object> observer) {
        if (!this.mLiveDataMap.containsKey(this.mTag) || this.mLiveDataMap.get(this.mTag) == null) {
            this.mLiveDataMap.put(this.mTag, new MutableLiveData<>());
        }
        MutableLiveData<Object> liveData = this.mLiveDataMap.get(this.mTag);
        if (liveData != null) {
            liveData.observe(owner, t -> {
                observer.onChanged(t);  // 回调给观察者
                // Only the first observer to handle a value replaces the entry; others on the same
                // LiveData find a different instance in the map and skip, so each still gets the
                // value once. Example: X and Y observe L and "A" arrives; X swaps L for L2, Y sees
                // L2 and only resubscribes.
                if (mLiveDataMap.get(mTag) == liveData) {
                    mLiveDataMap.put(mTag, new MutableLiveData<>());    // 收到事件后替换为新的LiveData
                }
                // The old LiveData keeps this observer until the owner is destroyed, but the map
                // no longer points to it.
                subscribe(owner, observer); // 监听新替换的LiveData
            });
        }
    }

    private void subscribeForever(LifecycleOwner owner, Observer<Object> observer) {
        if (!this.mLiveDataMap.containsKey(this.mTag) || this.mLiveDataMap.get(this.mTag) == null) {
            this.mLiveDataMap.put(this.mTag, new MutableLiveData<>());
        }
        Observer watchForeverObserver = t -> {  // 将监听的结果处理抽离出来，方便手动进行注册和反注册
            observer.onChanged(t);  // 回调给观察者
            // Unlike subscribe, this replacement is not checked against the instance that
            // delivered the value.
            mLiveDataMap.put(mTag, new MutableLiveData<>());    // 收到事件后替换为新的LiveData
            this.subscribeForever(owner, observer); // 监听新替换的LiveData
        };
        if (this.mLiveDataMap.get(this.mTag) != null) {
            // 进行观察
            Objects.requireNonNull(this.mLiveDataMap.get(this.mTag)).observeForever(watchForeverObserver);
        }
        // 反注册
        owner.getLifecycle().addObserver(new LifecycleObserver() {
            // Each pass through subscribeForever adds its own ON_DESTROY hook, which removes that
            // pass's observer from the LiveData the map holds at destruction time.
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            void onDestroy() {
                if (mLiveDataMap.get(mTag) != null) {
                    Objects.requireNonNull(mLiveDataMap.get(mTag)).removeObserver(watchForeverObserver); // 进行反注册
                }
            }
        });
    }
}
