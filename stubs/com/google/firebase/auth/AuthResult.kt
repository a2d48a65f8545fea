// Stand-in for Firebase Auth's sign-in result (a sign-in service that cannot be had here).
package com.google.firebase.auth

/**
 * Carries only the user; Firebase's result also gives additional user info and a credential.
 */
class AuthResult(val user: FirebaseUser?)
