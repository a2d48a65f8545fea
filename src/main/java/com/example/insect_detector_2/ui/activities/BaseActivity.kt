/*
 * Shared base for Hilt-injected activities, giving them an injected preference manager and user
 * repository, a short toast helper, a sign-in check that needs both Firebase and the repository,
 * and helpers that start the login or premium screen. Launching the premium screen also sets the
 * isShowing flag.
 */
package com.example.insect_detector_2.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.insect_detector_2.manager.PreferenceManager
import com.example.insect_detector_2.ui.repositories.UserRepository
import com.google.firebase.auth.FirebaseAuth
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseActivity :  Hilt_BaseActivity(){

    /**
     * Starts false and is only set to true by premiumActivity here; nothing in this class resets
     * it.
     */
    var isShowing = false
    @Inject
    lateinit var myPreferencesManager : PreferenceManager

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }
    /**
     * As a lateinit field, reading it before Hilt injects it throws
     * UninitializedPropertyAccessException, and isUserSignedIn reads it.
     */
    @Inject
    lateinit var userRepository: UserRepository
    override fun onBackPressed() {
        // With only one fragment left on the back stack, close the activity instead of popping it
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        }else {
            super.onBackPressed()
        }
    }

    fun showToast(message:String){
        Toast.makeText(this,message,Toast.LENGTH_SHORT).show()
    }

    fun isUserSignedIn(): Boolean {
        // A Firebase session without a repository user, or a repository user without a Firebase
        // session, counts as signed out.
        return FirebaseAuth.getInstance().currentUser != null && userRepository.getCurrentUser() != null
    }

    fun loginActivity(){
        val intent = Intent(this, LogInActivity::class.java)
        startActivity(intent)
    }

    fun premiumActivity() {
        val intent = Intent(this, PremiumProActivity::class.java)
        startActivity(intent)
        isShowing = true

    }
    fun startImageDetailsActivity( imageUrl:String){

    }

}
