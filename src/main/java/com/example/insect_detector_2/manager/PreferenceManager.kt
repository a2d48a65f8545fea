/*
 * Keeps the app's few settings in one private SharedPreferences file, each stored under its Key's
 * enum name, so renaming a Key constant leaves its old value unread. Writes use apply(), which
 * saves to disk in the background, while reads in the same process see the new value at once.
 */
package com.example.insect_detector_2.manager

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

/** The app's settings, kept in SharedPreferences under the names of their keys. */
@Singleton
class PreferenceManager @Inject constructor(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    enum class Key {
        IS_APP_PREMIUM, IS_APP_ADS_FREE, NOTIFICATION_TOKEN
    }

    fun getBoolean(key: Key, default: Boolean): Boolean = preferences.getBoolean(key.name, default)

    /**
     * A missing or null string reads as empty, never as null.
     */
    fun getString(key: Key): String = preferences.getString(key.name, null).orEmpty()

    fun put(key: Key, value: String) = preferences.edit().putString(key.name, value).apply()

    fun put(key: Key, value: Boolean) = preferences.edit().putBoolean(key.name, value).apply()

    companion object {
        private const val PREFERENCES_NAME = "insect_preferences"

        fun getInstance(context: Context) = PreferenceManager(context.applicationContext)
    }
}
