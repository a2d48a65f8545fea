// Stand-in for the Firebase ktx entry point (com.google.firebase:firebase-common-ktx is not served
// with the products it fronts): the receiver of the ktx extensions such as Firebase.analytics.
package com.google.firebase.ktx

object Firebase
