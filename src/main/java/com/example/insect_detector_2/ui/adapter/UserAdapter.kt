/*
 * Shows users by name and profile image in rows built from user_profile_list_item, filled through
 * setUsers and reporting taps through the optional onClick callback.
 */
package com.example.insect_detector_2.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.insect_detector_2.R
import com.example.insect_detector_2.network.models.User
import com.example.insect_detector_2.ui.loadGlideProfileImage

class UserAdapter : RecyclerView.Adapter<UserAdapter.ViewHolder>() {
    /**
     * While this is null, taps on rows do nothing.
     */
    var onClick: ((User) -> Unit)? = null
    private val users = mutableListOf<User>()

    /**
     * Looks up both views once per holder so that every later bind reuses them.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val userImageView: ImageView = view.findViewById(R.id.user_image_view)
        val userNameTv: TextView = view.findViewById(R.id.user_profile_name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.user_profile_list_item,
                parent,
                false
            )
        )

    override fun getItemCount() = users.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = users[position]
        holder.userNameTv.text = user.name
        loadGlideProfileImage(holder.userImageView.context, user.imageUrl, holder.userImageView)
        holder.itemView.setOnClickListener {
            onClick?.invoke(user)
        }
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list are
     * not seen, then redraws every row; passing an empty list clears all rows.
     */
    fun setUsers(list: List<User>) {
        users.clear()
        users.addAll(list)
        notifyDataSetChanged()
    }
}
