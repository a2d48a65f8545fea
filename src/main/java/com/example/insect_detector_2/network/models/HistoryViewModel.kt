/*
 * Links the UI to the scan-history repository: saves run in viewModelScope coroutines, and reads
 * return the repository's LiveData directly.
 */
package com.example.insect_detector_2.network.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.insect_detector_2.dataBase.entities.ScanHistory
import com.example.insect_detector_2.ui.repositories.ScanHistoryRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class HistoryViewModel @Inject constructor(
    private val scanHistoryRepo: ScanHistoryRepository
):ViewModel() {
    fun saveHistory(scanHistory: ScanHistory?){
        // Returns before the save completes, and clearing the ViewModel cancels a save that has
        // not finished.
        viewModelScope.launch {
            scanHistoryRepo.saveHistory(scanHistory)
        }
    }

    fun getHistory():LiveData<List<ScanHistory>>{
        return scanHistoryRepo.getHistory()
    }

}
