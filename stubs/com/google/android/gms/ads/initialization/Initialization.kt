// Stand-in for the Google Mobile Ads SDK's initialisation types (play-services-ads), which no registry serves.
package com.google.android.gms.ads.initialization

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}

interface InitializationStatus {
    fun getAdapterStatusMap(): Map<String, AdapterStatus>
}

interface AdapterStatus
