/*
 * Drives the premium screen, the remove-ads purchase, the ad slots and the drawer's actions
 * through real activities under Robolectric, against a local social backend and a static purchase
 * list that each test fills and clears. Each test builds screens, clicks their views, drains the
 * main looper with idle or idleFor so that posted and delayed work runs, and then reads the next
 * started intent, a toast or the preference flags. Use main() before any check of MainActivity's
 * started intents, because it takes the premium screen that the first resume opens. Ad checks
 * compare the global counters in Constants before and after an action, because those counters keep
 * growing across screens.
 */
package com.example.insect_detector_2.ui.activities

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.example.insect_detector_2.ApplicationClass
import com.example.insect_detector_2.R
import com.example.insect_detector_2.di.AppModule
import com.example.insect_detector_2.manager.PreferenceManager.Key
import com.example.insect_detector_2.network.models.Post
import com.example.insect_detector_2.utils.Constants
import com.example.insect_detector_2.utils.Constants.ITEM_SKU_PRO_USER_SUB
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import server.SocialBackendServer
import java.time.Duration

/** Premium, remove ads, the ad slots and the drawer's actions, run through the screens. */
@RunWith(RobolectricTestRunner::class)
class PremiumAdsDrawerTest {
    /**
     * Each test gets its own server: start() returns its base URL and stop() shuts it down.
     */
    private val server = SocialBackendServer()
    private val app get() = ApplicationClass.mInstance
    /**
     * Both flags are read again on every access, so a check made after idle() sees what a purchase
     * flow has just written; an unset key reads as false.
     */
    private val isPremium get() = app.preferenceManager.getBoolean(Key.IS_APP_PREMIUM, false)
    private val isAdsFree get() = app.preferenceManager.getBoolean(Key.IS_APP_ADS_FREE, false)

    @Before
    fun start() {
        // This is set before any screen is built, so every screen the test opens reads this
        // server's address under that setting.
        System.setProperty(AppModule.SOCIAL_BASE_URL_SETTING, server.start())
        // The purchase list is reached through the class rather than an instance, so it is cleared
        // at both ends; otherwise a purchase added by storeHolds would carry into the next test.
        BillingClient.testPurchases.clear()
    }

    @After
    fun stop() {
        BillingClient.testPurchases.clear()
        server.stop()
    }

    /**
     * Runs every task that is already due on the main looper without moving the clock; delayed
     * tasks stay queued until idleFor moves time forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun storeHolds(product: String) {
        // Records the product as purchased, with a token built from its id (for example
        // token-remove_ads), so that a later purchase or restore click finds it held.
        BillingClient.testPurchases += Purchase(listOf(product), Purchase.PurchaseState.PURCHASED, "token-$product")
    }

    /** MainActivity after its first counted resume, which opens the premium screen; that start is taken. */
    private fun main(): MainActivity {
        // setup() takes the activity through create, start and resume, and idle() then runs what
        // the resume posted.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Popping this start here means a caller's next(main) sees only the starts that its own
        // clicks caused.
        shadowOf(main).nextStartedActivity
        return main
    }

    /**
     * Pops the oldest started intent not yet taken, or returns null when none is left, so each
     * call moves on by one.
     */
    private fun next(activity: android.app.Activity) = shadowOf(activity).nextStartedActivity

    /**
     * A missing start gives null on the left side, so the assertion fails instead of throwing.
     */
    private fun assertOpens(activity: android.app.Activity, className: String) =
        assertEquals(className, next(activity)?.component?.className)

