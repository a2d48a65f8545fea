// Stand-in for Google Sign-In (play-services-auth needs Google Play services, which cannot be had here; its AAR is left
// out of the build): the sign-in screen (SignInActivity) takes an email and a name and returns the account. The
// account's idToken is the form-encoded "email=<email>&name=<display name>" that the Firebase Auth stand-in reads.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.net.URLEncoder

object GoogleSignIn {

    internal const val EXTRA_EMAIL = "email"
    internal const val EXTRA_NAME = "name"

    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions) = GoogleSignInClient(activity, options)

    /** The account from the sign-in screen's result; a cancelled sign-in fails with an ApiException. */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val email = data?.getStringExtra(EXTRA_EMAIL)
        if (email.isNullOrBlank()) return Tasks.forException(ApiException(Status.RESULT_CANCELED))
        val name = data.getStringExtra(EXTRA_NAME).orEmpty()
        // The token carries the typed email and name in clear, not a Google-signed ID token.
        val idToken = "email=" + URLEncoder.encode(email, "UTF-8") + "&name=" + URLEncoder.encode(name, "UTF-8")
        return Tasks.forResult(GoogleSignInAccount(email, name, idToken))
    }
}

class GoogleSignInClient internal constructor(private val activity: Activity, val options: GoogleSignInOptions) {

    val signInIntent: Intent get() = Intent(activity, SignInActivity::class.java)
}

class GoogleSignInAccount internal constructor(val email: String?, val displayName: String?, val idToken: String?)

class GoogleSignInOptions private constructor(val idTokenClientId: String?, val emailRequested: Boolean) {

    /**
     * Starts from empty settings and ignores the given options, whereas Google's builder copies
     * them.
     */
    class Builder(@Suppress("UNUSED_PARAMETER") options: GoogleSignInOptions) {
        private var clientId: String? = null
        private var email = false

        fun requestIdToken(serverClientId: String) = apply { clientId = serverClientId }

        fun requestEmail() = apply { email = true }

        fun build() = GoogleSignInOptions(clientId, email)
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions(null, false)
    }
}
