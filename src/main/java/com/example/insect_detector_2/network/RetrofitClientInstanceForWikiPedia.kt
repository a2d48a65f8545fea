/*
 * Builds a new Retrofit client on every call. It parses JSON with Moshi and its Kotlin reflection
 * adapters and delivers callbacks on the main thread. The base URL comes from the system property
 * named by WIKI_BASE_URL_SETTING, falling back to WikipediaServices.BASE_URL. Retrofit rejects a
 * base URL that does not end in a slash.
 */
package com.example.insect_detector_2.network

import android.os.Handler
import android.os.Looper
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The Retrofit client for the Wikipedia page summaries. */
object RetrofitClientInstanceForWikiPedia {
    /** The setting that points the client elsewhere than WikipediaServices.BASE_URL. */
    const val WIKI_BASE_URL_SETTING = "insect.wikiBaseUrl"

    fun getRetrofitInstance(): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty(WIKI_BASE_URL_SETTING, WikipediaServices.BASE_URL)!!)
        // Call callbacks come on the main thread, as their users expect, also where Retrofit does not see Android.
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .addConverterFactory(
            MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build())
        )
        .build()
}
