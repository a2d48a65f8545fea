// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics is not served): it records
// each logged event, with its parameters, in the order logged, and sends nothing.
package com.google.firebase.analytics

import android.os.Bundle

class FirebaseAnalytics internal constructor() {
    /**
     * loggedEvents has no counterpart in Firebase's class.
     */
    val loggedEvents = mutableListOf<Pair<String, Bundle?>>()

    fun logEvent(name: String, params: Bundle?) {
        loggedEvents += name to params
    }

    companion object {
        internal val instance = FirebaseAnalytics()
    }
}
