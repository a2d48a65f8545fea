/*
 * Saves scan history entries through HistoryDao and returns all stored scans as LiveData. Saving
 * logs the entry, then inserts it only when it is non-null.
 */
package com.example.insect_detector_2.ui.repositories

import android.util.Log
import androidx.lifecycle.LiveData
import com.example.insect_detector_2.dataBase.dao.HistoryDao
import com.example.insect_detector_2.dataBase.entities.ScanHistory
import javax.inject.Inject

class ScanHistoryRepository @Inject constructor( val history: HistoryDao) {

    suspend fun saveHistory(historyData: ScanHistory?) {
        Log.d("HistoryActivity", "saveHistory: "+ historyData?.id +" ___ "+historyData?.label +" ___ "+historyData?.imageUri)
        // A null entry is still logged, with null fields, but it is not inserted.
        if (historyData != null) {
            history.insert(historyData)
        }


    }
    fun getHistory(): LiveData<List<ScanHistory>> {
        return history.getAllScan();
    }


}
