package com.example.insect_detector_2.network

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.WikipediaSummaryServer

@RunWith(RobolectricTestRunner::class)
class WikipediaSummaryTest {
    private val server = WikipediaSummaryServer()
    private lateinit var wikipedia: WikipediaServices

    @Before
    fun start() {
        System.setProperty(RetrofitClientInstanceForWikiPedia.WIKI_BASE_URL_SETTING, server.start())
        wikipedia = RetrofitClientInstanceForWikiPedia.getRetrofitInstance().create(WikipediaServices::class.java)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun heldNameHasItsSummary() {
        val summary = wikipedia.getSummery("Western honey bee").execute().body()!!

        assertEquals("Western honey bee", summary.title)
        assertTrue(summary.extract.contains("colonies"))
        assertEquals("Species of insect", summary.description)
        assertTrue(java.net.URL(summary.originalimage.source).readBytes().isNotEmpty())
    }

    @Test
    fun unknownNameIsNotFound() {
        assertEquals(404, wikipedia.getSummery("Blue whale").execute().code())
    }
}
