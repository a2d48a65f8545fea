package com.example.insect_detector_2.ui.activities

import com.squareup.moshi.Json

/** The backend's answer to whether a sign-in account already has a user. */
data class UserAvailable(@Json(name = "available") var available: Boolean?)
