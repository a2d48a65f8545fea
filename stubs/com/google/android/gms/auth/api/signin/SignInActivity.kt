// Stand-in for Google Sign-In's account screen (Google Play services cannot be had here): an email and a name field;
// "Sign in" returns them to GoogleSignIn.getSignedInAccountFromIntent, back cancels.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

class SignInActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val email = EditText(this).apply { hint = "Email"; inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS }
        val name = EditText(this).apply { hint = "Name" }
        val signIn = Button(this).apply { text = "Sign in" }
        signIn.setOnClickListener {
            if (email.text.isBlank()) {
                email.error = "Email"
                return@setOnClickListener
            }
            setResult(RESULT_OK, Intent().putExtra(GoogleSignIn.EXTRA_EMAIL, email.text.toString().trim())
                .putExtra(GoogleSignIn.EXTRA_NAME, name.text.toString().trim()))
            finish()
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(email)
            addView(name)
            addView(signIn)
        })
    }
}
