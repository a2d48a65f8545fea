/*
 * Stores notifications and lets callers observe them with the highest id first, clear them all, or
 * delete one by id.
 */
package com.example.insect_detector_2.dataBase.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.ss.identification.database.entities.Notification

@Dao
abstract class NotificationDao : BaseDao<Notification?>() {
    /**
     * Re-emits after every insert or delete, including deleteAllNotifications, which yields an
     * empty list.
     */
    @Query("select * from Notifications order by notificationId desc")
    abstract fun getAllNotifications(): LiveData<MutableList<Notification?>?>?

    @Query("delete from Notifications")
    abstract fun deleteAllNotifications()

    /**
     * Suspend, so it must be called from a coroutine. An unknown id deletes nothing.
     */
    @Query("delete from Notifications where notificationId = :id")
    abstract suspend fun deleteNotification(id: Int)
}
