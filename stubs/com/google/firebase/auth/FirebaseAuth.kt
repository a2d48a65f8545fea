// Stand-in for Firebase Auth (a sign-in service that cannot be had here): only the members the app
// calls. It signs in with the Google Sign-In stand-in's account, whose idToken is the
// form-encoded string "email=<email>&name=<display name>"; the user is kept in memory.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.net.URLDecoder
import java.security.MessageDigest

class FirebaseAuth private constructor() {
    var currentUser: FirebaseUser? = null
        private set

    val uid: String? get() = currentUser?.uid

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val fields = credential.idToken.orEmpty().split("&").filter { it.contains("=") }.associate {
            URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
        }
        val email = fields["email"]
        if (email.isNullOrBlank()) return Tasks.forException(IllegalArgumentException("The credential has no email"))
        // The uid is the first 28 hex digits of the SHA-256 of the trimmed, lower-cased email,
        // while Firebase assigns uids on its servers.
        val user = FirebaseUser(uidOf(email), email, fields["name"], null)
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    fun signOut() {
        currentUser = null
    }

    private fun uidOf(email: String): String = MessageDigest.getInstance("SHA-256")
        .digest(email.trim().lowercase().toByteArray()).joinToString("") { "%02x".format(it) }.take(28)

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
