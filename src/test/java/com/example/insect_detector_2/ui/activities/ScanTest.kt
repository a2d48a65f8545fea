/*
 * Drives the app's scan flow under Robolectric: MainActivity's scan buttons, the permission
 * request and the image chooser, ScanningActivity, the result screen with its summary and saved
 * history row, the history list and the rating prompt. Two local servers stand in for the social
 * backend and the Wikipedia summary service. start points the app at them through system
 * properties and clears the database, the sign-in and the scan flag, so each test begins fresh.
 * The helpers link the screens by hand: chooseIn taps a button and picks a source, scan runs
 * ScanningActivity from the intent MainActivity started, and resultScreen opens the result screen
 * directly with a generated picture.
 */
package com.example.insect_detector_2.ui.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.exifinterface.media.ExifInterface
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.example.insect_detector_2.ApplicationClass
import com.example.insect_detector_2.R
import com.example.insect_detector_2.await
import com.example.insect_detector_2.dataBase.AppDataBase
import com.example.insect_detector_2.di.AppModule
import com.example.insect_detector_2.network.RetrofitClientInstanceForWikiPedia
import com.example.insect_detector_2.network.models.User
import com.example.insect_detector_2.ui.fragments.ImageChooserBSFragment
import com.example.insect_detector_2.utils.Constants.ITEM_SKU_PRO_USER_SUB
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.FirebaseAuth
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.net.URL
import java.time.Duration
import java.util.Calendar
import com.example.insect_detector_2.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import server.SocialBackendServer
import server.WikipediaSummaryServer

/** Scanning as a user runs it from the main screen: scan, the result, the history and the rating prompt. */
@RunWith(RobolectricTestRunner::class)
class ScanTest {
    /**
     * Started in start and stopped in stop, so neither server's port outlives a test.
     */
    private val social = SocialBackendServer()
    private val wikipedia = WikipediaSummaryServer()
    /**
     * A getter, so every use reads the application of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The preferences that hold the free scan count under Scan_count and the rating flag under
     * RATTING, read fresh at each use.
     */
    private val prefs get() = app.getSharedPreferences("your_prefs", Activity.MODE_PRIVATE)
    /**
     * A new query at each read; the tests wait on it with await, since a row may appear only after
     * the screen has set up.
     */
    private val history get() = AppDataBase.db.scanHistoryDao!!.getAllScan()
    /**
     * The tests expect a picture of this colour to be recognised as Ladybird, while the blue
     * picture in another test comes back with an empty label.
     */
    private val red = Color.rgb(200, 25, 30)

    @Before
    fun start() {
        // start returns the base URL the server listens on, and the app reads it from this
        // property, so it is set before any screen is built.
        System.setProperty(AppModule.SOCIAL_BASE_URL_SETTING, social.start())
        System.setProperty(RetrofitClientInstanceForWikiPedia.WIKI_BASE_URL_SETTING, wikipedia.start())
        // The database is reached through the static AppDataBase.db, so it is cleared here to keep
        // rows from an earlier test out.
        AppDataBase.db.clearAllTables()
        FirebaseAuth.getInstance().signOut()
        // The rating prompt reacts to this static flag on resume, so it is reset to keep an
        // earlier scan from bringing the prompt up.
        ApplicationClass.isScanSuccessful = false
    }

    @After
    fun stop() {
        social.stop()
        wikipedia.stop()
        // Purchases added by a test stay in this shared list until cleared, so premium does not
        // carry into the next test.
        BillingClient.testPurchases.clear()
    }

    @Test
    fun galleryScanFromTheMainScreenOpensTheResultWithTheLabel() {
        val main = mainScreen()
        // The gallery choice starts an activity for a result, and its intent is kept so the picked
        // picture can be answered to it.
        val pick = chooseIn(main, R.id.scan, R.id.gallery_view)
        // Answering RESULT_OK with the picture's file URI stands for the user picking it in the
        // gallery.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture(red)))

        val result = scan(main)
        assertEquals(ScanningResultActivity::class.java.name, result.component!!.className)
        assertEquals("Ladybird", result.getStringExtra("LABEL"))
        // The result intent carries a file URI for the picture the scan stored, and that file must
        // exist.
        assertTrue(File(Uri.parse(result.getStringExtra("image_uri")).path!!).isFile)
    }

