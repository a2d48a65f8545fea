/*
 * Exposes every scan_history row as LiveData that re-emits on each table change. With no ORDER BY,
 * row order is whatever SQLite returns.
 */
package com.example.insect_detector_2.dataBase.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.example.insect_detector_2.dataBase.entities.ScanHistory

@Dao
abstract class HistoryDao : BaseDao<ScanHistory?>() {
    @Query("SELECT * FROM scan_history")
    abstract fun getAllScan(): LiveData<List<ScanHistory>>
}
