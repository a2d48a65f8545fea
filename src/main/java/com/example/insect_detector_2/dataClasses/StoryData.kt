/*
 * Holds one story; every field, timestamp included, is a nullable String.
 */
package com.example.insect_detector_2.dataClasses

data class StoryData (
    val userName: String?,
    val userId: String?,
    val userImg: String?,
    val imageUrl: String?,
    val timestamp: String?
)
