// Stand-in for Firebase's Kotlin entry point (com.google.firebase.ktx.Firebase), which no registry serves.
package com.google.firebase.ktx

object Firebase
