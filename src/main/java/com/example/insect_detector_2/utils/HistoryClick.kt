/*
 * Callback for a tapped scan history entry, handed the whole ScanHistory row.
 */
package com.example.insect_detector_2.utils

import com.example.insect_detector_2.dataBase.entities.ScanHistory

interface HistoryClick {
    fun historyClick(history: ScanHistory)
}
