/*
 * Creates one row from item_similar_identification_rv for each MainScreenReelsDataClass in the
 * given list, with a data-binding ViewHolder that keeps the generated binding for its row.
 */
package com.example.insect_detector_2.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.insect_detector_2.R
import com.example.insect_detector_2.dataClasses.MainScreenReelsDataClass
import com.example.insect_detector_2.databinding.ItemSimilarIdentificationRvBinding
import java.util.ArrayList

/**
 * The caller's ArrayList is stored, not copied, so the row count follows that list, but nothing
 * here tells RecyclerView when it changes.
 */
class SimilarIdentificationRvAdapter constructor(private val arrayList:ArrayList<MainScreenReelsDataClass>
) : RecyclerView.Adapter<SimilarIdentificationRvAdapter.RvViewHolder>() {

    class RvViewHolder(val binding: ItemSimilarIdentificationRvBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RvViewHolder {
        // Create a new ViewHolder and initialize its view
        val inflater = LayoutInflater.from(parent.context)
        /**
         * parent is passed only for layout parameters; false leaves attaching the view to
         * RecyclerView.
         */
        val binding: ItemSimilarIdentificationRvBinding = DataBindingUtil.inflate(inflater, R.layout.item_similar_identification_rv, parent, false)
        return RvViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Return the size of your dataset
        return arrayList.size
    }

    override fun onBindViewHolder(holder: RvViewHolder, position: Int) {
        val reelsClass = arrayList[position]
    }
}
