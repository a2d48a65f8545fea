package com.example.insect_detector_2.dataBase.dao

import androidx.room.Dao
import androidx.room.Query
import com.example.insect_detector_2.dataBase.entities.Butterfly

@Dao
abstract class ButterflyDao : BaseDao<Butterfly?>() {
    /**
     * GROUP BY Name returns one row per distinct name, sorted A to Z.
     */
    @Query("SELECT * FROM ButterFlies GROUP BY Name ORDER BY Name ASC")
    abstract fun allButterFlies(): MutableList<Butterfly?>?
}
