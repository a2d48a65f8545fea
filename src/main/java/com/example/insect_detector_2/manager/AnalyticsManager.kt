package com.example.insect_detector_2.manager

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

object AnalyticsManager {

    private val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    /**
     * Logs eventName; a non-null exception is attached under the key "Exception", otherwise the
     * event carries no parameters.
     */
    fun logEvent(eventName: String, exception: String?) {
            firebaseAnalytics.logEvent(eventName) {
                if (exception != null) {
                    param(
                        "Exception",
                        exception
                    )
                }
            }
    }
}
