/*
 * Looks up cached users by uidKey, either observed or blocking, or by numeric userID.
 */
package com.example.insect_detector_2.dataBase.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.example.insect_detector_2.network.models.User

@Dao
abstract class UserDao : BaseDao<User?>() {
    /**
     * Observable form of getUserByUid. The blocking form returns null when no row matches.
     */
    @Query("select * from Users where uidKey = :uid")
    abstract fun getUserByUIDLive(uid: String): LiveData<User>

    @Query("select * from Users where uidKey = :uid")
    abstract fun getUserByUid(uid: String): User?
    @Query("select * from Users where userID = :userId")
    abstract fun getUserByUserId(userId: Int): User?
}
