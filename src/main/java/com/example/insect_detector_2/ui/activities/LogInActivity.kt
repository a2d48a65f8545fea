/*
 * Runs Google sign-in for Firebase after the user accepts a rules dialog, then sends the user to
 * profile creation or back to the app. The login button opens the dialog, whose accept button
 * starts the Google sign-in intent through a launcher registered in onCreate. The returned
 * account's ID token becomes a Firebase credential, and after sign-in registerUser asks
 * UserViewModel whether the uid is already known. Both branches fetch the FCM token, store it and
 * send it to MainViewModel. New users then go to EditProfileActivity; known users trigger a
 * drawer-refresh local broadcast and the activity finishes.
 */
package com.example.insect_detector_2.ui.activities

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.Button
import androidx.activity.viewModels
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.example.insect_detector_2.R
import com.example.insect_detector_2.databinding.ActivityLogInBinding
import com.example.insect_detector_2.manager.PreferenceManager
import com.example.insect_detector_2.ui.makeToastShort
import com.example.insect_detector_2.ui.viewModel.MainViewModel
import com.example.insect_detector_2.ui.viewModel.UserViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LogInActivity : Hilt_LogInActivity() {

    lateinit var binding: ActivityLogInBinding
    private var gso: GoogleSignInOptions? = null
    private var mGoogleSignInClient: GoogleSignInClient? = null
    lateinit var startForResult: ActivityResultLauncher<Intent>
    private val TAG = "LOG_IN_ACTIVITY"
    private val RC_SIGN_IN = 100
    var auth: FirebaseAuth = FirebaseAuth.getInstance()
    private val viewModel: UserViewModel by viewModels()
    private val mainViewModel: MainViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLogInBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.loginBtn.setOnClickListener {
            showDialogue()
        }

        binding.back.setOnClickListener {
            onBackPressed()
        }

        initApiException()

        // The launcher is registered in onCreate because registration has to happen before the
        // activity starts. requestSignIn only launches it later.
        startForResult = this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            try {
                val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                // If the sign-in task failed, reading its result throws. The catch below then
                // shows the error instead of continuing to Firebase.
                val account = task.result as GoogleSignInAccount
                account.idToken.let { firebaseAuthWithGoogle(it) }
            } catch (e: Exception) {
                Log.d(TAG, "onCreate: ${e.localizedMessage}")
                makeToastShort(this, "Sign in Failed with error : ${e.localizedMessage}")
            }
        }
    }

    private fun showDialogue() {

        // The view is inflated with a null parent because AlertDialog attaches it through setView.
        val dialogueView = LayoutInflater.from(this).inflate(R.layout.rules_dialogue_layout, null)
        val builder = AlertDialog.Builder(this)
        builder.setView(dialogueView)

        val button = dialogueView.findViewById<Button>(R.id.accepted_btn)

        val dialog = builder.create()
        // A transparent window background lets the custom layout's own shape and background show
        // instead of the default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        // The dialog cannot be cancelled, so the accept button is the only way to close it. The
        // rules must be accepted before sign-in starts.
        dialog.setCancelable(false)

        button.setOnClickListener {
            requestSignIn()
            dialog.dismiss()
        }
    }

    private fun initApiException() {
        // API errors reported by UserViewModel are only logged and are not shown to the user.
        viewModel.getExceptionLiveMessage().observe(this, Observer {
            Log.d(TAG,"${it.apiName}: ${it.errorMessage}")
        })
    }


    private fun requestSignIn() {
        // Requesting an ID token for the web client id is what makes account.idToken available for
        // the Firebase credential built later.
        gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso!!)
        val signIntent = mGoogleSignInClient?.signInIntent
        startForResult.launch(signIntent)

    }

    private fun firebaseAuthWithGoogle(idToken: String?) {
        // The credential is built from the Google ID token alone, with no access token.
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        auth.signInWithCredential(credential).addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                // Sign in success, register the signed-in user
                Log.d(TAG, "signInWithCredential:success")
                val user = auth.currentUser
                registerUser()
            } else {
                // Sign in failed, only log the error
                Log.w(TAG, "signInWithCredential:failure", task.exception)
            }
        }
    }

    // Known users go on directly, new users are sent to profile creation
    private fun registerUser(){
        var firebaseUser = FirebaseAuth.getInstance().currentUser!!

        // The callback runs again on every emission of this LiveData, and each emission picks a
        // branch anew.
        viewModel.checkUserAvailability(firebaseUser.uid).observe(this,Observer{
            Log.d(TAG, "registerUser: ${it?.available} ___ ${firebaseUser.uid}")
            if(it!=null&&it.available==true){
                // Known user: once the user's row is stored, the token is refreshed without profile
                // creation, then the drawer broadcast is sent and the activity finishes.
                viewModel.getUserByUID().observe(this,Observer { it ->
                    Log.d(TAG, "getuser by id : ${it?.email}")
                    if (it == null) return@Observer
                    refreshToken(processToProfileCreation = false)
                    // This runs right after the asynchronous token fetch is started, so the
                    // broadcast and finish() happen without waiting for it.
                    sendDrawerUpdateBroadCast()
                })
            }else {
                // A null result and available == false are handled the same way: both go to
                // profile creation once the token is fetched.
                refreshToken(true)
            }
        })

    }

    private fun finishLoginActivity() {
        sendDrawerUpdateBroadCast()
    }

    private fun refreshToken(processToProfileCreation:Boolean) {
        Log.d(TAG, "refreshToken: ")
        // The listener is not tied to the activity, so it still fires after finish() has already
        // run.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w(TAG, "Fetching FCM registration token failed", task.exception)
                // If fetching the token fails, neither navigation nor finishing happens, and the
                // activity stays open.
                return@OnCompleteListener
            }

            // Get new FCM registration token
            val token = task.result
            PreferenceManager.getInstance(this).put(PreferenceManager.Key.NOTIFICATION_TOKEN,token)
            // The token is both cached locally and passed on to the view model for the server
            // copy.
            mainViewModel.updateNotificationToken(token)

            Log.d(TAG, "msg")
            if (processToProfileCreation == true){
                val intent= Intent(this, EditProfileActivity::class.java)
                // The "TITLE" extra sets the heading that EditProfileActivity shows in create
                // mode.
                intent.putExtra("TITLE","Create Profile")
                startActivity(intent)
                // LoginActivity finishes so that Back from profile creation does not return to it.
                finish()
            }else {
                finishLoginActivity()
            }
        })
    }

    private fun sendDrawerUpdateBroadCast(){
        Log.e("BroadcastReceiver","BroadcastReceiver is send data")
        // The action string and the boolean extra must match what the drawer's receiver registers
        // for and reads.
        val refreshDrawerIntent = Intent("DRAWER_UPDATE_EVENT")
        refreshDrawerIntent.putExtra("REFRESH_DRAWER_EXTRA", true)
        LocalBroadcastManager.getInstance(this).sendBroadcast(refreshDrawerIntent)
        finish()
    }
}
