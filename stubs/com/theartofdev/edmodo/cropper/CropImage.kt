// Stand-in replacement for the edmodo cropper's CropImage (android-image-cropper is not served): the image pick (the
// system's picker of images) and the request and result of its crop screen (CropImageActivity).
package com.theartofdev.edmodo.cropper

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

object CropImage {

    const val PICK_IMAGE_CHOOSER_REQUEST_CODE = 2200
    const val CROP_IMAGE_ACTIVITY_REQUEST_CODE = 2203
    const val CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 2204
    internal const val EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE"
    internal const val EXTRA_OUTPUT = "CROP_IMAGE_EXTRA_OUTPUT"
    internal const val EXTRA_ERROR = "CROP_IMAGE_EXTRA_ERROR"

    /** The pick offers the gallery only, so the camera permission is never a condition of it. */
    @JvmStatic
    fun isExplicitCameraPermissionRequired(context: Context) = false

    @JvmStatic
    fun startPickImageActivity(activity: Activity) {
        val pick = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
        activity.startActivityForResult(Intent.createChooser(pick, "Select source"), PICK_IMAGE_CHOOSER_REQUEST_CODE)
    }

    @JvmStatic
    fun getPickImageResultUri(context: Context, data: Intent?): Uri =
        data?.data ?: throw IllegalArgumentException("No image was picked")

    /** A file Uri needs the storage permission before API 29 when it is not granted yet. */
    @JvmStatic
    fun isReadExternalStoragePermissionsRequired(context: Context, uri: Uri) =
        uri.scheme == "file" && android.os.Build.VERSION.SDK_INT < 29 &&
            context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun activity(uri: Uri) = ActivityBuilder(uri)

    @JvmStatic
    @Suppress("DEPRECATION")
    fun getActivityResult(data: Intent?): ActivityResult? = data?.let {
        // Only the output Uri and error; the library's result also carries the original Uri, crop
        // rectangle and rotation.
        ActivityResult(it.getParcelableExtra(EXTRA_OUTPUT) ?: Uri.EMPTY, it.getSerializableExtra(EXTRA_ERROR) as Exception?)
    }

    class ActivityBuilder internal constructor(private val source: Uri) {
        private val intent = Intent().putExtra(EXTRA_SOURCE, source)

        /**
         * The crop screen never reads this; the library draws guidelines in the given mode.
         */
        fun setGuidelines(guidelines: CropImageView.Guidelines) = apply { intent.putExtra("guidelines", guidelines.name) }

        /** A fixed aspect ratio (1:1) crops the centred square of the picture. */
        fun setFixAspectRatio(fixAspectRatio: Boolean) = apply { intent.putExtra("fixAspectRatio", fixAspectRatio) }

        /** A smaller crop is refused with an error. */
        fun setMinCropResultSize(width: Int, height: Int) = apply { intent.putExtra("minWidth", width).putExtra("minHeight", height) }

        /** The crop is scaled down to fit inside width by height. */
        fun setRequestedSize(width: Int, height: Int) = apply { intent.putExtra("reqWidth", width).putExtra("reqHeight", height) }

        fun start(activity: Activity) {
            activity.startActivityForResult(intent.setClass(activity, CropImageActivity::class.java), CROP_IMAGE_ACTIVITY_REQUEST_CODE)
        }
    }

    /** The crop: its Uri (Uri.EMPTY after an error) or its error. */
    class ActivityResult(val uri: Uri, val error: Exception?)
}