    @Test
    fun premiumScreenShowsItsOffersAndStartsAnUnpaidSubscription() {
        val premium = Robolectric.buildActivity(PremiumProActivity::class.java).setup().get()
        val binding = premium.binding
        // The offer pager must hold exactly five pages.
        assertEquals(5, premium.findViewById<ViewPager2>(R.id.viewPager).adapter!!.itemCount)
        // What IS_APP_PREMIUM gives; the ads go only with the separate remove-ads product.
        assertEquals(listOf("Unlimited scans", "Customer support", "No premium prompts"),
            listOf(binding.textView15, binding.textView18, binding.textView19).map { it.text.toString() })
        // The price between the fixed prefix and suffix comes from the product details, so only
        // the two ends are checked.
        assertTrue(binding.cont.text.startsWith("Get premium in ") && binding.cont.text.endsWith("/week"))
        // The close button and the limited-version link start hidden and appear once 3.5 s of
        // looper time have passed.
        assertEquals(View.INVISIBLE, binding.crossIv.visibility)
        assertEquals(View.INVISIBLE, binding.contLimVersion.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        assertEquals(View.VISIBLE, binding.crossIv.visibility)
        assertEquals(View.VISIBLE, binding.contLimVersion.visibility)

        // The purchase list is empty here, so the get-pro click must leave IS_APP_PREMIUM false.
        binding.getPro.performClick()
        idle()
        assertFalse(isPremium)

        binding.cancelSubs.performClick()
        // Each link click starts one intent; they are popped in click order.
        assertEquals("https://support.google.com/googleplay/answer/7018481", next(premium).dataString)
        binding.termOfServices.performClick()
        binding.privacyPolicy.performClick()
        // Terms and privacy both open view intents; their two starts are read in click order.
        assertEquals(listOf(Intent.ACTION_VIEW, Intent.ACTION_VIEW), listOf(next(premium).action, next(premium).action))
        binding.crossIv.performClick()
        // The close button finishes the screen rather than starting another one.
        assertTrue(premium.isFinishing)
    }

    @Test
    fun premiumScreenOpensFromToolbarAndDrawer() {
        val main = main()
        // The toolbar button and the drawer item each start the premium screen once.
        main.binding.toolbarTop.premiumBtn.performClick()
        assertOpens(main, PremiumProActivity::class.java.name)
        main.binding.navigationLayout.goPremium.performClick()
        assertOpens(main, PremiumProActivity::class.java.name)
    }

    @Test
    fun premiumScreenOpensOnEveryThirdCountedResumeWhileNotPremium() {
        // The controller is kept so the test can drive pause and resume cycles itself.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val opened = mutableListOf<Boolean>()
        // The setup resume is entry 0 of the list.
        opened += next(main) != null
        // Seven pause and resume cycles follow, and each records whether a start happened. By the
        // rule in the comment below, only entry 4 is true after the first, which gives true at
        // indices 0 and 4.
        repeat(7) {
            controller.pause().resume()
            opened += next(main) != null
        }
        // The first resume counts 3; the one after the premium screen is not counted; then 4, 5, 6.
        assertEquals(listOf(true, false, false, false, true, false, false, false), opened)
    }

    /**
     * Whether the splash waits for the app-open ad past its 5 s, a new MainActivity requests an interstitial, and the
     * gallery's banner slot starts loading. Animation frames are held so that they don't move the clock.
     */
    private fun adsShown(): List<Boolean> {
        // Animation frames would move the clock on their own, so they are paused and only the
        // timed steps below move it.
        ShadowChoreographer.setPaused(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Stops one millisecond short of 5 s and then runs just the next queued task; if that task
        // is the splash's 5 s timer, MainActivity starts here and atFiveSeconds holds it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999))
        shadowOf(Looper.getMainLooper()).runOneTask()
        // A null here means the splash kept waiting; the due tasks then run, and either way the
        // start must be MainActivity.
        val atFiveSeconds = next(splash)
        idle()
        assertEquals(MainActivity::class.java.name, (atFiveSeconds ?: next(splash)).component!!.className)
        // The load counter is global, so an interstitial request is detected as growth across
        // building MainActivity.
        val requests = Constants.LOAD_AD_REQUEST
        main()
        val interstitial = Constants.LOAD_AD_REQUEST > requests
        // The gallery is only created, not resumed, so its shimmer state is read straight after
        // onCreate; an empty activity extra is passed.
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, Intent().putExtra("activity", "")).create().get()
        // The order is: splash waited past 5 s, interstitial requested, banner shimmer started.
        return listOf(atFiveSeconds == null, interstitial, gallery.binding.shimmerLayout.isShimmerStarted)
    }

    @Test
    fun removeAdsUnpaidKeepsTheAds() {
        val main = main()
        main.binding.toolbarTop.noAdsBtn.performClick()
        idle()
        // With nothing held on the store, the click shows a waiting toast and leaves
        // IS_APP_ADS_FREE false.
        assertEquals("Please wait!", ShadowToast.getTextOfLatestToast())
        assertFalse(isAdsFree)
        // All three ad paths stay active when the remove-ads product is not held.
        assertEquals(listOf(true, true, true), adsShown())
    }

    @Test
    fun removeAdsBoughtOnTheStoreMakesTheAppAdsFree() {
        // The product is held before the click, so the click finds it and sets IS_APP_ADS_FREE.
        storeHolds("remove_ads")
        main().binding.toolbarTop.noAdsBtn.performClick()
        idle()
        assertTrue(isAdsFree)
        // With the flag set, the splash does not wait, no interstitial is requested and the banner
        // does not shimmer.
        assertEquals(listOf(false, false, false), adsShown())
    }

    @Test
    fun adSlotsRunThroughTheirStandInsAndTheCounterScreenShowsThem() {
        main()
        // The baseline is taken after main(), so only the requests of the screens below are
        // counted.
        val shown = Constants.SHOW_AD
        // The result screen is given an empty image URI and an empty label.
        val result = Robolectric.buildActivity(
            ScanningResultActivity::class.java, Intent().putExtra("image_uri", "").putExtra("LABEL", "")
        ).setup().get()
        idle()
        // Building the result screen adds exactly one show request, and its ad frame stays gone.
        assertEquals(shown + 1, Constants.SHOW_AD)
        assertEquals(View.GONE, result.binding.adFrame.visibility)
        // The clock moves ten seconds, so delayed work posted in that span runs before the post
        // screens are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))

        // The detail screen reads its post from this static holder, so the holder is set before
        // the screen is built.
        MainActivity.PostHelper.post = Post(1, "Here", 0L, userName = "Ann", description = "", userId = 1,
            imageUrl = "", title = "A monarch", userImage = "", userBio = "", category = "Butterflies")
        // Three detail screens are opened in turn; each entry records whether that screen raised
        // the show counter. Only the third does, which gives false, false, true.
        val opened = (1..3).map {
            val before = Constants.SHOW_AD
            val detail = Robolectric.buildActivity(PostDetailActivity::class.java).setup().get()
            idle()
            assertEquals(View.GONE, detail.binding.adFram.visibility)
            Constants.SHOW_AD > before
        }
        assertEquals(listOf(false, false, true), opened)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // The profile screen with the myprofile extra adds one show request, and its ad frame
        // stays gone.
        val beforeProfile = Constants.SHOW_AD
        val profile = Robolectric.buildActivity(MyProfileActivity::class.java, Intent().putExtra("activity", "myprofile")).setup().get()
        idle()
        assertEquals(beforeProfile + 1, Constants.SHOW_AD)
        assertEquals(View.GONE, profile.binding.adFram.visibility)

        // The counter screen prints the same three global counters, each after a fixed label.
        val counter = Robolectric.buildActivity(TestAdCountActivity::class.java).setup().get()
        assertEquals("Ad Display ${Constants.AD_DISPLAYED}", counter.binding.adDisplay.text.toString())
        assertEquals("Ad show req ${Constants.SHOW_AD}", counter.binding.adShowReq.text.toString())
        assertEquals("Ad request load ${Constants.LOAD_AD_REQUEST}", counter.binding.requestLoad.text.toString())
    }

    @Test
    fun drawerSharesTheAppAndOpensThePrivacyPolicy() {
        val main = main()
        // Share starts one ACTION_SEND intent, and its text must contain the package id checked
        // here.
        main.binding.navigationLayout.share.performClick()
        val share = next(main)
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("com.insect.identification.flt"))
        main.binding.navigationLayout.privacyPolicy.performClick()
        // The drawer's privacy item opens the policy page as the intent's data.
        assertEquals("https://policy.example/privacy-policy-for-insect-identifier.html", next(main).dataString)
    }

