/*
 * Non-sticky event channel for one tag in a shared map of LiveData objects: observers get only
 * values set after they subscribe. The four observe methods lead to two private paths, a
 * lifecycle-bound one that reuses the tag's LiveData and a forever one that installs a fresh
 * LiveData and removes its observer when the owner is destroyed.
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
 * Event Impl(默认)
 */
public class DefaultEvent implements Event {
    /**
     * Entries are created lazily by subscribe and replaced by subscribeForever; instances meet
     * other holders of the same map only through this shared state.
     */
    private final HashMap<String, MutableLiveData<Object>> mLiveDataMap;
    private final String mTag;

    public DefaultEvent(HashMap<String, MutableLiveData<Object>> liveDataMap, String tag) {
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
        // Shares the tag's LiveData (creating it if absent) and skips the value it already holds,
        // so a value set before subscribing is never delivered. That is what makes this event non-sticky.
        MutableLiveData<Object> liveData = mLiveDataMap.get(mTag);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            mLiveDataMap.put(mTag, liveData);
        }
        // A one-element array lets the anonymous observer clear it. Example: the tag holds "A"; on
        // subscribing, LiveData replays "A", which matches by identity and is dropped; a later "B"
        // is delivered. Only the first callback is checked, so the same object set again later
        // still arrives.
        final Object[] stale = {liveData.getValue()};
        if (liveData != null) {
            liveData.observe(owner, new Observer<Object>() {
                @Override
                public void onChanged(Object o) {
                    Object skip = stale[0];
                    stale[0] = null;
                    if (skip != null && o == skip) {
                        return;
                    }
                    observer.onChanged(o);
                }
            });
        }
    }

    private void subscribeForever(LifecycleOwner owner, Observer<Object> observer) {
        // A new empty LiveData replaces any existing one for the tag, so nothing set earlier is
        // replayed; observers already attached to the replaced instance stay on it.
        mLiveDataMap.put(mTag, new MutableLiveData<>());
        MutableLiveData<Object> liveData = mLiveDataMap.get(mTag);
        Observer foreverObserver = new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                observer.onChanged(o);
            }
        };
        if (liveData != null) {
            liveData.observeForever(foreverObserver);
        }
        // observeForever is not tied to a lifecycle, so this hook removes the observer at
        // ON_DESTROY from whatever LiveData the map holds for the tag at that moment.
        owner.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            void onDestroy() {
                Objects.requireNonNull(mLiveDataMap.get(mTag)).removeObserver(foreverObserver);
            }
        });
    }

}
