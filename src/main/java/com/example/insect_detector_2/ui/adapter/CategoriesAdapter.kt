/*
 * Shows a row of category strings with one marked as selected. The selected row shows its selector
 * view and blue text, and every other row hides the selector and uses black text. A tap records
 * that row's position and passes its category string to the SelectCategoryPosts callback. All rows
 * are then rebound, so the highlight moves to the tapped row.
 */
package com.example.insect_detector_2.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.insect_detector_2.R
import com.example.insect_detector_2.databinding.ItemCategoriesRvMainBinding
import com.example.insect_detector_2.utils.SelectCategoryPosts

class CategoriesAdapter(
    private val arrayList: ArrayList<String>,
    private val context: Context,
    private val selectCategoryPost: SelectCategoryPosts
) :
    RecyclerView.Adapter<CategoriesAdapter.RvViewHolder>() {

    /**
     * Index into arrayList of the highlighted row. It starts at 0, so the first category is
     * highlighted before any tap. On an empty list no row binds, so it has no effect.
     */
    private var selectedItemPosition = 0

    class RvViewHolder(val binding: ItemCategoriesRvMainBinding) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RvViewHolder {
        return RvViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_categories_rv_main, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: RvViewHolder, position: Int) {
        val item = arrayList[position]

        holder.binding.categoryText.text = item

        // Check if the current item is the selected one
        if (position == selectedItemPosition) {
            // Both branches set the visibility and colour, because a recycled holder keeps the
            // look of the row it last showed.
            holder.binding.selector.visibility = View.VISIBLE
            holder.binding.categoryText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.blue_theme_color
                )
            )
        } else {
            // This explicit reset stops a recycled holder that once showed the selected row from
            // keeping its selector and blue text.
            holder.binding.selector.visibility = View.GONE
            holder.binding.categoryText.setTextColor(ContextCompat.getColor(context, R.color.black))
        }

        // The listener captures the position and item from this bind. selectedItemPosition is
        // updated before notifyDataSetChanged, so the full rebind redraws the old and new rows in
        // their new states.
        holder.itemView.setOnClickListener {
            selectedItemPosition = position
            selectCategoryPost.selectCategoryForPosts(item)
            // Notify the adapter that the data set has changed
            notifyDataSetChanged()
        }
    }
}