    @Test
    fun deniedScanPermissionsOpenNoChooser() {
        val main = mainScreen()
        // The click asks for permissions, and lastRequestedPermission holds that request.
        main.findViewById<View>(R.id.scan).performClick()
        val request = shadowOf(main).lastRequestedPermission

        // Every requested permission is answered as denied, with the same request code, so the
        // activity takes the answer as its own request.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        idle()

        // The chooser is added under this tag, so its absence shows that the denial stopped the
        // scan.
        assertNull(main.supportFragmentManager.findFragmentByTag("mImageChooserBSFragment"))
    }

    @Test
    fun cameraScanTurnsThePictureByItsExifAndOpensTheResult() {
        // Registers an activity that resolves ACTION_IMAGE_CAPTURE, so the app finds a camera to
        // start.
        val camera = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera)
        val main = mainScreen()
        val capture = chooseIn(main, R.id.cam_scan, R.id.camera_view)
        // The camera writes a 64 x 48 picture, turned by a quarter, into the provider's file.
        val file = File(app.cacheDir, capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment!!)
        // The target file is found in cacheDir by the last segment of the EXTRA_OUTPUT URI, the
        // name the app gave the provider's file.
        File(picture(red).path!!).copyTo(file, overwrite = true)
        // Only the orientation tag in the JPEG changes; the stored pixels stay 64 wide and 48
        // high.
        ExifInterface(file.path).apply { setAttribute(ExifInterface.TAG_ORIENTATION, "6"); saveAttributes() }
        // A camera result carries no data intent, so the app has to read the picture from the file
        // it handed out.
        shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, null)

        val result = scan(main)
        // Robolectric draws the turned pixels black, so the label is not asked here; the gallery test asks it.
        assertEquals(ScanningResultActivity::class.java.name, result.component!!.className)
        val saved = BitmapFactory.decodeFile(Uri.parse(result.getStringExtra("image_uri")).path)
        // Width and height come back swapped from 64 x 48, which shows the stored picture was
        // turned by its orientation tag before it was saved.
        assertEquals(48, saved.width)
        assertEquals(64, saved.height)
    }

    @Test
    fun resultShowsTheLabelItsSummaryAndSavesTheScan() {
        val screen = resultScreen("Ladybird")
        val binding = screen.binding
        assertEquals("Ladybird", binding.insectName.text)
        // The summary arrives from the local Wikipedia server after setup, so waitFor polls until
        // the description is filled.
        waitFor { binding.description.text.startsWith("Ladybirds are small") }
        assertEquals("Family of beetles", binding.insectSpecificName.text)
        assertEquals("standard", binding.insectSpecieseName.text)
        assertNotNull(binding.img.drawable)
        assertEquals(6, screen.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager).adapter!!.itemCount)

        val today = Calendar.getInstance()
        // single fails unless exactly one history row was saved for this scan.
        val row = history.await { it.isNotEmpty() }.single()
        assertEquals("Ladybird", row.label)
        // Calendar.MONTH counts from zero, hence the plus one, and nothing is zero padded: day 5
        // of month index 2 is stored as 5-3- followed by the year.
        assertEquals("${today[Calendar.DAY_OF_MONTH]}-${today[Calendar.MONTH] + 1}-${today[Calendar.YEAR]}", row.date)
        // The counter label shows how many free scans are left after this one.
        assertEquals("You Left 0 more Scan", binding.getPremium.frePostCount.text)
        assertTrue(ApplicationClass.isScanSuccessful)

        // The Wikipedia link opens WebViewActivity with the label under LABEL_KEY.
        binding.wikiTv.performClick()
        assertEquals("Ladybird", startedBy(screen, WebViewActivity::class.java).getStringExtra("LABEL_KEY"))
        // start signed the user out, so the first tap on post leads to LogInActivity.
        binding.postBtn.post.performClick()
        startedBy(screen, LogInActivity::class.java)
        // signIn both signs in and stores the local user row, and the second tap on post needs
        // both.
        signIn()
        binding.postBtn.post.performClick()
        val post = startedBy(screen, CreatePostActivity::class.java)
        assertEquals("Ladybird", post.getStringExtra("LABEL"))
        // The post screen gets the same image URI that the history row saved.
        assertEquals(row.imageUri, post.getStringExtra("image_uri"))
    }

    @Test
    fun aSummaryThatComesAfterTheResultScreenIsGoneIsDropped() {
        // The summary bytes are fetched from the working server first, so the held socket can send
        // a real answer later.
        val summary = URL(wikipedia.baseUrl + "Ladybird").readBytes()
        // A Wikipedia that answers only once the screen is gone.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { held ->
            held.soTimeout = 5000
            // Set before the screen is built, so the screen's client points at the held socket
            // rather than the working server.
            System.setProperty(RetrofitClientInstanceForWikiPedia.WIKI_BASE_URL_SETTING, "http://127.0.0.1:${held.localPort}/")
            val intent = Intent(app, ScanningResultActivity::class.java).putExtra("image_uri", picture(red).toString()).putExtra("LABEL", "Ladybird")
            val controller = Robolectric.buildActivity(ScanningResultActivity::class.java, intent).setup()
            // accept returns once the screen's request arrives, and no answer is written until the
            // screen has been destroyed.
            held.accept().use { asked ->
                controller.pause().stop().destroy()
                idle()
                // runCatching lets the write fail without failing the test if the app side has
                // already closed the connection.
                runCatching {
                    asked.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: ${summary.size}\r\n\r\n".toByteArray() + summary)
                }
                // Fifty rounds of 20 ms, about one second, give a late callback the chance to
                // reach the destroyed screen; the test passes if nothing throws.
                repeat(50) { Thread.sleep(20); idle() }
            }
        }
    }

    @Test
    fun usedUpFreeScansShowTheLimitUnlessPremium() {
        // A stored count of zero means no free scans are left.
        prefs.edit().putInt("Scan_count", 0).commit()
        val blocked = resultScreen("Ladybird")
        // The limit dialog is recognised by its go_premium button.
        val limit = ShadowDialog.getLatestDialog()
        assertNotNull(limit.findViewById(R.id.go_premium))
        // While blocked, the title shows the premium prompt in place of the label.
        assertEquals("Buy Premium", blocked.binding.insectName.text)
        limit.findViewById<View>(R.id.not_Now).performClick()
        assertTrue(blocked.isFinishing)
        // A blocked scan saves no history row.
        assertTrue(history.await().isEmpty())

        // A purchased subscription is placed in the test billing list, then the billing manager is
        // asked to check subscriptions with the blocked screen as its activity.
        BillingClient.testPurchases += Purchase(listOf(ITEM_SKU_PRO_USER_SUB), Purchase.PurchaseState.PURCHASED, "token")
        ApplicationClass.mInstance.billingManagerV5.subscription(blocked)
        idle()
        val premium = resultScreen("Ladybird")
        // The latest dialog is still the old one, so the premium user saw no new limit dialog.
        assertTrue(ShadowDialog.getLatestDialog() === limit)
        assertEquals("Ladybird", premium.binding.insectName.text)
        assertEquals("Ladybird", history.await { it.isNotEmpty() }.single().label)
    }

    @Test
    fun unrecognizedPictureOffersScanAgainPostOrHome() {
        val main = mainScreen()
        val pick = chooseIn(main, R.id.scan, R.id.gallery_view)
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture(Color.rgb(20, 60, 230))))
        val intent = scan(main)
        // An empty label is how the scan hands an unrecognised picture to the result screen.
        assertEquals("", intent.getStringExtra("LABEL"))

        val screen = Robolectric.buildActivity(ScanningResultActivity::class.java, intent).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        // Posting to the community from this dialog also goes through LogInActivity while signed
        // out.
        dialog.findViewById<View>(R.id.post_community).performClick()
        startedBy(screen, LogInActivity::class.java)
        dialog.findViewById<View>(R.id.go_home).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(screen.isFinishing)
        assertTrue(history.await().isEmpty())
        // Reading with a default of one passes whether the count was never written or still reads
        // one, so the unrecognised scan used no free scan.
        assertEquals(1, prefs.getInt("Scan_count", 1))
    }

    @Test
    fun unknownWikipediaNameSaysNoDescription() {
        val screen = resultScreen("Blue whale")
        waitFor { screen.binding.description.text == app.getString(R.string.sorry_) }
        // The label still shows when the summary lookup ends in the sorry text.
        assertEquals("Blue whale", screen.binding.insectName.text)
    }

    @Test
    fun historyShowsEachSavedScanWithItsOwnImage() {
        // Five free scans are stored, so both scans below get past the limit.
        prefs.edit().putInt("Scan_count", 5).commit()
        val main = mainScreen()
        for (colour in listOf(red, Color.rgb(235, 125, 25))) {
            val pick = chooseIn(main, R.id.scan, R.id.gallery_view)
            shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture(colour)))
            // The intent that MainActivity started for ScanningActivity is reused for the result
            // screen, with a label added by hand, so no scanning runs.
            Robolectric.buildActivity(ScanningResultActivity::class.java, shadowOf(main).nextStartedActivity.putExtra("LABEL", "Bug")).setup()
        }
        val rows = history.await { it.size == 2 }
        // Distinct URIs show that each scan stored its own copy of the picture rather than one
        // shared file.
        assertNotEquals(rows[0].imageUri, rows[1].imageUri)
        assertTrue(rows.all { File(Uri.parse(it.imageUri).path!!).isFile })

        main.binding.navigationLayout.scanHistory.performClick()
        val screen = Robolectric.buildActivity(HistoryActivity::class.java, startedBy(main, HistoryActivity::class.java)).setup().get()
        val grid = screen.findViewById<RecyclerView>(R.id.history_rv)
        waitFor { grid.adapter?.itemCount == 2 }
        // Robolectric lays out nothing on its own, so the grid is measured and laid out to create
        // the child views checked below.
        grid.measure(0, 0); grid.layout(0, 0, 1000, 2000)
        // Child zero shows row zero, so the grid keeps the order the DAO returns.
        assertEquals(rows[0].date, grid.getChildAt(0).findViewById<TextView>(R.id.date).text)
        assertEquals("Bug", grid.getChildAt(1).findViewById<TextView>(R.id.label).text)
    }

    @Test
    fun highRatingAfterAScanOpensTheStoreOnce() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        resultScreen("Ladybird")
        // drain clears what MainActivity and the result screen started, so the store intent
        // checked below is the next one started.
        drain()
        // Pausing and resuming after a successful scan brings up the rating dialog.
        controller.pause().resume()
        val rating = ShadowDialog.getLatestDialog()
        // Setting five stars closes the dialog at once, with no button pressed.
        rating.findViewById<RatingBar>(R.id.rattingBar).rating = 5f
        assertFalse(rating.isShowing)
        // Null accepts any screen, since the store is opened by a URL and not by a class.
        val store = startedBy(controller.get(), null)
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", store.dataString)
        // The RATTING flag is stored once the rating is high, and with it set the prompt does not
        // show again.
        assertTrue(prefs.getBoolean("RATTING", false))

        ApplicationClass.isScanSuccessful = true
        controller.pause().resume()
        // The latest dialog is still the rated one, so a later successful scan brought up no new
        // prompt.
        assertTrue(ShadowDialog.getLatestDialog() === rating)
    }

    @Test
    fun cancelAndSubmitCloseThePromptThatReturnsAfterTheNextScan() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Each round brings the prompt back through the scan flag and closes it with one of the
        // two buttons.
        for (button in listOf(R.id.cancel, R.id.submit)) {
            ApplicationClass.isScanSuccessful = true
            controller.pause().resume()
            val rating = ShadowDialog.getLatestDialog()
            // Three stars does not open the store, so the dialog stays open until a button is
            // pressed.
            rating.findViewById<RatingBar>(R.id.rattingBar).rating = 3f
            assertTrue(rating.isShowing)
            rating.findViewById<View>(button).performClick()
            assertFalse(rating.isShowing)
        }
        // Neither button records a rating, so the prompt can come back after a later scan.
        assertFalse(prefs.getBoolean("RATTING", false))
    }

    /**
     * Runs every task queued on the main looper that is due now, without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()


    /** MainActivity after its start, with what it started on the way (the premium screen) taken off. */
    private fun mainScreen(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        drain()
        return main
    }

    private fun drain() {
        idle()
        // Pops started intents until none is left; the loop needs no body.
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    /** Taps a scan button, grants what it asks, and picks a source in the chooser. */
    private fun chooseIn(main: MainActivity, button: Int, source: Int): ShadowActivity.IntentForResult {
        // Read before the click, since the request happens only while the camera permission is
        // missing.
        val asked = app.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
        main.findViewById<View>(button).performClick()
        if (asked) {
            val request = shadowOf(main).lastRequestedPermission
            assertEquals(101, request.requestCode)
            // Granting in the shadow makes later permission checks pass, so a second chooseIn in
            // the same test skips the request.
            shadowOf(app).grantPermissions(*request.requestedPermissions)
            main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        }
        idle()
        // The cast fails the test if the chooser was not shown under this tag.
        val chooser = main.supportFragmentManager.findFragmentByTag("mImageChooserBSFragment") as ImageChooserBSFragment
        chooser.requireView().findViewById<View>(source).performClick()
        idle()
        // drain then removes every other start, so the next startedBy sees only what follows.
        return shadowOf(main).nextStartedActivityForResult.also { drain() }
    }

    /** The next screen that [activity] started, which must be of [screen] (any screen when null). */
    private fun startedBy(activity: Activity, screen: Class<*>?): Intent {
        val next = shadowOf(activity).nextStartedActivity
        // With a class given, a start of any other screen fails the test here.
        screen?.let { assertEquals(it.name, next.component!!.className) }
        return next
    }

    /** A picture of one colour, as the gallery hands it on. */
    private fun picture(colour: Int): Uri {
        // nanoTime keeps the names distinct, so each call writes its own file.
        val file = File(app.filesDir, "picked_${System.nanoTime()}.jpg")
        // The camera test relies on this 64 x 48 size to see the turn.
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return Uri.fromFile(file)
    }

    /** The result screen as ScanningActivity opens it for a scan of a red picture labelled [label]. */
    private fun resultScreen(label: String): ScanningResultActivity {
        val intent = Intent(app, ScanningResultActivity::class.java)
            .putExtra("image_uri", picture(red).toString()).putExtra("LABEL", label)
        return Robolectric.buildActivity(ScanningResultActivity::class.java, intent).setup().get()
    }

    private fun signIn() {
        // Signs in, then stores a local user row under the same uid, as the app holds the
        // signed-in user on the device.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("email=a@b.c&name=Ann", null))
        AppDataBase.db.userDao!!.insert(User().apply { userId = 1; uid = FirebaseAuth.getInstance().uid; name = "Ann" })
    }

    /** Runs ScanningActivity as MainActivity started it and answers the intent that it hands to the result screen. */
    private fun scan(main: MainActivity): Intent {
        val scanning = Robolectric.buildActivity(ScanningActivity::class.java, startedBy(main, ScanningActivity::class.java)).setup().get()
        // Up to 100 rounds, each moving the looper clock 100 ms and sleeping 10 ms of real time,
        // give the scan ten seconds of looper time and work on other threads time to finish.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Returns from scan itself as soon as ScanningActivity starts anything.
            shadowOf(scanning).nextStartedActivity?.let { started -> return started }
            Thread.sleep(10)
        }
        throw AssertionError("ScanningActivity opened no result")
    }
}
