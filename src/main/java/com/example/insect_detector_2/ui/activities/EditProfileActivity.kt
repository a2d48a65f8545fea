/*
 * Shows the signed-in Firebase user's photo, name and email, lets them fill a location field by
 * hand or from the device's position, and sends a User built from these to UserViewModel when the
 * update button is tapped. The location button runs getCurrentLocation. It asks for permission or
 * for location settings when needed, and retries through onRequestPermissionsResult and
 * onActivityResult. If no last known position exists, makeLocationRequest asks for one fresh fix,
 * and its callback reruns the lookup. The chosen lat and lng stay in fields until the profile is
 * sent; on success the screen sets an OK result, broadcasts a drawer refresh and closes, and on an
 * API error it shows a toast and closes.
 */
package com.example.insect_detector_2.ui.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.example.insect_detector_2.R
import com.example.insect_detector_2.databinding.ActivityEditProfileBinding
import com.example.insect_detector_2.network.models.User
import com.example.insect_detector_2.ui.displayLocationSettingsRequest
import com.example.insect_detector_2.ui.viewModel.UserViewModel
import com.example.insect_detector_2.utils.Utils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditProfileActivity : Hilt_EditProfileActivity() {

    private val TAG = "EditProfileActivity"
    private val viewModel: UserViewModel by viewModels()
    /**
     * Read once when the activity object is built; every !! use below assumes a user was signed in
     * by then, so a null here throws as soon as the views are set up.
     */
    var mFireBaseUser: FirebaseUser? = FirebaseAuth.getInstance().currentUser
    lateinit var binding: ActivityEditProfileBinding
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null
    private var locationRequest: LocationRequest? = null
    /**
     * These stay 0.0 until a position arrives, so a profile sent without using the location button
     * carries lat 0.0 and lng 0.0.
     */
    private var lat = 0.0
    private var lng = 0.0
    /**
     * The two request codes only need to differ so that the permission answer and the location
     * settings answer can be told apart.
     */
    private var PERMISSION_REQUEST_CODE = 1023
    private var GPS_REQUEST_CODE = 1024


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        Glide.with(this).load(mFireBaseUser!!.photoUrl).into(binding.profileImg)
        binding.userName.setText(mFireBaseUser!!.displayName)
        binding.emailId.setText(mFireBaseUser!!.email)
        binding.toolbar.btn1.visibility = View.GONE
        binding.toolbar.btn2.visibility = View.GONE
        binding.updateBtn.setOnClickListener { createUserProfile() }
        // Without extras or without a TITLE string, the labels keep their layout defaults. The
        // title "Edit Profile" makes the screen read-only by hiding the update button; any other
        // title sets it up for creating.
        if (intent.extras != null) {
            val title =
                intent.extras!!.getString("TITLE")
            if (title != null) {
                if (title == "Edit Profile") {
                    binding.btnText.setText(getString(R.string.update))
                    binding.toolbar.toolbarTitle.setText("Profile")
                    binding.updateBtn.visibility = View.GONE
                } else {
                    binding.btnText.setText(getString(R.string.create))
                    binding.toolbar.toolbarTitle.setText("Create Profile")
                }
            }
        }
        binding.getAutoLocation.setOnClickListener {
            getCurrentLocation()
        }
        binding.toolbar.backBtn.setOnClickListener {
            onBackPressed()
        }
    }

    private fun createUserProfile() {
        // Either answer closes the screen, so the button stays off after one tap: a second tap
        // would create the profile twice.
        binding.updateBtn.isEnabled = false
        var user = User()
        val userName = binding.userName.text.toString().trim()
        val emailId = mFireBaseUser!!.email.toString()
        val imageUrl = mFireBaseUser!!.photoUrl.toString()
        val notificationToken = viewModel.getNotificationToken()
        user.name = userName
        user.email = emailId
        user.uid = FirebaseAuth.getInstance().uid
        user.imageUrl = imageUrl
        user.notificationToken = notificationToken
        // The country field takes the whole location text, so after an automatic fill such as
        // "Lyon, France" that full string is stored, not only the country.
        user.country = binding.location.text.toString().trim()
        user.lat = lat
        user.lng = lng
        Log.d(
            TAG,
            "createUserProfile: ${user.name} ## ${user.email} ## ${user.uid} ## ${user.imageUrl} ##"
        )
        // Both observers are tied to this activity's lifecycle: the created user arriving means
        // success, any exception message means failure, and each path ends by closing the screen.
        val data = viewModel.createUser(user)
        data.observe(this, Observer {
            Log.d(TAG, "createUserProfile: $it")
            viewModel.insertUser(it)
            // The flag is put on the intent that started this screen and handed back as the
            // result, so the caller reads LOGIN_RESULT_EXTRA_KEY from the returned data.
            intent.putExtra("LOGIN_RESULT_EXTRA_KEY", true);
            setResult(AppCompatActivity.RESULT_OK, intent)
            sendDrawerUpdateBroadCast()
        })
        viewModel.getExceptionLiveMessage().observe(this, Observer {
            Toast.makeText(this, "Unable to create profile...", Toast.LENGTH_SHORT).show()
            // No result is set on this path, so the caller gets the default canceled result.
            finish()
            Log.d(TAG, "exception of api call : ${it.apiName} error message: ${it.errorMessage}")
        })



    }

    /**
     * The local broadcast reaches only receivers in this app's process registered for
     * DRAWER_UPDATE_EVENT; the finish call afterwards is what ends the success path.
     */
    private fun sendDrawerUpdateBroadCast() {
        Log.e("isUserSignedIn", "sendDrawerUpdateBroadCast in create user")
        val intent = Intent("DRAWER_UPDATE_EVENT")
        intent.putExtra("REFRESH_DRAWER_EXTRA", true);
        LocalBroadcastManager.getInstance(this@EditProfileActivity)
            .sendBroadcast(intent)
        finish()
    }

    @SuppressLint("MissingPermission")
    private fun getCurrentLocation() {
        fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(this@EditProfileActivity)
        // Permission is requested only when both fine and coarse location are denied; if either
        // one is granted, the lookup goes on.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION), PERMISSION_REQUEST_CODE)
        } else {
            // With location services off no position can be read, so the settings dialog is shown
            // instead, and its answer comes back in onActivityResult with GPS_REQUEST_CODE.
            if (Utils.getStatusOfGPS()) {
                Log.d(
                    TAG,
                    "getCurrentLocation: Utils.getStatusOfGPS()${fusedLocationProviderClient?.lastLocation}"
                )
                // lastLocation can complete with null, for example right after location was turned
                // on; that case asks for a fresh fix instead of filling the field.
                fusedLocationProviderClient?.lastLocation?.addOnSuccessListener(
                    this@EditProfileActivity
                ) { location ->
                    if (location != null) {
                        lat = location.latitude
                        lng = location.longitude

                        val cityName = Utils.getCityName(lat, lng, this)
                        val countryName = Utils.getCountryName(lat, lng, this)
                        // The text shown has the form "<city>, <country>".
                        var locationString  = "$cityName, $countryName"
                        binding.location.setText(locationString)
                        Log.d(
                            TAG,
                            "getCurrentLocation:  lat $lat lng: $lng  locationString $locationString"
                        )
                    } else {
                        makeLocationRequest()
                    }
                }
            } else {
               displayLocationSettingsRequest(this, GPS_REQUEST_CODE)
            }
        }
    }


    private fun makeLocationRequest() {
        Log.d(TAG, "makeLocationRequest: ")
        // One high-accuracy update is requested (numUpdates 1), normally every 10 seconds and at
        // most every 5, so the request ends after the first fix.
        locationRequest = LocationRequest.create().apply {
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            numUpdates = 1
        }
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // The fix itself is not read here: getCurrentLocation runs again and is expected
                // to find it through lastLocation. If that is still null, another request is made,
                // replacing the stored request and callback.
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
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION)!= PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION)!= PackageManager.PERMISSION_GRANTED
        ) {
            // Without either permission, the request is dropped silently; getCurrentLocation has
            // already asked for permission in that case.
            return
        }
        locationCallback?.let {
            locationRequest?.let { it1 ->
                fusedLocationProviderClient?.requestLocationUpdates(
                    it1,
                    it,
                    Looper.getMainLooper()
                )
            }
        }
    }

    // A fix still to come no longer reaches this screen once it is gone.
    override fun onDestroy() {
        locationCallback?.let { fusedLocationProviderClient?.removeLocationUpdates(it) }
        super.onDestroy()
    }

    // The answer to the location permission request comes here: once granted, the lookup runs.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any granted entry counts, so coarse location alone is enough to rerun the lookup.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.contains(PackageManager.PERMISSION_GRANTED)) getCurrentLocation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The lookup reruns once the user has turned location on; left off, it asks no more.
        if (requestCode == GPS_REQUEST_CODE && Utils.getStatusOfGPS()){
            fusedLocationProviderClient = null
            getCurrentLocation()
        }else if (requestCode == PERMISSION_REQUEST_CODE) {
            fusedLocationProviderClient = null
            getCurrentLocation()
        }
    }
}
