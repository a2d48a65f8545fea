// Stand-in for the Firebase Analytics ktx extensions (com.google.firebase:firebase-analytics-ktx is not
// served): Firebase.analytics and logEvent with a parameters block, on the recording FirebaseAnalytics.
package com.google.firebase.analytics.ktx

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance

class ParametersBuilder {
    val bundle = Bundle()

    /**
     * Strings only; Firebase's builder also takes Long, Double and Bundle values.
     */
    fun param(key: String, value: String) = bundle.putString(key, value)
}

inline fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) =
    logEvent(name, ParametersBuilder().apply(block).bundle)
