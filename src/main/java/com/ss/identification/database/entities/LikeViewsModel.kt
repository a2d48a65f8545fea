package com.ss.identification.database.entities

/** The sum of the likes of one user's posts; null when the user has no post. */
data class LikeViewsModel(val likeCount: Int?)
