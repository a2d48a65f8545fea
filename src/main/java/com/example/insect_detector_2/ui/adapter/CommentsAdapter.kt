/*
 * Lists the comments of a post, and each row shows the author name, photo, comment text and
 * formatted date. Tapping the photo or name passes the comment to onClick. A long press opens a
 * delete popup only when the hosting context is a PostDetailActivity whose isUserSignedIn is true
 * and whose isCurrentUserPost is true for the comment's userId. Choosing Delete in that popup
 * passes the comment to onLongClick. The adapter keeps its own list, which setCommentsList or
 * updateComment replace as a whole before a full rebind.
 */
package com.example.insect_detector_2.ui.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.insect_detector_2.R
import com.example.insect_detector_2.dataBase.entities.Comment
import com.example.insect_detector_2.ui.getFormattedDateTime
import com.example.insect_detector_2.ui.loadGlideProfileImage
import com.example.insect_detector_2.ui.activities.PostDetailActivity
import de.hdodenhof.circleimageview.CircleImageView

class CommentsAdapter : RecyclerView.Adapter<CommentsAdapter.ViewHolder>() {

    /**
     * Assigned from the parent in onCreateViewHolder, so it is set only once a holder has been
     * created. The long-press check and the popup both use it as the hosting activity.
     */
    lateinit var context: Context

    /**
     * Called with the row's comment when the user photo or name is tapped. While it is null, those
     * taps do nothing.
     */
    var onClick: ((Comment) -> Unit)? = null

    /**
     * Invoked only when the popup's Delete item is chosen, not on the long press itself.
     */
    var onLongClick: ((Comment) -> Unit)? = null




    /**
     * The adapter's own backing list. getCommentsList returns this list itself.
     */
    private val comments: MutableList<Comment> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.response_list_item_layout, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val comment = comments[position]
        holder.bind(comment)

        // The photo and name listeners look up comments[position] when the tap happens, using the
        // position captured at bind time.
        holder.itemView.findViewById<CircleImageView>(R.id.user_profile_iv).setOnClickListener {
            onClick?.invoke(comments[position])
        }

        holder.itemView.findViewById<TextView>(R.id.user_profile_name_tv)
            .setOnClickListener { onClick?.invoke(comments[position]) }


        // The menu opens only for a PostDetailActivity host with a signed-in user who passes the
        // ownership check. Any other host or user gets no menu.
        holder.itemView.setOnLongClickListener { view ->


                if (context is PostDetailActivity && (context as PostDetailActivity).isUserSignedIn()) {
                    if (((context as PostDetailActivity).isCurrentUserPost(comments[position].userId))){
                        showPopupMenuForCommentdel(position, view)
                    }
                }
                // Returning true consumes the long press in every case, even when no menu was
                // shown.
                true

        }

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val userImage: CircleImageView = itemView.findViewById(R.id.user_profile_iv)
        private val userName: TextView = itemView.findViewById(R.id.user_profile_name_tv)
        private val commentTextView: TextView = itemView.findViewById(R.id.description_tv)
        private val dateTimeTextView: TextView = itemView.findViewById(R.id.date_time_tv)

        fun bind(comment: Comment) {
            userName.text = comment.userName
            commentTextView.text = comment.commentStr
            loadGlideProfileImage(userImage.context, comment.userImageUrl, userImage)			//set url image of user
            // A null dateTime sets the text to null, which clears any date left over from a
            // recycled row.
            dateTimeTextView.text = comment.dateTime?.let { getFormattedDateTime(dateTimeTextView.context, it) }
        }
    }

    /**
     * The comment at the adapter position is taken when the menu opens, so a list replaced while
     * the menu is open does not change the comment handed to onLongClick.
     */
    private fun showPopupMenuForCommentdel(
        position: Int,
        view: View
    ) {
        val comment = comments[position]
        val popupMenu = PopupMenu(context, view)
        val inflater = popupMenu.menuInflater
        inflater.inflate(R.menu.delete_comment, popupMenu.menu)

        // Set item click listener for the popup menu
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_delete_comment -> {
                    // Handle the "Delete" option click
                  onLongClick?.invoke(comment)
                    // Returning true marks the Delete click as handled, and any other menu id
                    // returns false.
                    true
                }
                else -> false
            }
        }

        // Show the popup menu
        popupMenu.show()
    }


    override fun getItemCount(): Int {
        return comments.size
    }

    /**
     * Copies the given elements into the adapter's own list. Later changes to the caller's list do
     * not appear until one of the setters is called again.
     */
    fun setCommentsList(list: List<Comment>) {
        comments.clear()
        comments.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Runs the same clear, copy and full-rebind steps as setCommentsList.
     */
    fun updateComment(commentsOfPost: List<Comment>) {
        comments.clear()
        comments.addAll(commentsOfPost)
        notifyDataSetChanged()
    }

    fun getCommentsList(): List<Comment> {
        return comments
    }
}
