/*
 * Shows the splash layout for 5000 ms and then goes straight to MainActivity if the ads-free
 * preference is set. Otherwise it asks the application to show an ad and moves on in the ad's
 * completion callback.
 */
package com.example.insect_detector_2.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.example.insect_detector_2.ApplicationClass
import com.example.insect_detector_2.R
import com.example.insect_detector_2.manager.PreferenceManager
import com.example.insect_detector_2.utils.Constants

class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        Handler(Looper.getMainLooper()).postDelayed({

            //Load ad here
            if (ApplicationClass.mInstance.preferenceManager.getBoolean(
                    PreferenceManager.Key.IS_APP_ADS_FREE, false
                )
            ) {
                openMainActivity()

            } else {
                ApplicationClass.mInstance.showAdIfAvailable(this, object :
                    ApplicationClass.OnShowAdCompleteListener {
                    override fun onShowAdComplete() {
                        openMainActivity()
                    }
                })
            }
        }, 5000)
    }

    internal fun openMainActivity() {
        // Asks the billing manager for details of the pro subscription item before moving on;
        // finish takes the splash off the back stack.
        ApplicationClass.mInstance.billingManagerV5.oneTimePurchaseDetails(Constants.ITEM_SKU_PRO_USER_SUB)
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }
}
