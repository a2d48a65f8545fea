/*
 * Drives the screen where a user writes a post with a picture, title, category and place, then
 * sends it through CreatePostViewModel. A tap on the image card checks permissions and opens the
 * ImageChooserBSFragment. From there, a camera shot or a gallery pick goes through a launcher and
 * on into UCrop. UCrop's result arrives in onActivityResult, and the cropped file then goes to
 * setAndUploadImage, whose upload status is stored for createPost to check. The place can be typed
 * or filled from the fused location client, with permission and GPS-settings answers coming back
 * to getCurrentLocation. The launchers must be registered in onCreate, and currentPhotoPath must
 * survive from the camera launch to its result.
 */
package com.example.insect_detector_2.ui.activities

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.airbnb.lottie.LottieAnimationView
import com.example.insect_detector_2.ApplicationClass
import com.example.insect_detector_2.R
import com.example.insect_detector_2.databinding.ActivityCreatePostBinding
import com.example.insect_detector_2.manager.AnalyticsManager
import com.example.insect_detector_2.ui.displayLocationSettingsRequest
import com.example.insect_detector_2.ui.fragments.ImageChooserBSFragment
import com.example.insect_detector_2.ui.logd
import com.example.insect_detector_2.ui.makeToastShort
import com.example.insect_detector_2.ui.showSnackBarError
import com.example.insect_detector_2.ui.viewModel.CreatePostViewModel
import com.example.insect_detector_2.utils.Constants
import com.example.insect_detector_2.utils.ImageUploadingStatus
import com.example.insect_detector_2.utils.PermissionsUtil
import com.example.insect_detector_2.utils.Utils
import com.google.android.gms.ads.AdSize
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.ss.identification.network.models.CreatePostModel
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException

@AndroidEntryPoint
class CreatePostActivity : Hilt_CreatePostActivity() {
    private val TAG = "CreatePostActivity"

    lateinit var binding: ActivityCreatePostBinding
    /**
     * Obtained through viewModels(), so the same CreatePostViewModel is kept across configuration
     * changes while the screen lives.
     */
    private val viewModel: CreatePostViewModel by viewModels()
    /**
     * Launches the camera, despite the name; on RESULT_OK it crops the file at currentPhotoPath,
     * since the camera writes to that file rather than returning the picture.
     */
    private lateinit var activityResultForCropper: ActivityResultLauncher<Intent>
    /**
     * Passed to the PermissionsUtil requests for image access. onRequestPermissionsResult acts
     * only on PERMISSION_REQUEST_CODE, so a grant here does not open the chooser by itself; the
     * user taps the card again.
     */
    private val permissionCode = 101

    /**
     * One bottom sheet instance is created in onCreate and reused for every tap, so its click
     * listener is attached only once.
     */
    private var mImageChooserBSFragment: ImageChooserBSFragment? = null
    /**
     * Set just before launching the camera and read when its result returns; kept in the saved
     * state, as the screen may be recreated while the camera app is in front.
     */
    private var currentPhotoPath: String = ""
    /**
     * Launches GalleryActivity; a returned data Uri is handed to initCropperWithUri.
     */
    lateinit var startForResult: ActivityResultLauncher<Intent>


    /**
     * Starts as FAILED_UPLOADING, so createPost refuses to send until an upload succeeds or
     * imagePath is non-empty.
     */
    private var imageUploadingStatus: ImageUploadingStatus =
        ImageUploadingStatus.FAILED_UPLOADING
    private var postCount = 1
    /**
     * Filled from the "LABEL" extra; when non-empty, it prefills the title instead of the hint.
     */
    private var label = ""




