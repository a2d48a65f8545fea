/*
 * Drives the app by hand rather than asserting anything. The base URL settings are filled first,
 * and the splash screen's started intent then builds MainActivity. Looper time is advanced so
 * queued work runs before the main screen's text and pixels are read. Native graphics mode makes
 * the decor view draw real pixels into the saved PNG.
 */
package com.example.insect_detector_2

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.insect_detector_2.di.AppModule
import com.example.insect_detector_2.network.RetrofitClientInstanceForWikiPedia
import com.example.insect_detector_2.ui.activities.MainActivity
import com.example.insect_detector_2.ui.activities.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.SocialBackendServer
import server.WikipediaSummaryServer
import java.io.File
import java.time.Duration

/**
 * The app's start here (README): starts the stub servers, launches SplashActivity under Robolectric as the launcher
 * does, runs its timers until MainActivity shows, prints what the main screen shows and saves a screenshot of it.
 * Not part of the test suite (the pom leaves it out); run it with `mvn -B test -Dtest=StartApp`.
 * A running backend can be given with -Dinsect.socialBaseUrl=... and -Dinsect.wikiBaseUrl=... on the command line;
 * otherwise both replacement servers start here, empty.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // A value given on the command line is kept; only a missing setting gets a fresh server,
        // whose start() result becomes the base URL.
        if (System.getProperty(AppModule.SOCIAL_BASE_URL_SETTING) == null) {
            System.setProperty(AppModule.SOCIAL_BASE_URL_SETTING, SocialBackendServer().start())
        }
        if (System.getProperty(RetrofitClientInstanceForWikiPedia.WIKI_BASE_URL_SETTING) == null) {
            System.setProperty(RetrofitClientInstanceForWikiPedia.WIKI_BASE_URL_SETTING, WikipediaSummaryServer().start())
        }
        println("Backend: " + System.getProperty(AppModule.SOCIAL_BASE_URL_SETTING))

        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        // Five seconds of looper clock, not wall time, let the splash screen's delayed work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // The splash screen's intent is replayed by hand; visible() attaches the window so the
        // views get a real size.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity)
            .setup().visible().get()
        // 50 steps of 100 ms looper time, with 20 ms real sleeps, give background calls about one
        // second of real time to post their results.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        println("Main screen")
        println("  toolbar: " + main.findViewById<TextView>(R.id.toolbar_title).text)
        val categories = main.findViewById<RecyclerView>(R.id.category_rv)
        println("  categories: " + texts(categories).joinToString(" | "))
        println("  posts:")
        MainActivity.PostHelper.posts.forEach { println("    ${it.title} (${it.category}) by ${it.userName}") }
        if (MainActivity.PostHelper.posts.isEmpty()) println("    none: the backend holds no post")

        val root = main.window.decorView
        // createBitmap refuses a zero width or height, so a window that was never laid out still
        // yields a 1-pixel image.
        val screenshot = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(screenshot))
        val file = File("target/main-screen.png")
        // PNG is lossless, so the quality 100 is ignored.
        file.outputStream().use { screenshot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + file.absolutePath)
    }

    /**
     * Collects texts depth first in child order. Only TextViews count, and a RecyclerView
     * contributes just the rows it currently holds.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
