package com.garbeza.aqi.login.base

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches [SafeLaunchBuilder.block] in this scope; an exception it throws goes to
 * [SafeLaunchBuilder.onError] (on the scope's dispatcher) instead of crashing the scope.
 * Cancellation is passed on, not reported.
 */
fun CoroutineScope.safeLaunch(init: SafeLaunchBuilder.() -> Unit): Job {
    val builder = SafeLaunchBuilder().apply(init)
    return launch {
        try {
            builder.mBlock?.invoke(this)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            builder.mOnError?.invoke(t)
        }
    }
}

class SafeLaunchBuilder {
    internal var mBlock: (suspend CoroutineScope.() -> Unit)? = null
    internal var mOnError: ((Throwable) -> Unit)? = null

    fun block(block: suspend CoroutineScope.() -> Unit) {
        mBlock = block
    }

    fun onError(onError: (Throwable) -> Unit) {
        mOnError = onError
    }
}