    /**
     * Order matters here: the photo path is restored first, and the launchers are registered
     * before setImage or any tap can launch them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentPhotoPath = savedInstanceState?.getString("currentPhotoPath").orEmpty()
        binding = ActivityCreatePostBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AnalyticsManager.logEvent("INSECT_2_CREATE_POST_SCREEN",null)
        showAd()
        mImageChooserBSFragment = ImageChooserBSFragment()
        mImageChooserBSFragmentListener()

        initSpinner()
        // Activity result launchers must be registered before the activity reaches STARTED;
        // registering later throws, so this cannot move out of onCreate.
        registerActivityResults()
        initViews()
        // Acts only when the screen was opened with image_to_post set to 1; the picture is then
        // uploaded without going through the chooser.
        setImage()
        // Android 13 and later use the 13-specific permission set. On both paths, a tap with
        // permissions missing only asks for them and does not show the chooser.
        binding.cardView3.setOnClickListener {
            Log.d("TAG", "initSpinner: cardView3")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!PermissionsUtil.allPermissionsGranted13(this)) {
                    PermissionsUtil.askPermission13(this, permissionCode)
                } else {
                    showImageChooserDialogFragment()
                }
            } else {
                Log.d("TAG", "initSpinner: cardView3 not and 13")
                if (!PermissionsUtil.allPermissionsGranted(this)) {
                    Log.d("TAG", "initSpinner: cardView3 not and 13  p not granted")
                    PermissionsUtil.askPermission(this,  permissionCode)
                }
               else {
                    Log.d("TAG", "initSpinner: cardView3 not and 13  p granted")
                    showImageChooserDialogFragment()
                }
            }
        }
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same key onCreate reads, so a camera result that arrives after
        // recreation still finds its file.
        outState.putString("currentPhotoPath", currentPhotoPath)
    }

    /**
     * Shows a large banner in adFram, with shimmerLayout passed along for the loading state.
     */
    private fun showAd() {
        ApplicationClass.mInstance.adsManager.showBanner(
            this, AdSize.LARGE_BANNER, binding.adFram,
            getString(R.string.ADMOB_BANNER_V2),binding.shimmerLayout
        )
    }

    private fun setImage() {
        // Callers passing image_to_post as 1 must also pass image_uri, which is parsed here
        // without a check.
        if (intent.getIntExtra("image_to_post", 0) == 1) {
            val uri = Uri.parse(intent.getStringExtra("image_uri"))
            Log.d("IMAGE_PATH__  ", "  " + uri.path)
            setAndUploadImage(uri)
        }
    }

