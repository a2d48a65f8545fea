package com.example.insect_detector_2.dataBase.dao

import androidx.room.Dao
import androidx.room.Query
import com.example.insect_detector_2.dataBase.entities.Butterfly

@Dao
abstract class ButterflyDao : BaseDao<Butterfly?>() {
    /**
     * GROUP BY cmname returns one row per distinct common name, sorted A to Z.
     */
    @Query("SELECT * FROM ButterFlies GROUP BY cmname ORDER BY cmname ASC")
    abstract fun allButterFlies(): MutableList<Butterfly?>?
}
