package com.example.insect_detector_2.dataBase.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leave id as 0 when inserting; Room then assigns the next generated key.
 */
@Entity(tableName = "scan_history")
data class ScanHistory(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val imageUri: String,      // The local path to the image file
    val label: String,         // The identified insect name
    val date: String           // The date of the scan
)
