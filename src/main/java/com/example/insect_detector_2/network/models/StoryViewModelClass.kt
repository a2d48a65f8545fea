/*
 * Room entity for the Story table, storing one listSize per user id, which is the usersId primary
 * key.
 */
package com.example.insect_detector_2.network.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Story")
data class StoryViewModelClass(
    @PrimaryKey @ColumnInfo(name = "usersId") val userId: String,
    val listSize: Int,
)