    private fun initViews() {


        binding.toolbar.btn1.visibility = View.GONE
        binding.toolbar.btn2.visibility = View.GONE

        binding.toolbar.toolbarTitle.text = "Create Post"
        binding.toolbar.backBtn.setOnClickListener { onBackPressed() }
        // Asks the view model for the current user; nothing on this screen reads the answer
        // directly.
        viewModel.getCurrentUser()

        val extras = intent.extras
        if (extras != null) {
            label = extras.getString("LABEL", "")
        }

        if (label.isNotEmpty()) {
            binding.postTitle.setText(
                label
            )

        } else {
            val ss = SpannableString("Enter Title Here ${"\n"}Ask About any Insect")
            // The span covers the first 16 characters, "Enter Title Here"; a scale of 1f keeps
            // them the same size as the rest of the hint.
            ss.setSpan(RelativeSizeSpan(1f), 0, 16, 0)
            binding.postTitle.hint = ss

        }
        binding.postTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Caps the title at 80 characters. For example, pasting 85 characters gives i = -5, so
            // the field is disabled and delete(80, 85) trims it. That edit calls back here with
            // length 80, and i = 0 enables the field again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val i = (80 - s!!.length)
                binding.postTitle.isEnabled = (i > -1)
                if (!binding.postTitle.isEnabled) {
                    binding.postTitle.text.delete(
                        80,
                        binding.postTitle.text.length
                    )
                }

            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.postLocation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Same cap as the title, at 35 characters: a 40-character entry gives i = -5 and is
            // cut back to 35, which re-enables the field.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val i = (35 - s!!.length)
                binding.postLocation.isEnabled = (i > -1)
                if (!binding.postLocation.isEnabled) {
                    binding.postLocation.text.delete(
                        35,
                        binding.postLocation.text.length
                    )
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Replaces the back listener set earlier in this method with the same action.
        binding.toolbar.backBtn.setOnClickListener {
            onBackPressed()
        }
        binding.postBtn.setOnClickListener {
            createPost()
        }
        // Fills postLocation from the device location; see getCurrentLocation.
        binding.getAutoLocation.setOnClickListener {
            geLocationAuto()
        }

        // Keeps imagePath in step with the view model's path; createPost sends it as imageUrl and
        // also accepts it in place of a successful upload status.
        viewModel.getImagePath().observe(this) {
            imagePath = it

        }


    }




    /**
     * Every check runs without an early return, so all failing fields are flagged together. For
     * example, an empty title while offline sets the title error and shows the network snackbar,
     * and nothing is sent.
     */
    private fun createPost() {
        var formValidation = true

        if (binding.postTitle.text.toString().isEmpty()) {
            binding.postTitle.error = getString(R.string.title_is_empty)
            formValidation = false
        }

        // The image check passes when the upload finished successfully or imagePath already holds
        // a value; it fails only when both are missing.
        if (imageUploadingStatus != ImageUploadingStatus.UPLOADED_SUCCESSFULLY && imagePath.isEmpty()) {
            showSnackBarError(this, getString(R.string.image_selection_error))
            formValidation = false
        }

        if (!Utils.isNetworkAvailable(this)) {
            showSnackBarError(this, getString(R.string.internet_not_available_msg))
            formValidation = false
        }
        if (formValidation) {
            binding.progressBar.visibility = View.VISIBLE
            // Off until the backend answers, so a second tap sends no second post.
            binding.postBtn.isEnabled = false
            val postObj = CreatePostModel()
            postObj.title = binding.postTitle.text.toString()
            // The category is the spinner's displayed text, one of Constants.categoriesList.
            postObj.category = binding.spinner.selectedItem.toString()
            postObj.location = binding.postLocation.text.toString()
            postObj.imageUrl = imagePath
            postObj.description = binding.postDescription.text.toString()
            // Only a non-null created post is stored locally, broadcast, and followed by the
            // dialog, whose go_home button closes this screen.
            viewModel.createPost(postObj).observe(this) { createdPost ->
                if (createdPost != null) {
                    // The returned post is saved locally before the broadcast, so listeners that
                    // refresh on it can find it.
                    viewModel.insertPostInDB(createdPost)
                    binding.progressBar.visibility = View.GONE
                    sendPostCreationBroadCast()
                    // postCount is lowered once per created post.
                    postCount--
                    showDialogue()
                    Toast.makeText(this, "Post Created", Toast.LENGTH_SHORT).show()
                } else {
                    // Not created: the spinner stops and the button takes another tap.
                    binding.progressBar.visibility = View.GONE
                    binding.postBtn.isEnabled = true
                }

            }

        }


    }

    /**
     * The interstitial is requested before the dialog is built. The dialog cannot be cancelled by
     * back or an outside tap, so go_home is its only way out, and that also leaves the screen.
     */
    private fun showDialogue() {
        ApplicationClass.mInstance.appLovinManager.showInterstitialAd("INSECT2_SHOW_INTER_CREATE_POST")

        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.successfully__postrd_dialogue_box, null)
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setView(dialogView)
        val animation = dialogView.findViewById<LottieAnimationView>(R.id.lottieAnimationView)
        val goHome = dialogView.findViewById<TextView>(R.id.go_home)
        val viewPost = dialogView.findViewById<TextView>(R.id.view_post_button)
        val textView14 = dialogView.findViewById<TextView>(R.id.textView14)

        // The layout's view-post button and textView14 are hidden; this screen offers only
        // go_home.
        viewPost.visibility = View.GONE
        textView14.visibility = View.GONE


        val alertDialog = dialogBuilder.create()
        alertDialog.setCancelable(false)

        // A transparent window lets the layout's own background shape show instead of the default
        // dialog frame.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        alertDialog.show()


        animation.visibility = View.VISIBLE
        animation.playAnimation()
        goHome.setOnClickListener {
            alertDialog.dismiss()
            // Dismissed first so the dialog is not left attached when the activity finishes.
            onBackPressed()
        }

    }

