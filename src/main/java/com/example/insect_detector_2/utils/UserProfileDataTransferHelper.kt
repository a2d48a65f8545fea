/*
 * A single process-wide slot: it stays set until overwritten and is lost when the process dies.
 */
package com.example.insect_detector_2.utils

import com.example.insect_detector_2.network.models.User

/** The user whose profile MyProfileActivity shows next, handed on by the screen that opens it. */
object UserProfileDataTransferHelper {
    var user: User? = null
}
