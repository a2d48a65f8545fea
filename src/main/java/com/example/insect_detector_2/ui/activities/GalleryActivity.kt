/*
 * Lets the user pick a photo or video from the device, showing a banner ad above a three-column
 * grid of images or videos that two tab cards switch between, with the images tab loaded first.
 * Each tab press recolours both cards, builds a new fetcher and a new adapter, and so rescans the
 * media each time. The adapters report a picked item back through the GalleryRvClick callbacks on
 * this activity. The "activity" extra stored in from decides where a picked image goes: it is
 * either returned to the caller as result data or sent to UploadStoryActivity. Picked videos
 * always go to UploadStoryActivity.
 */
package com.example.insect_detector_2.ui.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.example.insect_detector_2.ApplicationClass
import com.example.insect_detector_2.R
import com.example.insect_detector_2.databinding.ActivityGalleryBinding
import com.example.insect_detector_2.ui.adapter.ImagesAdapter
import com.example.insect_detector_2.ui.adapter.VideosAdapter
import com.example.insect_detector_2.utils.GalleryRvClick
import com.example.insect_detector_2.utils.ImageFetcher
import com.example.insect_detector_2.utils.VideoFetcher
import com.google.android.gms.ads.AdSize

class GalleryActivity : AppCompatActivity(),GalleryRvClick {

    lateinit var binding: ActivityGalleryBinding
    private lateinit var imageFetcher: ImageFetcher
    private lateinit var videoFetcher: VideoFetcher
    val TAG = "GALLERY_ACTIVITY"

    /**
     * Set once in onCreate and read later by onItemSelected, so it must hold the caller marker
     * before any grid item can be picked.
     */
    var from = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        showAd()

        // getStringExtra gives null when the extra is absent, which leaves from empty. Any caller
        // other than the create-post screen gets the upload flow.
        from = intent.getStringExtra("activity") ?: ""

        // Only the create-post caller hides constraintLayout8; every other caller keeps it
        // visible.
        if (from == "CREATE_POST_ACTIVITY") {
            binding.constraintLayout8.visibility = View.GONE
        }

        // Runs before any listener is attached, so the screen opens with the images tab
        // highlighted and filled.
        imagesCardClick()

        binding.imagesCard.setOnClickListener {
            imagesCardClick()
        }
        binding.videosCard.setOnClickListener {
            videosCardClick()
        }

        binding.backCross.setOnClickListener {
            finish()
        }

    }

    /**
     * Goes through the app-wide ads manager held by ApplicationClass, handing it both the ad
     * container and the shimmer layout.
     */
    private fun showAd() {
        ApplicationClass.mInstance.adsManager.apply {
            showBanner(
                this@GalleryActivity,
                AdSize.LARGE_BANNER,
                binding.adFram,
                getString(R.string.ADMOB_BANNER_V2),
                binding.shimmerLayout
            )
        }
    }

    /**
     * Marks the images tab as active with a black card and white text and resets the videos tab to
     * the app background with black text. It then loads every image on the calling thread, which
     * is the main thread when called from onCreate or a click.
     */
    private fun imagesCardClick() {
        binding.imagesCard.setCardBackgroundColor(
            ContextCompat.getColor(
                this@GalleryActivity,
                R.color.black
            )
        )
        binding.videosCard.setCardBackgroundColor(
            ContextCompat.getColor(
                this@GalleryActivity,
                R.color.app_bg_color
            )
        )
        binding.imagesText.setTextColor(ContextCompat.getColor(this@GalleryActivity, R.color.white))
        binding.videosText.setTextColor(ContextCompat.getColor(this@GalleryActivity, R.color.black))

        // Initialize ImageFetcher
        imageFetcher = ImageFetcher(this)

        // Fetch all images
        val imageList = imageFetcher.getAllImages()

        Log.d(TAG, "imagesCardClick: " + imageList.size)

        // Setting a new adapter replaces whatever grid was showing before, such as the video list.
        binding.rv.apply {
            adapter = ImagesAdapter(imageList, this@GalleryActivity, this@GalleryActivity)
            layoutManager = GridLayoutManager(this@GalleryActivity, 3)
        }
    }

    /**
     * Mirrors imagesCardClick with the colours swapped, so exactly one tab looks selected. It
     * loads videos with their thumbnails into the same RecyclerView.
     */
    private fun videosCardClick() {
        binding.imagesCard.setCardBackgroundColor(
            ContextCompat.getColor(
                this@GalleryActivity,
                R.color.app_bg_color
            )
        )
        binding.videosCard.setCardBackgroundColor(ContextCompat.getColor(this@GalleryActivity, R.color.black))
        binding.imagesText.setTextColor(ContextCompat.getColor(this@GalleryActivity, R.color.black))
        binding.videosText.setTextColor(ContextCompat.getColor(this@GalleryActivity, R.color.white))

        // Initialize VideoFetcher
        videoFetcher = VideoFetcher(this)

        // Fetch all videos with thumbnails
        val videoList = videoFetcher.getAllVideosWithThumbnails()

        // Log the details of each fetched video
        videoList.forEach { videoInfo ->
            Log.d(TAG, "videosCardClick: ID: ${videoInfo.id}")
            Log.d(TAG, "videosCardClick: Name: ${videoInfo.name}")
            Log.d(TAG, "videosCardClick: Path: ${videoInfo.path}")
            Log.d(TAG, "videosCardClick: Size: ${videoInfo.size} bytes")
            Log.d(TAG, "videosCardClick: Date Added: ${videoInfo.dateAdded}")
            Log.d(TAG, "videosCardClick: Thumbnail URI: ${videoInfo.thumbnailUri}")
            Log.d(TAG, "videosCardClick: Thumbnail Bitmap: ${videoInfo.thumbnailBitmap}")
            Log.d(TAG, "videosCardClick: ------------------------------")
        }

        // Set up the adapter with the fetched video list
        binding.rv.apply {
            adapter = VideosAdapter(videoList,this@GalleryActivity,this@GalleryActivity)
            layoutManager = GridLayoutManager(this@GalleryActivity, 3)
        }
    }


    /**
     * For example, with from equal to "CREATE_POST_ACTIVITY", the caller receives RESULT_OK and an
     * Intent whose data is Uri.parse(uriString). Any other value opens UploadStoryActivity with
     * "image_uri" set and "activity" set to 1. Both paths finish this screen.
     */
    override fun onItemSelected(uriString: String) {

        if (from == "CREATE_POST_ACTIVITY") {
            val intent = Intent()
            intent.data = Uri.parse(uriString)
            Log.d("Gallery_photo", "Cropper result")
            setResult(RESULT_OK, intent)

            finish()
        }else {
            val intent = Intent(this, UploadStoryActivity::class.java)
            intent.putExtra("image_uri", uriString)
            intent.putExtra("activity", 1)
            startActivity(intent)
            finish()
        }

    }

    /**
     * Ignores from, so a picked video never returns a result to the caller. The value 2 in
     * "activity" tells UploadStoryActivity the uri is a video, in contrast to 1 for images.
     */
    override fun onVideoItemSelected(uriString: String) {

        val intent = Intent(this, UploadStoryActivity::class.java)
        intent.putExtra("image_uri",uriString)
        intent.putExtra("activity",2)
        startActivity(intent)
        finish()
    }


}
