/*
 * Runs the home screen: a category row and a paged post feed filled through MainActivityViewModel,
 * a stories row kept live by a Firestore snapshot listener, a navigation drawer, and the path from
 * the scan buttons to a scan. A scan goes through a permission check, then the image chooser
 * sheet, then either the camera writing to a FileProvider URI or an image picker, then
 * onImagePikedAction. That step downsamples the image, turns it upright by its EXIF tag, saves it
 * as a JPEG in filesDir and hands the file URI to ScanningActivity. Feed pages arrive through one
 * LiveData observer: page 1 replaces the adapter, and later pages append to feed, the list that
 * adapter holds. onResume may show the rating dialog after a successful scan and the premium
 * screen on a resume counter, while the local broadcast receiver and the Firestore listener live
 * from onCreate to onDestroy.
 */
package com.example.insect_detector_2.ui.activities

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.RatingBar
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.GravityCompat
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.insect_detector_2.ApplicationClass
import com.example.insect_detector_2.R
import com.example.insect_detector_2.dataClasses.StoryData
import com.example.insect_detector_2.databinding.ActivityMainBinding
import com.example.insect_detector_2.manager.AnalyticsManager
import com.example.insect_detector_2.manager.PreferenceManager
import com.example.insect_detector_2.network.models.Post
import com.example.insect_detector_2.network.models.User
import com.example.insect_detector_2.ui.adapter.CategoriesAdapter
import com.example.insect_detector_2.ui.adapter.PostsAdapter
import com.example.insect_detector_2.ui.adapter.ReelsAdapter
import com.example.insect_detector_2.ui.fragments.ImageChooserBSFragment
import com.example.insect_detector_2.ui.loadGlideProfileImage
import com.example.insect_detector_2.ui.makeToastLong
import com.example.insect_detector_2.ui.showSnackBar
import com.example.insect_detector_2.ui.viewModel.MainActivityViewModel
import com.example.insect_detector_2.ui.viewModel.PostDetailsViewModel
import com.example.insect_detector_2.utils.Constants
import com.example.insect_detector_2.utils.PermissionsUtil
import com.example.insect_detector_2.utils.PostClick
import com.example.insect_detector_2.utils.SelectCategoryPosts
import com.example.insect_detector_2.utils.Status
import com.example.insect_detector_2.utils.UserProfileDataTransferHelper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.yalantis.ucrop.util.BitmapLoadUtils

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The feed adapter reaches this activity through PostClick for taps and page requests, and the
 * category row reaches it through SelectCategoryPosts.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), PostClick, SelectCategoryPosts {
    /**
     * Created once in onCreate, and its gallery and camera callbacks are set there, so every later
     * show reuses the same instance and callbacks.
     */
    private var mImageChooserBSFragment: ImageChooserBSFragment? = null
    private var TAG = "MAIN_ACTIVITY"

    lateinit var binding: ActivityMainBinding
    private val mainViewModel: MainActivityViewModel by viewModels()
    private val postViewModel: PostDetailsViewModel by viewModels()

    /**
     * Request code 101 leads to the image chooser in onRequestPermissionsResult; 102 is handed to
     * ReelsAdapter and leads to CreateStoryCameraActivity when granted.
     */
    private val permissionCode = 101
    private val permissionCodeStory = 102

    /**
     * Counter for openPremiumActivity; starting at 2 makes the first counted resume reach 3, so
     * the premium screen can show on that first resume.
     */
    private var rattingOrPremiumCount = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before anything else, because the camera app may run long enough for this
        // screen to be recreated; onActivityResult then still finds where the photo was written.
        currentPhotoPath = savedInstanceState?.getParcelable("currentPhotoPath")
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Asks the application's ad manager to preload an interstitial under this tag.
        ApplicationClass.mInstance.appLovinManager.loadInterstitialAd(this, "INSECT2_LOAD_AD_MAIN_INITIAL")
        // The stories listener, the category row and the feed observer are set up before the first
        // page is requested; LiveData would still hand a late observer the latest value.
        retrieveDataFromFirestore()
        setUpReelsRv()
        getPosts("All")
        mainViewModel.fetchPostsByCategory(1, currentCategory)
        // Paired with the unregister call in onDestroy, so the receiver never outlives this
        // screen.
        LocalBroadcastManager.getInstance(this).registerReceiver(postsUpdateReceiver, IntentFilter("NEW_POST_LOCAL_EVENT"))
        initListners()
        setAnimation()
        setAnimationMain()
        mImageChooserBSFragment = ImageChooserBSFragment()
        mImageChooserBSFragmentListener()

        // Pull to refresh asks for page 1 of the current category; the spinner is stopped in the
        // observer on success or error.
        binding.swipeRefreshView.setOnRefreshListener {
            mainViewModel.fetchPostsByCategory(1, currentCategory)
        }

        // A signed-in user opens their own profile with the "myprofile" extra; anyone else is sent
        // to log in.
        binding.toolbarTop.profileBtn.setOnClickListener {
            if (isUserSignedIn()) {
                val intent = Intent(this, MyProfileActivity::class.java)
                intent.putExtra("activity", "myprofile")
                startActivity(intent)
            } else {
                startActivity(Intent(this, LogInActivity::class.java))
            }
        }

        // Both scan buttons take the same path through checkPermissionToScan.
        binding.scan.setOnClickListener {
            AnalyticsManager.logEvent("INSECT_2_MAIN_ACTIVITY_SCAN_BTN", null)
            checkPermissionToScan()
        }

        binding.joinWhatsapp.setOnClickListener {
            AnalyticsManager.logEvent("INSECT_2_MAIN_ACTIVITY_JOIN_WHATSAPP_BTN", null)
            joinWhatsAppCommunityGroup()
        }
        binding.toolbarTop.drawerBtn.setOnClickListener {
            syncDrawer()
        }
        binding.camScan.setOnClickListener {
            AnalyticsManager.logEvent("INSECT_2_MAIN_ACTIVITY_SCAN_CAM_BTN", null)
            checkPermissionToScan()
        }
        // isShowing is set first so the onResume that follows the purchase flow skips the
        // premium-screen check once.
        binding.toolbarTop.noAdsBtn.setOnClickListener {
            isShowing = true
            Toast.makeText(this, "Please wait!", Toast.LENGTH_SHORT).show()
            ApplicationClass.mInstance.billingManagerV5.oneTimePurchase(this, "remove_ads")
        }
    }

    //  Init ui elements
    private fun initListners() {

        // Sets the toolbar title and wires every drawer and toolbar button to its screen or
        // action.
        binding.toolbarTop.toolbarTitle.text = "Insect identifier"

        binding.navigationLayout.loginBtn.setOnClickListener {
            if (isUserSignedIn()) {
                val intent = Intent(this, MyProfileActivity::class.java)
                intent.putExtra("activity", "myprofile")
                startActivity(intent)
            } else {
                loginActivity()
            }
        }

        binding.navigationLayout.bookMark.setOnClickListener {
            startActivity(Intent(this, BookMarkedActivity::class.java))
        }

        binding.navigationLayout.scanHistory.setOnClickListener {
            startActivity(Intent(this, HistoryActivity::class.java))
        }

        binding.navigationLayout.logout.setOnClickListener {
            logoutUser()
        }

        binding.navigationLayout.goPremium.setOnClickListener {
            premiumActivity()
        }

        binding.toolbarTop.premiumBtn.setOnClickListener {
            premiumActivity()
        }

        binding.shareMemoryLay.setOnClickListener {
            AnalyticsManager.logEvent("INSECT_2_MAIN_ACTIVITY_SHARE_MEMORY_BTN", null)
            if (isUserSignedIn()) {
                startActivity(Intent(this, CreatePostActivity::class.java))
            } else {
                loginActivity()
            }
        }

        binding.navigationLayout.share.setOnClickListener {
            shareApp()
        }

        binding.navigationLayout.privacyPolicy.setOnClickListener {
            privacyPolicy()
        }

        // Support mail is offered only to premium users; everyone else is sent to the premium
        // screen.
        binding.navigationLayout.customerSupport.setOnClickListener {
            val isPremium = ApplicationClass.mInstance.preferenceManager.getBoolean(PreferenceManager.Key.IS_APP_PREMIUM, false)
            if (isPremium) {
                customerSupport()
            } else {
                premiumActivity()
            }
        }
    }

    /**
     * Toggles the start-side drawer: open closes it, closed opens it.
     */
    private fun syncDrawer() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
    }

    // Set up the category RecyclerView
    private fun setUpReelsRv() {
        // The adapter gets this activity, which implements SelectCategoryPosts, so a tap on a
        // category ends in selectCategoryForPosts.
        binding.categoryRv.apply {
            adapter = CategoriesAdapter(Constants.categoriesListMain, this@MainActivity, this@MainActivity)
            layoutManager = LinearLayoutManager(this@MainActivity, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    // Get Posts
    private fun getPosts(category: String) {
        // One observer serves every page and category; each resource's status decides the spinner,
        // the list and the error toast.
        mainViewModel.getPostsByCategory().observe(this@MainActivity) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    binding.swipeRefreshView.isRefreshing = false
                    resource.data?.let {
                        it.posts?.let { posts ->
                            if (posts.isNotEmpty()) {
                                Log.d(TAG, "getPosts: ${posts.size}")
                            }
                            val list = mutableListOf<Post>()
                            // The shared PostHelper.posts holds only the most recent page,
                            // replaced on each success, not the whole feed.
                            PostHelper.posts.clear()
                            PostHelper.posts.addAll(posts)
                            // totalPages from the latest page bounds fetchMorePages.
                            totalPages = it.totalPages
                            // A later page joins the list shown; page 1 starts a new one.
                            if (it.pageNumber > 1) {
                                // feed is the same list object the adapter got in setUpRv, so
                                // appending and notifying shows the new rows; for example page 2
                                // of 3 is appended, while a new page 1 goes to setUpRv.
                                feed.addAll(posts)
                                binding.postRv.adapter?.notifyDataSetChanged()
                            } else setUpRv(category, list, posts)
                        }
                    }
                    Log.d(TAG, "initViews:  adding news post")
                }
                Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                    Log.d(TAG, "initViews: loading")
                    // Loading state
                }

                // An error clears the spinner and refresh indicator and shows the resource
                // message; the list already shown stays.
                Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    binding.swipeRefreshView.isRefreshing = false
                    Toast.makeText(this, "${resource.message}", Toast.LENGTH_SHORT).show()
                    Log.d(TAG, "initViews:  error")
                }
                else -> {}
            }
        }
    }

    /**
     * list arrives empty from getPosts and is filled here; it becomes feed and the adapter's data
     * at once, so later pages appended to feed reach the adapter.
     */
    private fun setUpRv(category: String, list: MutableList<Post>, posts: List<Post>) {
        list.addAll(posts)
        feed = list
        binding.postRv.apply {
            // A new adapter for each first page, so its page count starts again at 1.
            adapter = PostsAdapter(list, this@MainActivity, this@MainActivity, this@MainActivity)
            layoutManager = LinearLayoutManager(this@MainActivity)
        }
    }

    /**
     * The tapped post travels through the shared PostHelper.post field rather than an intent
     * extra, so it must be set before the detail screen starts.
     */
    override fun postClick(post: Post) {
        PostHelper.post = post
        startActivity(Intent(this, PostDetailActivity::class.java))
    }

    /**
     * Builds a User from the author fields copied onto the post and passes it through
     * UserProfileDataTransferHelper; unlike the profile button, no "activity" extra is sent.
     */
    override fun profilePicClick(post: Post) {

        val user = User().apply {
            this.setUserId(post.userId)
            this.setImageUrl(post.userImage)
            this.setBio(post.userBio)
            this.setName(post.userName)
            this.setCountry(post.location)
        }
        UserProfileDataTransferHelper.user = user
        startActivity(Intent(this, MyProfileActivity::class.java))
    }

    /**
     * Called with the next page number; for example with totalPages 3, page 3 is fetched and page
     * 4 is ignored.
     */
    override fun fetchMorePages(pageNumber: Int) {
        if (pageNumber <= totalPages) mainViewModel.fetchPostsByCategory(pageNumber, currentCategory)
    }

    /**
     * The cache is emptied first, which removes earlier camera temp files from createImageFile;
     * saved scans live in filesDir and are kept.
     */
    private fun checkPermissionToScan() {
        clearAppCache(this)
        // API 33 and up uses the "13" variants of the check and request; both branches use request
        // code 101 and go on in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!PermissionsUtil.allPermissionsGranted13(this)) {
                PermissionsUtil.askPermission13(this, permissionCode)
            } else {
                showImageChooserDialogFragment()
            }
        } else {
            if (!PermissionsUtil.allPermissionsGranted(this)) {
                PermissionsUtil.askPermission(this, permissionCode)
            } else {
                showImageChooserDialogFragment()
            }
        }
    }

    /**
     * Deletes the files directly inside the cache directory; a non-empty subdirectory is not
     * removed by File.delete. Any exception is printed and not thrown, so the scan still goes on.
     */
    private fun clearAppCache(context: Context) {
        try {
            val cacheDir = context.cacheDir
            val files = cacheDir.listFiles()
            for (file in files) {
                file.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Showing a fragment that is already added would throw, so a second tap while the sheet is
     * open does nothing.
     */
    private fun showImageChooserDialogFragment() {
        mImageChooserBSFragment?.let { fragment ->
            if (!fragment.isAdded) {
                mImageChooserBSFragment?.show(supportFragmentManager, "mImageChooserBSFragment")
            }
        }
    }

    /**
     * Gallery leads to openImagePicker and camera to openCamera; onResume dismisses the sheet when
     * the user comes back.
     */
    private fun mImageChooserBSFragmentListener() {
        mImageChooserBSFragment?.setIChooserClick(object : ImageChooserBSFragment.IChooserClick {
            override fun onGalleryClick() {
                openImagePicker()
            }

            override fun onCameraClick() {
                openCamera()
            }
        })
    }

    /**
     * Content URI the camera writes to; it is kept across recreation through onSaveInstanceState
     * and read when REQUEST_TAKE_PHOTO returns.
     */
    private var currentPhotoPath: Uri? = null
    private val REQUEST_TAKE_PHOTO = 1022
    /**
     * Held while the read permission is requested with code 201, then processed once all of it is
     * granted.
     */
    private var pickedImageUri: Uri? = null

    // The capture URI outlives a recreation of this screen while the camera app is in front.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("currentPhotoPath", currentPhotoPath)
    }

    /**
     * If no app can handle the capture intent, resolveActivity gives null and nothing happens; if
     * the temp file cannot be made, a toast is shown.
     */
    fun openCamera() {

        // create Intent to take a picture and return control to the calling application
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        intent.resolveActivity(packageManager?:return)?.also {
            // Create the File where the photo should go
            val photoFile: File? = try {
                createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
                makeToastLong(this, getString(R.string.something_went_wrong_with_cam))
                null
            }
            // Continue only if the File was successfully created
            photoFile?.also {
                // The authority must match the FileProvider declared in the manifest, otherwise
                // getUriForFile throws.
                val photoURI =
                    FileProvider.getUriForFile(
                        this,
                        "com.example.insect_detector_2.provider",
                        it
                    )
                photoURI?.let {
                    currentPhotoPath = it
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // With EXTRA_OUTPUT set, the camera returns no image data, so onActivityResult
                // takes the photo from currentPhotoPath.
                startActivityForResult(intent, REQUEST_TAKE_PHOTO)
            }
        }
    }

    /**
     * If the crop library reports the camera permission as needed, it is requested with code 2011
     * and this method runs again once all of it is granted.
     */
    private fun openImagePicker() {
        if (CropImage.isExplicitCameraPermissionRequired(this)) {
            // request permissions and handle the result in onRequestPermissionsResult()
            requestPermissions(
                arrayOf(
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 2011
            )
        } else {

            Toast.makeText(this, getString(R.string.please_wait), Toast.LENGTH_SHORT).show()
            // The result comes back with PICK_IMAGE_CHOOSER_REQUEST_CODE.
            CropImage.startPickImageActivity(this)
        }
    }

    @Throws(IOException::class)
    fun createImageFile(): File {
        // The timestamp only makes the prefix; createTempFile adds its own unique part, so two
        // shots in the same second still get separate files.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File = ApplicationClass.mInstance.cacheDir
        return File.createTempFile(
            "JPEG_${timeStamp}_", ".jpg", storageDir
        )
    }


    /**
     * Handles three results: the picker, the crop screen and the camera; any other code or a
     * cancelled result does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Gets the picked image's URI from the result intent.
            val imageUri = CropImage.getPickImageResultUri(this, data)

            // For API >= 23 we need to check specifically that we have permissions to read external storage.
            if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {
                // request permissions and handle the result in onRequestPermissionsResult()
                pickedImageUri = imageUri
                // Code 201 brings this request back to onRequestPermissionsResult, which processes
                // pickedImageUri.
                requestPermissions(
                    arrayOf(
                        android.Manifest.permission.CAMERA,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), 201
                )
            } else {
                onImagePikedAction(imageUri)
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)

            if (resultCode == Activity.RESULT_OK) {
                result?.let {
                    val resultUri = it.uri
                    try {
                        onImagePikedAction(resultUri)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                val exception = result!!.error
                Toast.makeText(this, "" + exception, Toast.LENGTH_SHORT).show()
            }
        }else if (requestCode == REQUEST_TAKE_PHOTO && resultCode == RESULT_OK) {
            // A null URI here means no capture target was recorded, so the user gets the camera
            // error toast.
            currentPhotoPath?.let {
                onImagePikedAction(it)
            } ?: run {
                makeToastLong(this, getString(R.string.something_went_wrong_with_cam))
            }
        }
    }

    private fun startCroppingActivity(imageUri: Uri) {
        CropImage.activity(imageUri)
            .setGuidelines(CropImageView.Guidelines.ON)
            .setFixAspectRatio(true)
            .setMinCropResultSize(1280, 1280)
            .setRequestedSize(1280, 1280)
            .start(this)
    }

    /**
     * Decodes in two passes so a large photo is never loaded at full size: first only the bounds,
     * then a downsampled bitmap. For example, a sample size of 4 turns a 4000x3000 photo into
     * 1000x750.
     */
    @Throws(IOException::class)
    private fun onImagePikedAction(imageUri: Uri) {
        try {
            Log.d("Gallery_photo", "In side image picked action")
            // This first stream is used up by the bounds pass, so a second one is opened for the
            // real decode.
            val inputStream1 = contentResolver.openInputStream(imageUri)
            // First decode with inJustDecodeBounds=true to check dimensions
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeStream(inputStream1, null, options)
            inputStream1?.close()

            // Calculate inSampleSize
            options.inSampleSize = BitmapLoadUtils.calculateInSampleSize(options, 1280, 1280)
            // Must be reset, or the second decode would again return only dimensions and a null
            // bitmap.
            options.inJustDecodeBounds = false

            // Decode bitmap with inSampleSize set
            val inputStream2 = contentResolver.openInputStream(imageUri)
            val bitmap = BitmapFactory.decodeStream(inputStream2, null, options)
            inputStream2?.close()

            // An unreadable image gives a null bitmap, and then nothing happens and no message is
            // shown.
            if (bitmap != null) {
                // Rotation happens before saving because the saved JPEG carries no EXIF tag from
                // the source.
                val rotatedBitmap = rotateBitmapIfRequired(this, bitmap, imageUri)

                rotatedBitmap.let {
                    // Saving can throw IOException, which the catch below prints, and then no scan
                    // starts.
                    val uriForRotatedImage = saveBitmapAsImageFile(it)
                    startScanningActivity(uriForRotatedImage)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the EXIF orientation from a third stream and rotates only for 90, 180 and 270;
     * mirrored and other tags return the bitmap as is. For example, a 1000x750 bitmap tagged
     * ROTATE_90 becomes 750x1000. An IOException also returns the input unchanged.
     */
    private fun rotateBitmapIfRequired(context: Context, bitmap: Bitmap, imageUri: Uri): Bitmap {
        try {
            val orientation = context.contentResolver.openInputStream(imageUri)!!.use { inputStream ->
                val exif = ExifInterface(inputStream)
                exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            }

            Log.d("ImageRotation", "Orientation: $orientation")

            val matrix = Matrix()
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    Log.d(TAG, "90 degree")
                    matrix.postRotate(90f)
                }

                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    Log.d(TAG, "180 degree")
                    matrix.postRotate(180f)
                }

                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    Log.d(TAG, "270 degree")
                    matrix.postRotate(270f)
                }

                else -> return bitmap // No rotation needed for any other orientation
            }

            return Bitmap.createBitmap(
                bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * The URI goes as a string extra under "image_uri".
     */
    private fun startScanningActivity(imageUri: Uri) {
        val intent = Intent(this, ScanningActivity::class.java)
        intent.putExtra("image_uri", imageUri.toString())
        startActivity(intent)
    }

    /**
     * Writes at JPEG quality 100, so the saved file is the full decoded bitmap without further
     * loss beyond one encode.
     */
    @Throws(IOException::class)
    private fun saveBitmapAsImageFile(bitmap: Bitmap): Uri {
        // One file per scan, outside the cache that clearAppCache empties, so each history row keeps its own image.
        val file = File(filesDir, "scanned_image_${System.currentTimeMillis()}.jpg")
        val outputStream = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        outputStream.flush()
        outputStream.close()
        // A file Uri: the scan, the history and the post screens read the file itself.
        return Uri.fromFile(file)
    }

    /**
     * The standard app is checked first, then the business one; both open the same group link from
     * resources.
     */
    private fun joinWhatsAppCommunityGroup() {
        // open the group link if WhatsApp or WhatsApp Business is installed, else show a message
        val isAppInstalled = appInstalledOrNot("com.whatsapp")
        val isBusinessAppInstalled = appInstalledOrNot("com.whatsapp.w4b")

        if (isAppInstalled) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(getString(R.string.whatsapp_group_link))
            startActivity(intent)
        } else if (isBusinessAppInstalled) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(getString(R.string.whatsapp_group_link))
            startActivity(intent)
        } else {
            Toast.makeText(this, "Whats app not installed on your device", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package it cannot find, which maps to
     * false.
     */
    private fun appInstalledOrNot(appPackageName: String): Boolean {
        return try {
            packageManager.getPackageInfo(appPackageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Runs on every return to this screen, including after the camera, picker, scan and premium
     * screens.
     */
    override fun onResume() {
        super.onResume()
        // The flag is cleared right after, so each successful scan gives at most one rating
        // prompt.
        if (ApplicationClass.isScanSuccessful) {
            showRatting()
            ApplicationClass.isScanSuccessful = false
        }

        // When isShowing is set, this resume follows the premium screen or purchase flow started
        // here, so the check is skipped once and the flag cleared.
        if (!isShowing) {
            openPremiumActivity()
        } else {
            isShowing = false
        }

        // Rebinds the stories row, so a story viewed since shows as seen.
        binding.reelsRv.adapter?.notifyDataSetChanged()
        // Refreshes the drawer header's name and photo, which may have changed on the profile
        // screen.
        if (isUserSignedIn()) {
            binding.navigationLayout.loginText.text = userRepository.getCurrentUser()?.name
            loadGlideProfileImage(this, userRepository.getCurrentUser()?.imageUrl, binding.navigationLayout.thumbnail)
        }

        //dismiss image chooser
        mImageChooserBSFragment?.let { fragment ->
            if (fragment.isAdded) {
                // Closes the chooser sheet left open behind the camera or picker.
                mImageChooserBSFragment?.dismiss()
            }
        }
    }

    // Show the premium screen on every third resume if the app is not premium
    private fun openPremiumActivity() {
        // The counter moves on every call, for premium users too; starting from 2, calls reach 3
        // (show), 4 and 5 (skip), then 6 (show).
        val premiumCounter = checkInAppPurchaseCounter()
        if (!premiumCounter) return
        val isItPremium = ApplicationClass.mInstance.preferenceManager.getBoolean(PreferenceManager.Key.IS_APP_PREMIUM, false)
        if (!isItPremium) {
            val intent = Intent(this, PremiumProActivity::class.java)
            startActivity(intent)
            // Marks the next resume, the one returning from the premium screen, as one to skip.
            isShowing = true
        }
    }

    /**
     * The counter lives in this instance only, so it starts again at 2 when the screen is
     * recreated.
     */
    private fun checkInAppPurchaseCounter(): Boolean {
        rattingOrPremiumCount++
        if (rattingOrPremiumCount == 3 || rattingOrPremiumCount % 3 == 0) return true else return false
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Each request goes on only when all that it asked is granted; a denial stops there.
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        // Codes lead on as follows: 101 to the chooser, 2011 back to the picker, 201 to processing
        // the picked image, and 102 to story creation.
        if (requestCode == permissionCode && granted) {
            showImageChooserDialogFragment()
        } else if (requestCode == 2011 && granted) {
            openImagePicker()
        } else if (requestCode == 201 && granted) {
            pickedImageUri?.let { onImagePikedAction(it) }
        } else if (requestCode == permissionCodeStory && granted){
            startActivity(Intent(this, CreateStoryCameraActivity::class.java))
        }
    }


    // Log out
    private fun logoutUser() {
        FirebaseAuth.getInstance().signOut()
        showSnackBar(this, getString(R.string.logout_success))
        binding.navigationLayout.loginText.text = getString(R.string.login_with_google)
        binding.navigationLayout.thumbnail.setImageDrawable(
            ContextCompat.getDrawable(this, com.google.android.gms.base.R.drawable.googleg_standard_color_18)
        )
    }

    // Select category of Post
    override fun selectCategoryForPosts(category: String) {
        // Stored so pull to refresh, paging and the broadcast reload all use the chosen category,
        // and page 1 starts a new adapter.
        currentCategory = category
        mainViewModel.fetchPostsByCategory(1, category)
    }

    /**
     * Category for every fetch; feed is shared with PostsAdapter; totalPages comes from the latest
     * page and is 1 before any.
     */
    private var currentCategory = "all"
    private var feed = mutableListOf<Post>()
    private var totalPages = 1

    // A post created, deleted or reported elsewhere reloads the first page of the feed.
    private val postsUpdateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only an intent with REFRESH_POST_EXTRA set to true triggers the reload.
            if (intent.getBooleanExtra("REFRESH_POST_EXTRA", false)) mainViewModel.fetchPostsByCategory(1, currentCategory)
        }
    }

    /**
     * Both the receiver and the snapshot listener are removed before super, so neither calls into
     * the finished screen.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(postsUpdateReceiver)
        storiesListener?.remove()
        super.onDestroy()
    }

    /**
     * The RATTING flag is set only by setRatting; while it is false, every successful scan shows
     * the dialog again, and any exception here is ignored.
     */
    private fun showRatting() {
        try {
            val prefs = getSharedPreferences("your_prefs", MODE_PRIVATE)
            val isRattingGiven = prefs.getBoolean("RATTING", false)
            if (!isRattingGiven) {
                rattingDialogue()
            }
        } catch (ex: java.lang.Exception) {
            ex.localizedMessage
        }
    }

    /**
     * A cancel-proof dialog at 90% of the screen width: cancel and submit only close it, and a
     * rating of 4 or more opens the store and records that a rating was given.
     */
    private fun rattingDialogue() {
        // Create the dialog
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.ratting_dialogue)
        val size = resources.displayMetrics
        val screenWidth = (size.widthPixels * 0.9).toInt()
        dialog.setCancelable(false)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(screenWidth, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val textViewNo = dialog.findViewById<View>(R.id.cancel)
        textViewNo.setOnClickListener { view: View? -> dialog.dismiss() }
        val submit = dialog.findViewById<View>(R.id.submit)
        submit.setOnClickListener { view: View? ->
            Toast.makeText(
                this@MainActivity,
                getString(R.string.thanks_message),
                Toast.LENGTH_SHORT
            ).show()
            dialog.dismiss()
        }
        val ratingBar = dialog.findViewById<RatingBar>(R.id.rattingBar)
        ratingBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
                if (rating >= 4.0) {
                    openAppStore()
                    dialog.dismiss()
                }
            }
        try {
            // show can throw when this activity's window is no longer valid, so that is caught and
            // printed.
            dialog.show()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Opens the store page for this app's own package in a new task and document; the flag is
     * saved right after the start.
     */
    private fun openAppStore() {
        val link = "https://play.google.com/store/apps/details?id=$packageName"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        startActivity(intent)
        setRatting()
    }

    /**
     * apply writes in the background, but the in-memory value is updated at once for later reads.
     */
    private fun setRatting() {
        val prefs = getSharedPreferences("your_prefs", MODE_PRIVATE)
        val editor: SharedPreferences.Editor = prefs.edit()
        editor.putBoolean("RATTING", true)
        editor.apply()
    }


    /**
     * Pulses the camera scan button between 90% and full size and back, forever; the set's 500 ms
     * is applied to both animators.
     */
    private fun setAnimation() {
        val scaleXAnimator = ObjectAnimator.ofFloat(binding.camScan, "scaleX", 0.9f, 1.0f)
        val scaleYAnimator = ObjectAnimator.ofFloat(binding.camScan, "scaleY", 0.9f, 1.0f)

        scaleXAnimator.repeatCount = ValueAnimator.INFINITE
        scaleXAnimator.repeatMode = ValueAnimator.REVERSE

        scaleYAnimator.repeatCount = ValueAnimator.INFINITE
        scaleYAnimator.repeatMode = ValueAnimator.REVERSE

        val animatorSet = AnimatorSet()
        animatorSet.duration = 500 // Adjust the duration as needed
        animatorSet.play(scaleXAnimator).with(scaleYAnimator)

        animatorSet.start()
    }

    /**
     * Same endless 500 ms pulse as setAnimation, on the main scan icon.
     */
    private fun setAnimationMain() {
        val scaleXAnimator = ObjectAnimator.ofFloat(binding.scanIconMain, "scaleX", 0.9f, 1.0f)
        val scaleYAnimator = ObjectAnimator.ofFloat(binding.scanIconMain, "scaleY", 0.9f, 1.0f)

        scaleXAnimator.repeatCount = ValueAnimator.INFINITE
        scaleXAnimator.repeatMode = ValueAnimator.REVERSE

        scaleYAnimator.repeatCount = ValueAnimator.INFINITE
        scaleYAnimator.repeatMode = ValueAnimator.REVERSE

        val animatorSet = AnimatorSet()
        animatorSet.duration = 500 // Adjust the duration as needed
        animatorSet.play(scaleXAnimator).with(scaleYAnimator)

        animatorSet.start()
    }

    /**
     * Sends a plain-text share intent without a chooser; any exception, such as no app to take it,
     * is ignored.
     */
    private fun shareApp() {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "Find a Insect and Don't know What it is???\nTry this Amazing Insects Identification App and find out different insects species worldwide. https://play.google.com/store/apps/details?id=com.insect.identification.flt"
            )
            intent.setType("text/plain")
            startActivity(intent)
        } catch (ignored: java.lang.Exception) {
        }
    }

    /**
     * Opens the privacy policy page in whatever app handles the view intent.
     */
    private fun privacyPolicy() {
        val intent = Intent(
            Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy-policy-for-insect-identifier.html")
        )
        startActivity(intent)
    }

    /**
     * The SENDTO action with a mailto URI limits matching apps to email clients; the address and
     * subject are filled in as extras.
     */
    private fun customerSupport() {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:") // Only email apps handle this
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Support Request")

        // Check if there's an email client that can handle the intent
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            Toast.makeText(this, "No email client found", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A single object per process, so its fields are seen by every screen that reads it: post is
     * set before PostDetailActivity starts, and posts holds the latest page.
     */
    object PostHelper {
        val postReportLiveData = MutableLiveData<Post>()
        var post: Post? = null
        var posts = mutableListOf<Post>()
    }


    // Removed in onDestroy, so a finished screen no longer gets the stories row's updates.
    private var storiesListener: ListenerRegistration? = null

    /**
     * Every snapshot of the "creator" collection rebuilds the row: first a "Create Story" entry
     * with null fields, then the signed-in user's entry at index 1, then the rest in snapshot
     * order. For example, documents A, me, B give Create, me, A, B. An error leaves the row as it
     * was.
     */
    private fun retrieveDataFromFirestore() {
        val storyDataList = mutableListOf<StoryData>()
        val db = FirebaseFirestore.getInstance()
        val collectionRef = db.collection("creator")

        storiesListener = collectionRef.addSnapshotListener { querySnapshot, error ->
            if (error != null) {
                // Handle the error if any
                Log.d(TAG, "retrieveDataFromFirestore: " + error.message)
                return@addSnapshotListener
            }

            querySnapshot?.let {
                // Process the snapshot to get the updated data
                storyDataList.clear()

                // The placeholder always sits at index 0, ahead of every document.
                storyDataList.add(0, StoryData("Create Story", null, null, null, null))

                for (document in it.documents) {
                    val userName = document.getString("userName")
                    val userId = document.getString("userId")
                    val userImg = document.getString("userImg")

                    val storyData = StoryData(userName, userId, userImg, null, null)

                    Log.d("ACTIVITY_UPLOAD_STORY", "retrieveDataFromFirestore:  $userName ____ $userId +++ ${FirebaseAuth.getInstance().currentUser?.uid} ____ $userImg")
                    // With no one signed in the uid is null, so a document lacking userId is the
                    // one moved to index 1; a later match is put ahead of an earlier one.
                    if (userId == FirebaseAuth.getInstance().currentUser?.uid) {
                        // Put the current user's data right after the "Create Story" item
                        storyDataList.add(1, storyData)
                    } else {
                        storyDataList.add(storyData)
                    }
                }
            }

            // Update the RecyclerView with the new data
            binding.reelsRv.apply {
                // A new adapter for each snapshot over the same list; permissionCodeStory is
                // passed so a story permission result returns here with code 102.
                adapter = ReelsAdapter(
                    storyDataList,
                    this@MainActivity,
                    this@MainActivity,
                    permissionCodeStory,
                    postViewModel
                )
                layoutManager = LinearLayoutManager(this@MainActivity, LinearLayoutManager.HORIZONTAL, false)
            }
        }
    }

}
