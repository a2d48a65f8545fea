/*
 * Shows the result of an insect scan. It takes an image URI and an optional LABEL from the
 * launching intent, shows the image with a blurred copy behind it and, when a label is present,
 * saves a history entry, uses up one free scan and fills the species text from a Wikipedia summary
 * request. The free-scan balance is stored under Scan_count in the "your_prefs" SharedPreferences.
 * getScanCount reads it early in initViews, and setScanCount writes back the lowered value.
 * Without a label, a no-result dialog offers a new scan, a community post or a way home, and a
 * carousel below auto-scrolls through a Handler loop that onDestroy stops.
 */
package com.example.insect_detector_2.ui.activities

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.insect_detector_2.ApplicationClass
import com.example.insect_detector_2.R
import com.example.insect_detector_2.dataBase.entities.ScanHistory
import com.example.insect_detector_2.databinding.ActivityScanningResultBinding
import com.example.insect_detector_2.manager.AdsManager
import com.example.insect_detector_2.manager.AnalyticsManager
import com.example.insect_detector_2.manager.PreferenceManager
import com.example.insect_detector_2.network.RetrofitClientInstanceForWikiPedia
import com.example.insect_detector_2.network.WikipediaServices
import com.example.insect_detector_2.network.models.HistoryViewModel
import com.example.insect_detector_2.network.models.Summary
import com.example.insect_detector_2.ui.adapter.ImageCarouselAdapter
import com.example.insect_detector_2.ui.loadGlideNormal
import com.example.insect_detector_2.utils.ImageUtils

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar

import jp.wasabeef.blurry.Blurry

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class ScanningResultActivity : Hilt_ScanningResultActivity() {
    lateinit var binding: ActivityScanningResultBinding
    /**
     * postCount is set only by getPostCount. The starting value of scanCount is replaced by
     * getScanCount before initViews uses it.
     */
    var postCount = 0
    var scanCount = 1
    /**
     * label stays empty when the intent has no LABEL, and several handlers test for the empty
     * string to tell a no-result scan from a found one.
     */
    private var label: String = ""
    private var imgUri = ""
    private val TAG = "SCANNING_RESULT_ACTIVITY"
    val job: CompletableJob = Job()
    private val historyViewModel: HistoryViewModel by viewModels()
    lateinit var imageBitmap: Bitmap

    /**
     * binding has to be inflated and set before showAd, initViews and the carousel setup, because
     * all of them reach views through it or through findViewById. The carousel steps run in this
     * order: adapter, then page transformer, then auto-scroll.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanningResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AnalyticsManager.logEvent("INSECT_2_SCANNING_RESULT_SCREEN", null)
        showAd()
        initViews()
        setUpCrousel()
        setUp()
        startAutoScroll()
    }

    private fun showAd() {
        ApplicationClass.mInstance.appLovinManager.showInterstitialAd("INSECT2_SHOW_INTER_SCANNING_RESULT")
        ApplicationClass.mInstance.adsManager.loadNativeAd(this, binding.adFrame, AdsManager.NativeAdType.NOMEDIA_MEDIUM, getString(R.string.ADMOB_NATIVE_WITHOUT_MEDIA_V2), binding.shimmerLayout)
    }

    private fun initViews() {
        binding.toolbar.btn2.visibility = View.GONE
        binding.toolbar.btn1.visibility = View.GONE
        // Premium users do not see the banner that shows the remaining scan count.
        if (ApplicationClass.mInstance.preferenceManager.getBoolean(PreferenceManager.Key.IS_APP_PREMIUM, false)) {
            binding.getPremium.root.visibility = View.GONE
        }
        // This must run before the label is handled. It loads scanCount, which is lowered and
        // saved below, and it may already show the limit dialog.
        getScanCount()
        // Calling toString on a missing extra gives the text "null" rather than a null reference,
        // so imgUri is never null after this line.
        intent.getStringExtra("image_uri").toString().let {
            imgUri = it
            loadGlideNormal(this@ScanningResultActivity, it, binding.imageView)
            blurImg(imgUri)
            val extras = intent.extras
            if (extras != null) {
                label = extras.getString("LABEL", "")
                // getString with a default returns "" when LABEL is absent, so a missing label and
                // an empty label both lead to the no-result dialog.
                if (label == "") {
                    binding.wikiTv.visibility = View.GONE
                    showDialogueNoResult()
                } else {
                    val sharedPreferences =
                        getSharedPreferences("your_prefs", Context.MODE_PRIVATE)

                    // The default here is 2, but getScanCount defaults to 1. With no stored
                    // value, this branch still passes; premium users' scans are saved too.
                    if (sharedPreferences.getInt("Scan_count", 2) > 0 || ApplicationClass.mInstance.preferenceManager.getBoolean(PreferenceManager.Key.IS_APP_PREMIUM, false)) {
                        // Only this branch writes a history entry. A non-premium user with no
                        // scans left gets no history row and sees "Buy Premium" instead of the
                        // name.
                        saveHistory(label, imgUri)
                        wikipediaData(label)
                        binding.insectName.text = label
                        binding.insectName2.text = label
                    } else {
                        binding.insectName.text = "Buy Premium"
                    }
                    // For premium users both this block and the one above run, so the summary is
                    // requested twice and both calls are added to summaryCalls.
                    if (ApplicationClass.mInstance.preferenceManager.getBoolean(PreferenceManager.Key.IS_APP_PREMIUM, false)) {
                        binding.insectName.text = label
                        binding.insectName2.text = label
                        wikipediaData(label)
                    }
                    // The balance drops on every labelled result, premium users included, and
                    // nothing keeps it at zero or above. With no stored value it reads as 1, so
                    // the first scan stores 0, and the next one fails the check above and stores
                    // -1.
                    scanCount -= 1
                    binding.getPremium.frePostCount.text = "You Left $scanCount more Scan"
                    setScanCount()
                    // This is set whenever a label exists, whether or not the free-scan check
                    // above passed.
                    ApplicationClass.isScanSuccessful = true
                    AnalyticsManager.logEvent("INSECT_2_SCANNING_RESULT_SCAN_SUCCESSFUL", null)

                }
            }
            // These listeners are attached whether or not a label was found, and the wiki button
            // reads label at the moment it is clicked.
            binding.wikiTv.setOnClickListener {
                Log.d(TAG, "initViews: $label")
                if (label != "") {
                    val intent = Intent(this, WebViewActivity::class.java)
                    intent.putExtra("LABEL_KEY", label)
                    startActivity(intent)
                } else {
                    Toast.makeText(this, "Not Found", Toast.LENGTH_SHORT).show()
                }
            }

            binding.joinIt.post.setOnClickListener {
                joinWhatsAppCommunityGroup()
            }
            binding.toolbar.toolbarTitle.text = getString(R.string.result)
            binding.toolbar.backBtn.setOnClickListener {
                onBackPressed()
            }
            // Signed-in users go straight to post creation with the label attached, and everyone
            // else is sent to login first.
            binding.postBtn.post.setOnClickListener {
                if (isUserSignedIn()) {
                    openCreatePostActivity(true)
                } else {
                    loginActivity()
                }
            }

        }
    }

    /**
     * Calendar.MONTH counts from zero, so one is added, and no zero padding is used. The fifth day
     * of the third month is written as 5-3 followed by the year.
     */
    private fun saveHistory(label: String?, imgUri: String?) {
        val toDay = Calendar.getInstance()
        val year = toDay[Calendar.YEAR]
        val month = toDay[Calendar.MONTH] + 1
        val date = toDay[Calendar.DAY_OF_MONTH]
        val fullDate = "$date-$month-$year"
        // When label is null, null is passed to the view model instead of a ScanHistory.
        historyViewModel.saveHistory(
            label?.let { ScanHistory(imageUri = imgUri.orEmpty(), label = it, date = fullDate) }
        )
    }

    private fun showDialogueNoResult() {
        try {
            val dialogView = LayoutInflater.from(this@ScanningResultActivity)
                .inflate(R.layout.layout_no_result_dailog, null)
            val builder = AlertDialog.Builder(this@ScanningResultActivity)
            builder.setView(dialogView)

            val scanAgain = dialogView.findViewById<TextView>(R.id.scan_again)
            val postInCommunity = dialogView.findViewById<RelativeLayout>(R.id.post_community)
            val goHome = dialogView.findViewById<LinearLayout>(R.id.go_home)

            val dialog = builder.create()
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()

            // Scan again and go home both close the dialog and finish this screen, returning to
            // whatever launched it.
            scanAgain.setOnClickListener {
                dialog.dismiss()
                finish()
            }
            // Unlike openCreatePostActivity, this sends no LABEL, and the dialog stays open under
            // the new screen.
            postInCommunity.setOnClickListener {
                if (isUserSignedIn()){
                    Log.d("IMAGE_PATH__ SRA", imgUri.toString())
                    val postCreator = Intent(this@ScanningResultActivity, CreatePostActivity::class.java)
                    postCreator.putExtra("image_to_post", 1)
                    postCreator.putExtra("image_uri", imgUri)
                    postCreator.putExtra("SHOW_INTERSTITIAL", true)
                    startActivity(postCreator)
                }else{
                    loginActivity()
                }
            }
            goHome.setOnClickListener {
                dialog.dismiss()
                finish()
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * The same job is cancelled again in onDestroy, and cancelling a Job that is already cancelled
     * has no further effect.
     */
    override fun onPause() {
        super.onPause()
        job.cancel()

    }

    /**
     * The try only covers building and enqueueing the call. Exceptions thrown inside the callbacks
     * are not caught here.
     */
    // Cancelled in onDestroy, so their answers do not reach a screen that is gone.
    private val summaryCalls = mutableListOf<Call<Summary>>()

    /**
     * On Android, Retrofit's enqueue delivers these callbacks on the main thread, which is why
     * they update the binding views directly.
     */
    private fun wikipediaData(name: String) {
        val apiService: WikipediaServices =
            RetrofitClientInstanceForWikiPedia.getRetrofitInstance()
                .create(WikipediaServices::class.java)
        try {
            val options: RequestOptions = RequestOptions()
                .placeholder(R.drawable.insect_detect_img)
                .error(R.drawable.insect_lady_bug)
            val call: Call<Summary> = apiService.getSummary(name)
            // Each request is kept so onDestroy can cancel it. The list only grows for as long as
            // the activity lives.
            summaryCalls += call
            call.enqueue(object : Callback<Summary> {
                override fun onResponse(call: Call<Summary>, response: Response<Summary>) {
                    // Retrofit's body() is null for responses that are not successful, and those
                    // show the sorry text.
                    val body = response.body()
                    if (body != null) {
                        // An empty image source hides the wiki image. Otherwise Glide shows the
                        // placeholder while loading and the lady bug image if loading fails.
                        if (body.originalimage.source.isNotEmpty()) {
                            Log.d(TAG, "BODY IMAGE ${body.originalimage.source}")
                            Glide.with(this@ScanningResultActivity)
                                .load(body.originalimage.source)
                                .apply(options)
                                .into(binding.imageInsectWiki)
                        } else {
                            Log.d(TAG, "BODY IMAGE IS EMPTY")
                            binding.imageInsectWiki.visibility = View.GONE
                        }
                        // Each field is replaced only when the summary has a non-empty value, so
                        // the layout's own text stays in place otherwise.
                        if (body.extract.isNotEmpty()) {
                            binding.description.text = body.extract
                        }
                        if (body.type.isNotEmpty()) {
                            binding.insectSpecieseName.text = body.type
                        }
                        if (body.description.isNotEmpty()) {
                            binding.insectSpecificName.text = body.description
                        }
                    } else {
                        binding.description.text = getString(R.string.sorry_)
                    }
                }

                // A network failure leaves every field as it was.
                override fun onFailure(call: Call<Summary>, t: Throwable) {

                }
            })

        } catch (e: Exception) {
            Log.d(TAG, "Get WIKI ERROR : ${e.localizedMessage}")
        }
    }

    /**
     * The image_to_post flag, the image URI and the label are passed along so the post screen can
     * start with this scan's data.
     */
    private fun openCreatePostActivity(showAd: Boolean) {
        AnalyticsManager.logEvent("INSECT_2_SCANNING_RESULT_CREATE_POST_BTN", null)
        val postCreator = Intent(this@ScanningResultActivity, CreatePostActivity::class.java)
        postCreator.putExtra("SHOW_INTERSTITIAL", showAd)
        postCreator.putExtra("image_to_post", 1)
        postCreator.putExtra("image_uri", imgUri)
        postCreator.putExtra("LABEL", label)
        startActivity(postCreator)
    }

    /**
     * A missing post_count reads as 1.
     */
    private fun getPostCount() {
        val sharedPreferences = getSharedPreferences("your_prefs", Context.MODE_PRIVATE)
        postCount = sharedPreferences.getInt("post_count", 1)
        Log.d("POST_COUNT_IS ", postCount.toString())
    }

    /**
     * A missing Scan_count counts as one free scan. The limit dialog appears only for non-premium
     * users at zero or below, and the banner then shows 0 even when the stored value is negative.
     */
    private fun getScanCount() {
        val sharedPreferences = getSharedPreferences("your_prefs", Context.MODE_PRIVATE)
        scanCount = sharedPreferences.getInt("Scan_count", 1)
        binding.getPremium.frePostCount.text = "You Left $scanCount more Scan"
        if (!ApplicationClass.mInstance.preferenceManager.getBoolean(PreferenceManager.Key.IS_APP_PREMIUM, false)) {
            if (scanCount <= 0) {
                showDialogueLimitComplete()
                binding.getPremium.frePostCount.text = "You Left 0 more Scan"

            }
        }
        Log.d("POST_COUNT_IS ", scanCount.toString())
    }

    /**
     * apply writes to disk in the background, but later reads in this process already see the new
     * value.
     */
    private fun setScanCount() {
        val sharedPreferences = getSharedPreferences("your_prefs", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putInt("Scan_count", scanCount)
        editor.apply()
        Log.d("POST_COUNT_IS ", scanCount.toString())
    }

    /**
     * This dialog sits at the top of the screen, lowered by the dialog_margin_top dimension, and
     * has to be answered with one of its two buttons.
     */
    private fun showDialogueLimitComplete() {
        try {
            val dialogView = LayoutInflater.from(this@ScanningResultActivity)
                .inflate(R.layout.layout_free_scan, null)
            val builder = AlertDialog.Builder(this@ScanningResultActivity)
            builder.setView(dialogView)

            val goPremium = dialogView.findViewById<RelativeLayout>(R.id.go_premium)
            val notNow = dialogView.findViewById<LinearLayout>(R.id.not_Now)

            val dialog = builder.create()
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            dialog.window?.attributes?.gravity = Gravity.TOP
            // Back presses and taps outside do not close it, so only Not now or Go premium can
            // dismiss it.
            dialog.setCancelable(false)

            val topMarginPx = resources.getDimensionPixelOffset(R.dimen.dialog_margin_top)

            // With gravity set to TOP, y is measured down from the top edge of the screen.
            dialog.window?.attributes?.y = topMarginPx
            dialog.show()
            notNow.setOnClickListener {
                dialog.dismiss()
                finish()
            }

            // The result screen is not finished here, so it is still there when the user returns
            // from the premium screen.
            goPremium.setOnClickListener {
                dialog.dismiss()
                val premiumIntent =
                    Intent(this@ScanningResultActivity, PremiumProActivity::class.java)
                startActivity(premiumIntent)
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * The same group link is opened whether the regular or the business app is found. The regular
     * app is checked first.
     */
    private fun joinWhatsAppCommunityGroup() {
        val isAppInstalled: Boolean = appInstalledOrNot("com.whatsapp")
        val isBusinessAppInstalled: Boolean = appInstalledOrNot("com.whatsapp.w4b")
        if (isAppInstalled) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(getString(R.string.whatsapp_group_link))
            startActivity(intent)
        } else if (isBusinessAppInstalled) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(getString(R.string.whatsapp_group_link))
            startActivity(intent)
        } else {
            Toast.makeText(this, "Whats app not installed on your device", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * getPackageInfo throws NameNotFoundException for a package it cannot find, and that exception
     * is the only signal for false.
     */
    private fun appInstalledOrNot(appPackageName: String): Boolean {
        return try {
            packageManager.getPackageInfo(appPackageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private val compositePageTransformer = CompositePageTransformer()
    private val handler = Handler()
    private var currentPage = 0
    /**
     * This is the delay in milliseconds for each of the two postDelayed steps in startAutoScroll.
     */
    private val delay = 1000L

    /**
     * Six pages alternate between two drawables, and startAutoScroll wraps its counter at this
     * size.
     */
    private val images = listOf(
        R.drawable.img_p,
        R.drawable.ladybug_leaf,
        R.drawable.img_p,
        R.drawable.ladybug_leaf,
        R.drawable.img_p,
        R.drawable.ladybug_leaf,
    )

    /**
     * The pager is looked up on first use, which happens in setUpCrousel, after setContentView has
     * run.
     */
    private val viewPager: ViewPager2 by lazy {
        findViewById(R.id.viewPager)
    }

    private fun setUpCrousel() {
        val adapter = ImageCarouselAdapter(images)
        viewPager.adapter = adapter
        // The indicator is bound after the adapter is set so that it can read the page count.
        binding.circleIndicator3.setViewPager(viewPager)
    }

    private fun setUp() {
        // Keeping one page on each side laid out, with clipping turned off, lets the neighbouring
        // pages draw beside the current one.
        viewPager.offscreenPageLimit = 1
        viewPager.isUserInputEnabled = true
        viewPager.clipToPadding = false
        viewPager.clipChildren = false
        // The first child of a ViewPager2 is its internal RecyclerView, where the overscroll glow
        // is turned off.
        viewPager.getChildAt(0).overScrollMode = RecyclerView.OVER_SCROLL_NEVER

        compositePageTransformer.addTransformer(MarginPageTransformer(150))
        val screenWidth = resources.displayMetrics.widthPixels
        val pageOffset = resources.getDimensionPixelOffset(R.dimen.page_margin)
        // With a 1080 px wide screen and a page_margin of 100 px, offsetPx is 1080 - 200 + 20 =
        // 900.
        val offsetPx = (screenWidth - (pageOffset * 2) + 20).toFloat()

        compositePageTransformer.addTransformer { page, f ->
            page.translationX = -(f * offsetPx)
            // f is 0 for the centred page and ±1 for its neighbours. The centred page is scaled to
            // 0.9 in height and 0.7 in width, and the neighbours shrink to 0.5 in both.
            page.scaleY = 0.5f + (1 - Math.abs(f)) * 0.4f
            page.scaleX = 0.5f + (1 - Math.abs(f)) * 0.2f
        }

        viewPager.setPageTransformer(compositePageTransformer)
    }

    /**
     * Each tick posts a call to startAutoScroll after the delay, which then posts the next
     * runnable after another delay, so the page changes every 2000 ms.
     */
    private fun startAutoScroll() {
        val runnable = object : Runnable {
            override fun run() {
                // Pages run from 0 to 5, then wrap to 0, so the smooth scroll jumps back across
                // all pages.
                if (currentPage == images.size) {
                    currentPage =
                        0
                }
                viewPager.setCurrentItem(currentPage++, true)
                // the next tick is scheduled by calling startAutoScroll again after the delay
                handler.postDelayed({ startAutoScroll() }, delay)
            }
        }
        handler.postDelayed(runnable, delay)
    }

    /**
     * The bitmap is scaled down by a factor of 4 before a radius of 25 is applied, and a faint
     * black tint is laid over the result in binding.img.
     */
    private fun blurImg(imageUri: String?) {
        Log.d(TAG, "blurImg: $imageUri")
        if (imageUri == null) return
        val bitmap = ImageUtils.uriToBitmap(this, imageUri.toUri())
        // The float overload of Color.argb exists only from API 26, so older devices use the int
        // overload for the same faint dark tint (0.2 of 255 is 51).
        val color = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Color.argb(0.2f, 0f, 0f, 0f)
        } else {
            Color.argb(51, 0, 0, 0)
        }
        Blurry.with(this)
            .radius(25)
            .sampling(4)
            .color(color)
            .from(bitmap)
            .into(binding.img)
    }

    /**
     * The pending summary calls and the scroll chain are stopped before super.onDestroy. Removing
     * with a null token clears every queued runnable, so the auto-scroll loop ends.
     */
    override fun onDestroy() {
        job.cancel()
        summaryCalls.forEach { it.cancel() }
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