    /**
     * Read by createPost and written only by the observer in initViews.
     */
    private var imagePath: String = ""
    private fun sendPostCreationBroadCast() {

        // In-process broadcast; receivers registered with LocalBroadcastManager for
        // NEW_POST_LOCAL_EVENT see REFRESH_POST_EXTRA as true.
        val intent = Intent("NEW_POST_LOCAL_EVENT")
        intent.putExtra("REFRESH_POST_EXTRA", true)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * Fills the category spinner from Constants.categoriesList. The selection listener only logs;
     * createPost reads the chosen value directly.
     */
    private fun initSpinner() {
        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            Constants.categoriesList
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinner.adapter = adapter



        // Set a listener to handle spinner item selection
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The cast holds because the adapter is built from the category strings.
                val selectedItem =
                    parent?.getItemAtPosition(position) as String
                Log.d("SpinnerExample", "Selected item: $selectedItem")
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }


    }

    /**
     * The isAdded check keeps a repeated tap from showing the same fragment instance twice, which
     * the fragment manager rejects with an exception.
     */
    private fun showImageChooserDialogFragment() {
        if (mImageChooserBSFragment != null) {
            if (!mImageChooserBSFragment!!.isAdded) mImageChooserBSFragment!!.show(
                supportFragmentManager,
                "mImageChooserBSFragment"
            )
        }
    }

    private fun mImageChooserBSFragmentListener() {
        // Camera goes straight to the capture intent. Gallery opens GalleryActivity, tagged with
        // this screen's name, through startForResult.
        if (null != mImageChooserBSFragment) mImageChooserBSFragment!!.setIChooserClick(object :
            ImageChooserBSFragment.IChooserClick {
            override fun onCameraClick() {
                startCameraIntent()
            }

            override fun onGalleryClick() {
                val intent = Intent(
                    this@CreatePostActivity,
                    GalleryActivity::class.java
                )
                intent.putExtra("activity", "CREATE_POST_ACTIVITY")
                startForResult.launch(intent)
            }
        })
    }

    /*
    *   Handles the cropped image returned by UCrop
    * */
    private fun handleCropResult(result: Intent) {
        // UCrop stores its output Uri in the result intent; a non-null Uri is previewed and
        // uploaded.
        val resultUri = UCrop.getOutput(result)
        if (resultUri != null) {
            setAndUploadImage(resultUri)
        } else {
            makeToastShort(this, "Cannot retrieve cropped image")
        }
    }

    /*
    *   cropped Error
    * */
    private fun handleCropError(result: Intent) {

        // Both outcomes only log; the user gets no message about a failed crop.
        val cropError = UCrop.getError(result)
        if (cropError != null) {
            logd(this, "cropped error", TAG)
        } else {
            logd(this, "cropped error", TAG)
        }
    }


    /**
     * Does nothing when no app can handle image capture. If createImageFile throws, the user gets
     * a toast and the camera is not launched.
     */
    private fun startCameraIntent() {
        val pictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (pictureIntent.resolveActivity(packageManager) != null) {
            var photoFile: File? = null
            try {
                photoFile = viewModel.createImageFile()
            } catch (ex: IOException) {
                makeToastShort(this, getString(R.string.something_went_wrong_with_cam))
            }
            currentPhotoPath = photoFile?.absolutePath.toString()
            if (photoFile != null) {
                // The authority string must match the FileProvider declared for the app, or
                // getUriForFile throws.
                val photoURI = FileProvider.getUriForFile(
                    this,
                    "com.example.insect_detector_2.provider",
                    photoFile
                )
                // With EXTRA_OUTPUT set, the camera writes the full picture into photoFile, and
                // the result is read back from currentPhotoPath.
                pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                activityResultForCropper.launch(pictureIntent)

            }
        }
    }


    /**
     * Closes the chooser once an image has been picked, if it is still showing.
     */
    private fun setPostImageVisible() {
        if (null != mImageChooserBSFragment) {
            if (mImageChooserBSFragment!!.isVisible) mImageChooserBSFragment!!.dismiss()
        }
    }

