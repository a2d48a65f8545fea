/*
 * Polling helpers for Robolectric tests. Each of 250 rounds drains the paused main looper, checks,
 * then sleeps 20 ms, so about five seconds pass before an AssertionError.
 */
package com.example.insect_detector_2

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import org.robolectric.Shadows.shadowOf

/** Waits, running the main looper, until this LiveData holds a value that passes [until]. */
fun <T> LiveData<T>.await(until: (T) -> Boolean = { true }): T {
    var value: T? = null
    // observeForever needs no lifecycle owner; the observer keeps only the latest value.
    val observer = Observer<T> { value = it }
    observeForever(observer)
    try {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { if (until(it)) return it }
            Thread.sleep(20)
        }
    } finally {
        // The observer is removed on return and on failure alike, so none outlives the call.
        removeObserver(observer)
    }
    throw AssertionError("no value came, last was $value")
}

/** Runs the main looper until [condition] holds, for a few seconds at most; [what] names it in the failure. */
fun waitFor(what: String = "the condition", condition: () -> Boolean) {
    repeat(250) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
    throw AssertionError("$what never held")
}
