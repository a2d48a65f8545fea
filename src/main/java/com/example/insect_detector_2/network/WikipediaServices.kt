/*
 * Fetches a page summary from the Wikipedia REST API. getSummary puts the name into the URL path,
 * so characters such as spaces are percent-encoded.
 */
package com.example.insect_detector_2.network

import com.example.insect_detector_2.network.models.Summary

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface WikipediaServices {
    @GET("{name}")
    fun getSummary(@Path("name") name : String) : Call<Summary>

    companion object{
        val BASE_URL : String = "https://en.wikipedia.org/api/rest_v1/page/summary/"
    }
}
