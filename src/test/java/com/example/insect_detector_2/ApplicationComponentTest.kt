/*
 * Robolectric test that the application instance already holds its four managers, and that a
 * started HistoryActivity can get a HistoryViewModel.
 */
package com.example.insect_detector_2

import androidx.lifecycle.ViewModelProvider
import com.example.insect_detector_2.network.models.HistoryViewModel
import com.example.insect_detector_2.ui.activities.HistoryActivity
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApplicationComponentTest {

    @Test
    fun theComponentFillsTheAppAndGivesScreensTheirViewModels() {
        val app = ApplicationClass.mInstance
        listOf(app.preferenceManager, app.adsManager, app.appLovinManager, app.billingManagerV5).forEach(::assertNotNull)

        // setup() creates, starts and resumes the activity, so its injection is done before the
        // provider asks for the view model.
        val activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        // The activity's factory is Hilt's: it finds the @Inject view model in the component's map.
        assertNotNull(ViewModelProvider(activity)[HistoryViewModel::class.java])
    }
}
