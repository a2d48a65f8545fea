/*
 * Shows the passed media in a video view or an image view. On Share it copies the media to a cache
 * file and hands that file to CreatePostViewModel's upload. Two LiveData answer the upload: a
 * failure status restores the Share button, and an image path leads to recordStory. recordStory
 * writes the creator document, adds the story entry and closes the screen on success. The
 * uploading flag ties both answers to the tap that started them.
 */
package com.example.insect_detector_2.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.example.insect_detector_2.R
import com.example.insect_detector_2.databinding.ActivityUploadStoryBinding
import com.example.insect_detector_2.ui.makeToastShort
import com.example.insect_detector_2.ui.viewModel.CreatePostViewModel
import com.example.insect_detector_2.utils.ImageUploadingStatus
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.TimeZone

/**
 * Previews the picked picture ("activity" 1) or video (2) of "image_uri", uploads it through the app's image upload and
 * records the story in Firestore: the user in "creator" and the story in "stories/<userId>/Images".
 */
@AndroidEntryPoint
class UploadStoryActivity : Hilt_UploadStoryActivity() {

    private val TAG = "ACTIVITY_UPLOAD_STORY"
    private lateinit var binding: ActivityUploadStoryBinding
    private val viewModel: CreatePostViewModel by viewModels()
    private var mediaUri: Uri? = null
    private var isVideo = false
    // True from a tap of Share to its upload's end; the upload LiveData still hold the values of earlier uploads.
    private var uploading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUploadStoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra defaults to 1, so any value but 2 is treated as a picture.
        isVideo = intent.getIntExtra("activity", 1) == 2
        // Videos come as a file path, pictures as a Uri.
        mediaUri = intent.getStringExtra("image_uri")?.let {
            val uri = Uri.parse(it)
            if (uri.scheme == null) Uri.fromFile(File(it)) else uri
        }
        if (isVideo) {
            binding.storyImg.visibility = View.GONE
            binding.playerView.setVideoURI(mediaUri)
            // Looping can only be set here because the MediaPlayer exists only once the video is
            // prepared.
            binding.playerView.setOnPreparedListener { it.isLooping = true }
            binding.playerView.start()
        } else {
            binding.playerCard.visibility = View.GONE
            Glide.with(this).load(mediaUri).into(binding.storyImg)
        }
        binding.backCross.setOnClickListener { finish() }
        binding.shareMemory.setOnClickListener { uploadStory() }
        // Observed once, so each upload is answered once; the URL comes only from a successful upload, before or after its status.
        viewModel.postRepository.getImageUploadingStatus().observe(this) { status ->
            if (uploading && status == ImageUploadingStatus.FAILED_UPLOADING) {
                // Only a failure during this screen's own upload is answered here; success shows
                // up as the image path below.
                uploading = false
                binding.progressBar.visibility = View.GONE
                binding.shareMemory.isEnabled = true
                makeToastShort(this, getString(R.string.something_went_wrong))
            }
        }
        // The flag check drops a path that the LiveData replays on observing, left over from an
        // earlier upload. Clearing the flag before recordStory keeps one upload from being
        // recorded twice.
        viewModel.getImagePath().observe(this) {
            if (uploading) {
                uploading = false
                recordStory(it)
            }
        }
    }

    private fun uploadStory() {
        // With no media, Share does nothing.
        val uri = mediaUri ?: return
        // Both users are needed: recordStory takes the uid from FirebaseAuth and the name and
        // image from the view model's user.
        if (FirebaseAuth.getInstance().currentUser == null || viewModel.getCurrentUser() == null) {
            startActivity(Intent(this, LogInActivity::class.java))
            return
        }
        // Named story_<millis> with .mp4 or .jpg, so each tap gets a fresh cache file.
        val file = File(cacheDir, "story_${System.currentTimeMillis()}" + if (isVideo) ".mp4" else ".jpg")
        try {
            // The upload takes a File, so the content is copied through the ContentResolver. A
            // null stream fails the !! and is caught below like any read error.
            contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        } catch (e: Exception) {
            Log.d(TAG, "uploadStory: ${e.localizedMessage}")
            makeToastShort(this, getString(R.string.image_selection_error))
            return
        }
        // Share is disabled before the upload starts, so a second tap can't begin another upload
        // while uploading is true.
        binding.shareMemory.isEnabled = false
        binding.progressBar.visibility = View.VISIBLE
        uploading = true
        viewModel.uploadPostImage(file)
    }

    private fun recordStory(imageUrl: String) {
        // If no user is signed in by the time the path arrives, nothing is written.
        val userId = FirebaseAuth.getInstance().currentUser?.uid ?: return
        val user = viewModel.getCurrentUser()
        // userName and userImg are null when the view model has no current user.
        val creator = mapOf("userName" to user?.name, "userId" to userId, "userImg" to user?.imageUrl)
        val firestore = FirebaseFirestore.getInstance()
        // set() replaces the whole creator document on every story, and its result is not awaited.
        firestore.collection("creator").document(userId).set(creator)
        // The time is kept on the same shifted clock that ViewStoryImgActivity measures the story's age with.
        val timestamp = (System.currentTimeMillis() - TimeZone.getDefault().rawOffset).toString()
        // The entry holds the creator fields plus imageUrl and the timestamp string, and add()
        // gives each story its own document. In a UTC+2 default zone, rawOffset is 7,200,000 ms,
        // so the stored time is two hours below the epoch milliseconds.
        firestore.collection("stories").document(userId).collection("Images")
            .add(creator + mapOf("imageUrl" to imageUrl, "timestamp" to timestamp))
            .addOnSuccessListener {
                makeToastShort(this, "Story uploaded")
                finish()
            }
            .addOnFailureListener {
                // Re-enabling Share lets the user retry; a retry copies the media and uploads it
                // again.
                binding.progressBar.visibility = View.GONE
                binding.shareMemory.isEnabled = true
                makeToastShort(this, it.localizedMessage ?: getString(R.string.something_went_wrong))
            }
    }
}
