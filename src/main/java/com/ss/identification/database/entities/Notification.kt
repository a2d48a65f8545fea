/*
 * Room entity for the Notifications table, holding only its primary key notificationId.
 */
package com.ss.identification.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Notifications")
data class Notification(@PrimaryKey val notificationId: Int)
