// Stand-in for Firebase Auth's signed-in user (a sign-in service that cannot be had here).
package com.google.firebase.auth

import android.net.Uri

/**
 * A plain value; Firebase's abstract user also offers tokens, profile updates and deletion.
 */
class FirebaseUser(val uid: String, val email: String?, val displayName: String?, val photoUrl: Uri?)
