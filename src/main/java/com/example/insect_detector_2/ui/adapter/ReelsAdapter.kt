/*
 * Binds a list of StoryData into story rows. An entry with no user image is drawn as a "Create
 * story" tile, and every other entry shows the user's name, picture and a not-seen marker. The
 * seen state comes from PostDetailsViewModel.isSeenBefore for the entry's user ID at bind time. A
 * tap on index 0 checks permissions through PermissionsUtil, using the Android 13 variant by SDK
 * level, and either asks with permissionCode or opens CreateStoryCameraActivity. A tap elsewhere
 * stores the whole list on ApplicationClass and opens ViewStoryImgActivity.
 */
package com.example.insect_detector_2.ui.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.insect_detector_2.ApplicationClass
import com.example.insect_detector_2.R
import com.example.insect_detector_2.dataClasses.StoryData
import com.example.insect_detector_2.databinding.ItemReelsRvBinding
import com.example.insect_detector_2.ui.activities.CreateStoryCameraActivity
import com.example.insect_detector_2.ui.activities.ViewStoryImgActivity
import com.example.insect_detector_2.ui.viewModel.PostDetailsViewModel
import com.example.insect_detector_2.utils.PermissionsUtil

/**
 * The list is only read here, never changed; activity is needed for the permission request, while
 * context serves drawables, Glide and starting activities.
 */
class ReelsAdapter constructor(private val arrayList: List<StoryData>,
                               private val context: Context,
                               private val activity: Activity,
                               private val permissionCode: Int,
                               private val postViewModel: PostDetailsViewModel
   ) :
    RecyclerView.Adapter<ReelsAdapter.RvViewHolder>() {
    val TAG = "ReelsAdapter"

    class RvViewHolder(val binding: ItemReelsRvBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RvViewHolder {
        // Create a new ViewHolder and initialize its view
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemReelsRvBinding = DataBindingUtil.inflate(inflater, R.layout.item_reels_rv, parent, false)
        return RvViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Return the size of your dataset
        return arrayList.size
    }

    override fun onBindViewHolder(holder: RvViewHolder, position: Int) {
        val story = arrayList[position]

        // An item without a user image is the "Create story" entry
        if (story.userImg == null)
        {
            // The create tile hides both the not-seen marker and the add icon and shows the
            // add_reel drawable instead of a loaded picture.
            holder.binding.userName.text = "Create story"
            holder.binding.notSeenView.visibility = View.GONE
            holder.binding.addReels.visibility = View.GONE
            holder.binding.thumbnail.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.add_reel))

        }else {
            Log.d(TAG, "onBindViewHolder: ${story.userId}")
            // isSeenBefore must not return null for this user or the !! below throws; any count
            // above zero means seen, so 0 leaves the not-seen marker visible and 3 hides it.
            val seenByCounter = postViewModel.isSeenBefore(story.userId)
            val seenByValue = seenByCounter!! > 0
            Log.d(TAG, "retrieveDataFromFirestore: $seenByValue")
            holder.binding.notSeenView.visibility = if (seenByValue) View.GONE else View.VISIBLE

            holder.binding.userName.text = story.userName
            holder.binding.addReels.visibility = View.GONE

            Glide.with(context)
                .load(story.userImg)
                .into(holder.binding.thumbnail)
        }

        // Click routing goes by position, not by userImg, so the create-story entry has to sit at
        // index 0 for its tile and its click to match.
        holder.itemView.setOnClickListener {
            // The first item opens the story camera, the others open the story viewer

            if (position == 0){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (!PermissionsUtil.allPermissionsGranted13(context)) {
                        // This tap only requests the permissions; the camera is not opened until a
                        // later tap finds them granted.
                        PermissionsUtil.askPermission13(activity,permissionCode)
                    } else {
                        context.startActivity(Intent(context,CreateStoryCameraActivity::class.java))
                    }
                } else {
                    if (!PermissionsUtil.allPermissionsGranted(context)) {
                        PermissionsUtil.askPermission(activity,permissionCode)
                    }else{
                        context.startActivity(Intent(context,CreateStoryCameraActivity::class.java))
                    }
                }
            }else {
                // The viewer gets the full list through the application instance, while the intent
                // carries only the tapped user ID and its position in that list.
                ApplicationClass.mInstance.setArrayListOfUsersForStory(arrayList)
                val intent = Intent(context, ViewStoryImgActivity::class.java)
                intent.putExtra("USER_ID", story.userId)
                intent.putExtra("POSITION", position)
                context.startActivity(intent)
            }
        }
    }
    /**
     * Returns the 1-based position of the first entry equal to myUserId, or -1 when there is none,
     * including for an empty list; for example ["a","b","c"] with "b" gives 2, and with duplicates
     * the first match wins.
     */
    fun getCountForUserId(userIds: List<String>, myUserId: String): Int {
        var count = 0
        // Iterate through the list and compare each element with myUserId
        for (userId in userIds) {
            count++
            if (userId == myUserId) {
                return count
            }
        }

        // If no match is found, return -1 to indicate that the userId was not found
        return -1
    }
}
