package com.example.insect_detector_2.network.models

/**
 * Unlike the other models here, no Moshi key names are set.
 */
data class StoryViewModelClass(
    val userId: String,
    val listSize: Int,
)
