/*
 * Sends a notification token to the server for the signed-in user. The user is read on the calling
 * thread before the coroutine starts, and the request runs on IO inside GlobalScope. Because of
 * that, the request outlives this ViewModel.
 */
package com.example.insect_detector_2.ui.viewModel

import android.util.Log
import androidx.lifecycle.ViewModel
import com.example.insect_detector_2.network.SocialApiServices
import com.example.insect_detector_2.ui.repositories.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MainViewModel @Inject constructor(

    val userRepository: UserRepository,
    val socialApiServices: SocialApiServices,
) : ViewModel() {


    val TAG = "MainViewModel"

    /**
     * Update user notification token
     */
    fun updateNotificationToken(token: String) {

        val currentUser = userRepository.getCurrentUser()

        GlobalScope.launch(Dispatchers.IO) {

            currentUser?.let { user ->

                try {

                    // When the user or userId is null, no request is sent and resp is null;
                    // exceptions are only logged, never rethrown.
                    val resp = user.userId?.let { id ->

                        socialApiServices.updateNotificationToken(
                            token,
                            id
                        )
                    }

                    Log.d(TAG, "updateNotificationToken: $resp")

                } catch (ex: Exception) {

                    Log.d(TAG, "updateNotificationToken: ${ex.message}")
                }
            }
        }
    }
}
