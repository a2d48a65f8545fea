/*
 * Shows saved scan history in a two-column grid. HistoryViewModel supplies the list as observable
 * data, and the activity observes it for as long as it is alive. Every list that is emitted
 * replaces the adapter with a new HistoryAdapter over that list.
 */
package com.example.insect_detector_2.ui.activities

import android.os.Bundle
import android.util.Log

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.example.insect_detector_2.dataBase.entities.ScanHistory
import com.example.insect_detector_2.databinding.ActivityHistoryBinding
import com.example.insect_detector_2.network.models.HistoryViewModel
import com.example.insect_detector_2.ui.adapter.HistoryAdapter
import com.example.insect_detector_2.utils.HistoryClick

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HistoryActivity : Hilt_HistoryActivity(), HistoryClick {

    lateinit var binding: ActivityHistoryBinding
    private val TAG = "HistoryActivity"
    /**
     * viewModels() creates the view model on first use and scopes it to this activity, so it
     * outlives configuration changes.
     */
    private val viewModel : HistoryViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The observer is tied to this activity's lifecycle, so updates stop once it is destroyed.
        viewModel.getHistory().observe(this@HistoryActivity, Observer { list ->
            Log.d(TAG, "onCreate: " + list.size)

            binding.historyRv.apply {
                // The cast needs the emitted list to be an ArrayList at runtime; any other List
                // type throws ClassCastException.
                adapter = HistoryAdapter(list as ArrayList, this@HistoryActivity, this@HistoryActivity)
                layoutManager = GridLayoutManager(this@HistoryActivity, 2)
            }
        })
    }

    override fun historyClick(history: ScanHistory) {

    }
}
