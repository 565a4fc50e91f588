package com.garbeza.aqi.refactoring.base.event;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

/**
 * 类（无、有）粘性事件
 */
public interface Event {

    /**
     * 事件订阅
     *
     * @param activity 订阅者
     * @param observer 观察者
     */
    void observe(ComponentActivity activity, Observer<Object> observer);

    /**
     * 事件订阅
     *
     * @param fragment 订阅者
     * @param observer 观察者
     */
    void observe(Fragment fragment, Observer<Object> observer);

    /**
     * 事件永久订阅
     *
     * @param activity 订阅者
     * @param observer 观察者
     */
    void observeForever(ComponentActivity activity, Observer<Object> observer);

    /**
     * 事件永久订阅
     *
     * @param fragment 订阅者
     * @param observer 观察者
     */
    void observeForever(Fragment fragment, Observer<Object> observer);
}
