/*
 * Generic base DAO that gives each subclass blocking and suspend insert, update and delete for its
 * entity type T.
 */
package com.example.insect_detector_2.dataBase.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/* Abs base dao class for use inside all daos inside app */
abstract class BaseDao<T> {
    /**
     * The default ABORT strategy throws on a primary key that is already stored, rather than
     * replacing the row.
     */
    @Insert
    abstract fun insert(obj: T)
    @Insert
    abstract fun insert(vararg obj:T)
    @Insert
    abstract fun insert(obj: List<T>):List<Long>
    @Update
    abstract fun updateObject(obj:T)
    @Delete
    abstract fun delete(obj: T)
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun asyncInsert(obj: T)

    @Update
    abstract suspend fun update(obj: T)

    /**
     * IGNORE skips rows whose key already exists, and the returned list holds -1 for each skipped
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun asyncInsert(obj: List<T>): List<Long>
}