    @Test
    fun customerSupportOpensEmailForPremiumUsersAndThePremiumScreenForOthers() {
        val main = main()
        // A user without premium is sent to the premium screen instead of email.
        main.binding.navigationLayout.customerSupport.performClick()
        assertOpens(main, PremiumProActivity::class.java.name)

        // The subscription is held on the store, so the get-pro click on a new premium screen sets
        // IS_APP_PREMIUM.
        storeHolds(ITEM_SKU_PRO_USER_SUB)
        Robolectric.buildActivity(PremiumProActivity::class.java).setup().get().binding.getPro.performClick()
        idle()
        assertTrue(isPremium)
        // Registers an activity that answers mailto intents, so the package manager can resolve
        // the email intent that the support click builds.
        val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        shadowOf(main.packageManager).addResolveInfoForIntent(mail, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "mail.app"; name = "mail.app.Compose" }
        })
        main.binding.navigationLayout.customerSupport.performClick()
        val support = next(main)
        assertEquals(Intent.ACTION_SENDTO, support.action)
        // The support intent carries exactly one recipient address.
        assertEquals(listOf("support@mail.example"), support.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    @Test
    fun joinWhatsAppOpensTheGroupOnlyWhenInstalled() {
        val main = main()
        // With no WhatsApp package installed, the click starts nothing and shows the not-installed
        // toast.
        main.binding.joinWhatsapp.performClick()
        assertNull(next(main))
        assertEquals("Whats app not installed on your device", ShadowToast.getTextOfLatestToast())
        // Installing the package makes the same click open the group link from resources.
        shadowOf(main.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        main.binding.joinWhatsapp.performClick()
        assertEquals(main.getString(R.string.whatsapp_group_link), next(main).dataString)

        val result = Robolectric.buildActivity(
            ScanningResultActivity::class.java, Intent().putExtra("image_uri", "").putExtra("LABEL", "")
        ).setup().get()
        // The join button on the result screen opens the same group link, because the package
        // installed above is still present.
        result.binding.joinIt.post.performClick()
        assertEquals(main.getString(R.string.whatsapp_group_link), next(result).dataString)
    }
}
