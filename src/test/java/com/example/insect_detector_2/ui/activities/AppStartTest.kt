/*
 * Robolectric test of the launch path. A user and one Butterflies post are created on a local
 * SocialBackendServer, and the splash screen's next intent is checked to be MainActivity. The feed
 * must then get at least one row.
 */
package com.example.insect_detector_2.ui.activities

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.example.insect_detector_2.R
import com.example.insect_detector_2.di.AppModule
import com.example.insect_detector_2.network.models.User
import com.ss.identification.network.models.CreatePostModel
import com.example.insect_detector_2.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.SocialBackendServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * A fresh server per test, stopped after it.
     */
    private val server = SocialBackendServer()

    @After
    fun stop() = server.stop()

    @Test
    fun launcherReachesTheFeedOfTheFirstCategory() {
        // The base URL setting is pointed at the server before the API is built from AppModule.
        System.setProperty(AppModule.SOCIAL_BASE_URL_SETTING, server.start())
        val api = AppModule.provideSocialApiServices()
        val author = api.createUser(User().apply { uid = "uid-ann"; name = "Ann" }).execute().body()!!.userId!!
        api.createPost(author, CreatePostModel().apply { title = "A monarch"; category = "Butterflies" }).execute()

        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        // Five seconds of looper clock let the splash screen's delayed start happen without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        // Robolectric does not start the next activity itself, so MainActivity is built from the
        // recorded intent.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val posts = main.findViewById<RecyclerView>(R.id.post_rv)
        waitFor { (posts.adapter?.itemCount ?: 0) > 0 }
    }
}
