/*
 * Runs the classification on a background thread while a main-thread Runnable advances a progress
 * bar. The two meet only through the label field, and the tick that reaches 100 opens the result
 * screen. onCreate loads the ad and the preview, then starts both the classification and the tick.
 * onDestroy stops the tick.
 */
package com.example.insect_detector_2.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.example.insect_detector_2.ApplicationClass
import com.example.insect_detector_2.R
import com.example.insect_detector_2.databinding.ActivityScanningBinding
import com.example.insect_detector_2.manager.AdsManager
import com.example.insect_detector_2.ui.loadGlideNormal
import com.example.insect_detector_2.utils.ImageUtils
import dagger.hilt.android.AndroidEntryPoint
import insect.classifier.InsectClassifier

/**
 * Shows the picked picture ("image_uri") while the classifier identifies it, with the progress, then hands the picture
 * and its label ("" when nothing is recognized) to ScanningResultActivity and leaves.
 */
@AndroidEntryPoint
class ScanningActivity : Hilt_ScanningActivity() {

    private lateinit var binding: ActivityScanningBinding
    /**
     * Bound to the main looper, so every tick and openResult run on the UI thread, where the views
     * may be changed.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var imageUri: String? = null
    /**
     * Null while classification runs; once it is set, the bar may pass 90.
     */
    private var label: String? = null
    private var progress = 0

    /**
     * At 30 ms a tick the bar reaches 90 after about 2.7 s. If the label is known by then, it
     * reaches 100 after about 3 s. If not, it holds at 90, reposting every 30 ms, and the last 10
     * steps begin once the label arrives.
     */
    private val tick = object : Runnable {
        override fun run() {
            // The bar waits at 90 % until the label is known.
            if (progress < 90 || label != null) progress++
            binding.progressBar.progress = progress
            binding.progressText.text = "$progress%"
            // At 100 the tick is not reposted, so openResult runs once.
            if (progress < 100) handler.postDelayed(this, TICK_MILLIS) else openResult()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanningBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ApplicationClass.mInstance.adsManager.loadNativeAd(
            this, binding.adFrame, AdsManager.NativeAdType.NOMEDIA_MEDIUM,
            getString(R.string.ADMOB_NATIVE_WITHOUT_MEDIA_V2), binding.shimmerLayout
        )
        binding.back.setOnClickListener { onBackPressed() }
        binding.pleaseWaitTextView.text = getString(R.string.please_wait)
        binding.progressBar.max = 100
        imageUri = intent.getStringExtra("image_uri")
        imageUri?.let { loadGlideNormal(this, it, binding.imageView) }
        identify()
        handler.post(tick)
    }

    private fun identify() {
        val uri = imageUri
        Thread {
            // A missing uri or a bitmap that can't be read still gives a label of "", which lets
            // the bar go past 90.
            val bitmap = uri?.let { ImageUtils.uriToBitmap(this, Uri.parse(it)) }
            val result = bitmap?.let { InsectClassifier().classify(it) } ?: ""
            // The label is written on the UI thread, the same thread as the tick that reads it.
            runOnUiThread { label = result }
        }.start()
    }

    private fun openResult() {
        val intent = Intent(this, ScanningResultActivity::class.java)
        intent.putExtra("image_uri", imageUri)
        intent.putExtra("LABEL", label)
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        // Without this, a posted tick would keep running after the user leaves and would open the
        // result screen once this one is gone.
        handler.removeCallbacks(tick)
        super.onDestroy()
    }

    private companion object {
        const val TICK_MILLIS = 30L
    }
}
