/*
 * Shows a premium upsell screen with an auto-scrolling carousel of five drawables, a weekly price
 * label and a subscribe button that passes this activity to the billing manager. Other buttons
 * open the subscription help page or the privacy policy in a browser. onCreate must set the layout
 * before anything reads viewPager. It then calls setUp to configure the page transforms and
 * startAutoScroll to begin a handler loop, which onDestroy clears.
 */
package com.example.insect_detector_2.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.URLUtil
import android.widget.Toast
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.example.insect_detector_2.ApplicationClass
import com.example.insect_detector_2.R
import com.example.insect_detector_2.databinding.ActivityPremiumProBinding
import com.example.insect_detector_2.ui.adapter.ImageCarouselAdapter
import com.example.insect_detector_2.utils.Constants
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

@AndroidEntryPoint
class PremiumProActivity : Hilt_PremiumProActivity() {

    lateinit var binding: ActivityPremiumProBinding

    /**
     * Index of the next page the auto-scroll will select; it counts up to images.size and is reset
     * to 0 there.
     */
    private var currentPage = 0
    private val images = listOf(
        R.drawable.img1,
        R.drawable.img2,
        R.drawable.img3,
        R.drawable.img4,
        R.drawable.img5,
    )
    private val compositePageTransformer = CompositePageTransformer()
    /**
     * Looked up on first use, so it must not be read before setContentView runs in onCreate.
     */
    private val viewPager: ViewPager2 by lazy {
        findViewById(R.id.viewPager)
    }
    private val handler = Handler()
    private val delay: Long = 1000 // Auto-scroll delay in milliseconds

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPremiumProBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val adapter = ImageCarouselAdapter(images)
        viewPager.adapter = adapter
        binding.cont.text = "Get premium in ${Constants.oneTimeProductPremiumPrice}/week"

        // Show cross icon and limited version option after 3.5 seconds
        Handler(Looper.getMainLooper()).postDelayed({
            binding.crossIv.visibility = View.VISIBLE
            binding.contLimVersion.visibility = View.VISIBLE
        }, 3500)
        binding.crossIv.setOnClickListener { finish() }
        binding.getPro.setOnClickListener {
            Toast.makeText(this, "Please Wait...!", Toast.LENGTH_SHORT).show()
            // Hands this activity to the billing manager to start the subscription; the toast is
            // the only feedback shown here.
            ApplicationClass.mInstance.billingManagerV5.subscription(this)
        }
        binding.cancelSubs.setOnClickListener {
            showCancelSub()
        }
        binding.termOfServices.setOnClickListener { privacyPolicy() }
        binding.privacyPolicy.setOnClickListener { privacyPolicy() }
        setUp()
        startAutoScroll()

    }

    private fun showCancelSub() {
        // The help page opens with a view intent only when its fixed address passes the URL check;
        // otherwise the tap does nothing.
        if (URLUtil.isValidUrl("https://support.google.com/googleplay/answer/7018481")) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://support.google.com/googleplay/answer/7018481")
                )
            )
        }
    }

    private fun privacyPolicy() {
        startActivity(
            Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "https://policy.example/privacy-policy.html"
                )
            )
        )
    }

    // Set up the CompositePageTransformer and page transformations
    private fun setUp() {
        // Clipping is turned off so neighbouring pages, kept alive by the offscreen limit of 1,
        // can draw outside the pager's bounds.
        viewPager.offscreenPageLimit = 1
        viewPager.isUserInputEnabled = true
        viewPager.clipToPadding = false
        viewPager.clipChildren = false
        // Turns off the overscroll effect on the pager's first child view.
        viewPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        compositePageTransformer.apply {
            addTransformer(MarginPageTransformer(110))
            // Shift per unit of position is the screen width minus both page margins, plus 20; a
            // 1080 px screen with 40 px margins gives 1020.
            val offset =
                resources.run { displayMetrics.widthPixels - getDimensionPixelOffset(R.dimen.page_margin) * 2 } + 20f
            addTransformer { page, position ->
                page.translationX = -position * offset
                // At position 0 the page scales to 1.45 wide and 1.35 high, and at position ±1
                // both scales fall to 0.95.
                page.scaleY = 0.95f + (1f - abs(position)) * 0.4f
                page.scaleX = 0.95f + (1f - abs(position)) * 0.5f
            }
        }
        viewPager.setPageTransformer(compositePageTransformer)
    }

    // Start auto-scrolling
    private fun startAutoScroll() {
        handler.postDelayed({
            if (currentPage == images.size) {
                currentPage = 0
            }
            // setCurrentItem gets the value from before the increment, so pages run 0,1,2,3,4 and
            // then 0 again; the first run selects page 0 again.
            viewPager.setCurrentItem(currentPage++, true)
            // This post calls startAutoScroll, which posts again after the same delay, so after
            // the first change at 1000 ms the pages move about every 2000 ms.
            handler.postDelayed({ startAutoScroll() }, delay)
        }, delay)
    }

    // Clean up
    override fun onDestroy() {
        // Ends the auto-scroll chain, since every post in that loop goes through this handler.
        handler.removeCallbacksAndMessages(null) // Remove all handler callbacks
        super.onDestroy()
    }

}
