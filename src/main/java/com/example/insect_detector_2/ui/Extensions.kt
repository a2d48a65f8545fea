/*
 * Small helpers that the screens share for images, messages, logging, dates and the location
 * settings screen. The three Glide loaders differ only in scope and fallback. The normal one is
 * bound to an activity and shows nothing while loading. The other two show a placeholder drawable
 * during the load and also on failure.
 */
package com.example.insect_detector_2.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.provider.Settings
import android.text.format.DateUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.example.insect_detector_2.R
import com.google.android.material.snackbar.Snackbar

fun loadGlideNormal(activity: Activity, image: String?, iv: ImageView) {
    // Glide.with(activity) ties the request to the activity's lifecycle, so the load is cancelled
    // when the activity is destroyed.
    Glide.with(activity).load(image).into(iv)
}

fun loadGlidePostImage(ctx: Context, url: String?, iv: ImageView) {
    Glide.with(ctx).load(url).placeholder(R.drawable.ic_placeholder_image).error(R.drawable.ic_placeholder_image).into(iv)
}

fun loadGlideProfileImage(ctx: Context, url: String?, iv: ImageView) {
    Glide.with(ctx).load(url).placeholder(R.drawable.ic_placeholder_profile).error(R.drawable.ic_placeholder_profile).into(iv)
}

fun makeToastShort(ctx: Context, msg: String) {
    Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show()
}

fun makeToastLong(ctx: Context, msg: String) {
    Toast.makeText(ctx, msg, Toast.LENGTH_LONG).show()
}

fun showSnackBar(activity: Activity, msg: String) {
    // android.R.id.content is the activity's content root, so the bar shows over whatever layout
    // the activity has set.
    Snackbar.make(activity.findViewById<View>(android.R.id.content), msg, Snackbar.LENGTH_SHORT).show()
}

fun showSnackBarError(activity: Activity, msg: String) {
    Snackbar.make(activity.findViewById<View>(android.R.id.content), msg, Snackbar.LENGTH_LONG)
        .setBackgroundTint(Color.RED).setTextColor(Color.WHITE).show()
}

fun logd(ctx: Context, msg: String, tag: String) {
    // Prefixes the context's class name: a BookMarkedActivity context with msg "saved" logs
    // "BookMarkedActivity: saved" under tag.
    Log.d(tag, "${ctx.javaClass.simpleName}: $msg")
}

/** The date and time of [millis] in the device's locale, e.g. "Mar 5, 2024, 2:30 PM". */
fun getFormattedDateTime(ctx: Context, millis: Long): String? = DateUtils.formatDateTime(
    ctx, millis, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_ABBREV_MONTH or DateUtils.FORMAT_SHOW_TIME
)

/** Opens the system's location settings; the caller hears back in onActivityResult under [requestCode]. */
@Suppress("DEPRECATION")
fun displayLocationSettingsRequest(activity: Activity, requestCode: Int) {
    activity.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode)
}
