/*
 * Keeps a process-wide stack of registered activities so they can be counted, removed singly, or
 * all finished and cleared together.
 */
package com.garbeza.aqi.login.utils

import android.app.Activity
import java.util.Stack

object AppManager {
    private var activityStack: Stack<Activity?> = Stack<Activity?>()
    val activitySize: Int
        get() = activityStack.size

    fun addActivity(activity: Activity?) {
        if (activityStack == null) {
            activityStack = Stack<Activity?>()
        }
        activityStack.add(activity)
    }

    fun removeActivity(activity: Activity?) {
        // Only the first matching entry is removed, so an activity added twice stays once.
        activityStack.remove(activity)
    }

    fun finishAllActivity() {
        for (activity in activityStack) {
            activity!!.finish()
        }
        activityStack.clear()
    }

}
