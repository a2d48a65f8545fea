/*
 * Shows seven ad-event counters from Constants as labelled text, one per view.
 */
package com.example.insect_detector_2.ui.activities

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.insect_detector_2.databinding.ActivityTestAdCountBinding
import com.example.insect_detector_2.utils.Constants

class TestAdCountActivity : AppCompatActivity() {

    lateinit var binding: ActivityTestAdCountBinding

    /**
     * The lint warning for concatenated text in setText is turned off; the labels are fixed
     * English strings.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestAdCountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Values are read once at creation, so counts that change while the screen is open show
        // only after it is recreated.
        binding.adDisplay.text = "Ad Display ${Constants.AD_DISPLAYED}"
        binding.adHidden.text = "Ad Hidden ${Constants.AD_HIDDEN}"
        binding.adLoaded.text = "Ad loaded ${Constants.AD_LOADED}"
        binding.adDisplayFail.text = "Ad Display Fail ${Constants.DISPLAY_AD_FAILED}"
        binding.adLoadedFailed.text = "Ad load fail ${Constants.LOAD_AD_FAILED}"
        binding.adShowReq.text = "Ad show req ${Constants.SHOW_AD}"
        binding.requestLoad.text = "Ad request load ${Constants.LOAD_AD_REQUEST}"
    }
}
