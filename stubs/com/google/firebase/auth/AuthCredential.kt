// Stand-in for Firebase Auth's credential (a sign-in service that cannot be had here).
package com.google.firebase.auth

/**
 * Holds the raw tokens as public fields, which Firebase's abstract credential does not expose.
 */
class AuthCredential(val idToken: String?, val accessToken: String?)
