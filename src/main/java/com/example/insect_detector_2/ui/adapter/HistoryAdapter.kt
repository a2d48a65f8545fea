/*
 * Shows scan history records as rows, each with an image loaded from the record's imageUri, its
 * label and its date. The three-dots button is the only click target, and it hands the whole
 * ScanHistory record to the HistoryClick callback. The adapter keeps no selection state and reads
 * directly from the ArrayList it was given.
 */
package com.example.insect_detector_2.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.insect_detector_2.R
import com.example.insect_detector_2.dataBase.entities.ScanHistory
import com.example.insect_detector_2.databinding.ItemHistoryRvBinding
import com.example.insect_detector_2.ui.loadGlideNormal
import com.example.insect_detector_2.utils.HistoryClick

class HistoryAdapter(
    private val arrayList: ArrayList<ScanHistory>,
    private val activity: Activity,
    private val historyClick: HistoryClick,
) :
    RecyclerView.Adapter<HistoryAdapter.RvViewHolder>() {

    class RvViewHolder(val binding: ItemHistoryRvBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RvViewHolder {
        return RvViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_history_rv, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: RvViewHolder, position: Int) {
        val item = arrayList[position]
        val imageUri = item.imageUri

        // The activity passed to the constructor is handed to loadGlideNormal, together with the
        // record's imageUri and the row's image view.
        loadGlideNormal(activity = activity, image = imageUri, holder.binding.insectImg)
        holder.binding.label.text = item.label
        holder.binding.date.text = item.date

        // A new listener is set on each bind and captures this record. A recycled holder therefore
        // reports the record it currently shows, not an earlier one.
        holder.binding.btnThreeDots.setOnClickListener {
            historyClick.historyClick(item)
        }
    }
}