    /**
     * Closes the chooser whenever the screen comes back, for example on return from the camera or
     * the gallery.
     */
    override fun onResume() {
        super.onResume()
        if (mImageChooserBSFragment != null) {
            if (mImageChooserBSFragment!!.isAdded) mImageChooserBSFragment!!.dismiss()
        }
    }

    private fun registerActivityResults() {

        // Only RESULT_OK with a non-null data Uri goes on to cropping; a cancelled pick is
        // ignored.
        startForResult =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    if (intent != null) {
                        val imageUri = intent.data
                        if (imageUri != null) {
                            initCropperWithUri(imageUri)
                        }

                    }
                }
            }
        activityResultForCropper =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    initCropper(currentPhotoPath)
                }
            }


    }


    /**
     * Content URIs are copied into cacheDir/post_upload.jpg, overwriting any earlier copy. Other
     * URIs, such as UCrop's file output, are used directly as a file path.
     */
    private fun setAndUploadImage(imageUri: Uri?) {


        setPostImageVisible()
        // A content URI (the scanned picture) names no file, so its bytes are copied into the cache first.
        val file = if (imageUri?.scheme == "content") File(cacheDir, "post_upload.jpg").apply {
            contentResolver.openInputStream(imageUri)!!.use { input -> outputStream().use { input.copyTo(it) } }
        } else File(imageUri?.path.toString())

        // Shows the preview and hides the placeholder and animation before the upload starts.
        binding.postImg.setImageURI(imageUri)
        binding.imgTemp.visibility = View.GONE
        binding.lottie.visibility = View.GONE
        Log.d("IMAGE_PATH__  new", imageUri.toString() + "")
        // Every status is stored before the UI reacts, so createPost always sees the latest one:
        // UPLOADING shows the bar, while failure and success hide it and show a toast.
        viewModel.uploadPostImage(file)
            .observe(this) { startUploading: ImageUploadingStatus ->
                imageUploadingStatus = startUploading
                if (startUploading == ImageUploadingStatus.UPLOADING) {
                    binding.imageUploadProgressBar.visibility = View.VISIBLE
                } else if (startUploading == ImageUploadingStatus.FAILED_UPLOADING) {
                    binding.imageUploadProgressBar.visibility = View.INVISIBLE
                    Toast.makeText(this, "Failed ti upload", Toast.LENGTH_SHORT).show()
                } else if (startUploading == ImageUploadingStatus.UPLOADED_SUCCESSFULLY) {
                    binding.imageUploadProgressBar.visibility = View.INVISIBLE
                    Toast.makeText(this, "Uploaded", Toast.LENGTH_SHORT).show()
                }
            }


    }


    /**
     * Crops into a new temp file in cacheDir, keeping the source aspect ratio and no larger than
     * 720 pixels on either side. UCrop.start uses UCrop.REQUEST_CROP, so its result arrives in
     * onActivityResult, not in a launcher.
     */
    private fun initCropperWithUri(imageUri: Uri) {
        val options = UCrop.of(
            imageUri,
            Uri.fromFile(createTempFile(packageName, ".jpg", cacheDir))
        )
        options.useSourceImageAspectRatio()
        options.withMaxResultSize(720, 720)
        options.start(this)
    }

    private fun initCropper(photoPath: String) {

        // Each crop gets its own unique temp file, prefixed with the package name.
        val destinationUri = Uri.fromFile(createTempFile(packageName, ".jpg", cacheDir))


        // Same crop setup as initCropperWithUri, but the source is the camera's file.
        val options = UCrop.of(
            Uri.fromFile(
                File(photoPath)
            ), destinationUri
        )
        options.useSourceImageAspectRatio()
        options.withMaxResultSize(720, 720)
        options.start(this)
    }


    /**
     * Matched in onRequestPermissionsResult to rerun the location lookup.
     */
    private var PERMISSION_REQUEST_CODE = 1023
    /**
     * Passed to displayLocationSettingsRequest and matched in onActivityResult once the user
     * answers the GPS prompt.
     */
    private var GPS_REQUEST_CODE = 1024
    private fun geLocationAuto() {
        getCurrentLocation()
    }

    /**
     * Hold the last fix read in getCurrentLocation; both stay 0.0 until a fix arrives.
     */
    private var lat: Double = 0.0
    private var lng: Double = 0.0

    private var fusedLocationProviderClient: FusedLocationProviderClient? = null

    private lateinit var locationRequest: LocationRequest
    private lateinit var locationCallback: LocationCallback

    /**
     * Permission is asked only when neither fine nor coarse location is held; either one is enough
     * to go on. With GPS on, the last known location fills the field. A null last location starts
     * a one-shot request, and GPS off brings up the settings prompt.
     */
    private fun getCurrentLocation() {
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this@CreatePostActivity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Permission is not granted, ask for it
            ActivityCompat.requestPermissions(
                this@CreatePostActivity, arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), PERMISSION_REQUEST_CODE
            )
        } else {
            if (Utils.getStatusOfGPS()) {
                Log.d(
                    TAG,
                    "getCurrentLocation: Utils.getStatusOfGPS()" + fusedLocationProviderClient?.lastLocation
                )

                // Permission already granted and GPS is enabled
                fusedLocationProviderClient?.lastLocation?.addOnSuccessListener(
                    this
                ) { location: Location? ->
                    if (location != null) {
                        lat = location.latitude
                        lng = location.longitude
                        // City and country are looked up from the coordinates and joined as "city,
                        // country" for the location field.
                        val myAddress = Utils.getCityName(lat, lng, this)
                        val country = Utils.getCountryName(lat, lng, this)
                        val locationString = "$myAddress, $country"
                        binding.postLocation.setText(locationString)
                        Log.d(
                            TAG,
                            "getCurrentLocation:  lat " + lat + " lng: " + lng + "  locationString " + locationString
                        )
                    } else {
                        // No last known location, request a fresh one
                        makeLocationRequest()
                    }
                }
            } else {
                displayLocationSettingsRequest(this, GPS_REQUEST_CODE)
            }
        }
    }

    /**
     * Requests a single high-accuracy update, with a 10-second interval and a 5-second fastest
     * interval. The callback ignores the fix itself and reruns getCurrentLocation, which reads
     * lastLocation again.
     */
    private fun makeLocationRequest() {
        Log.d(TAG, "makeLocationRequest: ")
        locationRequest = LocationRequest.create()
        locationRequest.interval = 10000

        // Set Fastest Interval To recieve Location
        locationRequest.fastestInterval = 5000

        // Set Priority
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.setNumUpdates(1)
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                for (location in locationResult.locations) {
                    location.latitude
                    getCurrentLocation()
                    Log.d(
                        TAG,
                        "makeLocationRequest:  for (location in locationResult.locations) {"
                    )
                }
            }
        }
        // If neither permission is held, the request is not made and the method returns silently.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        if (::locationCallback.isInitialized && ::locationRequest.isInitialized) {
            fusedLocationProviderClient?.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        }

    }

    // A fix still to come no longer reaches this screen once it is gone.
    override fun onDestroy() {
        // The isInitialized guard covers screens where makeLocationRequest never ran, since
        // reading an unset lateinit throws.
        if (::locationCallback.isInitialized) fusedLocationProviderClient?.removeLocationUpdates(locationCallback)
        super.onDestroy()
    }

    // The answer to the location permission request comes here: once granted, the lookup runs.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any single granted entry is enough; for example, coarse granted with fine denied still
        // runs the lookup. Answers to the image permission code are not acted on here.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.contains(PackageManager.PERMISSION_GRANTED)) getCurrentLocation()
    }

    /**
     * Receives UCrop results and the GPS settings answer. A successful crop is checked first, then
     * RESULT_ERROR with any request code, then the GPS code; a cancelled crop matches none of
     * these and is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            if (data != null) {
                handleCropResult(data)
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            if (data != null) {
                handleCropError(data)
            }
        } else if (requestCode == GPS_REQUEST_CODE && Utils.getStatusOfGPS()) {
            // Retries the lookup once location is on; left off, it asks no more. getCurrentLocation
            // builds a new client on each call anyway.
            fusedLocationProviderClient = null
            getCurrentLocation()
        }
    }
}
