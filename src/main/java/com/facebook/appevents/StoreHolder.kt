package com.facebook.appevents

import io.objectbox.BoxStore

/** The app's one ObjectBox store, opened at launch (StoreLaunchCoroutine) and shared from here. */
object StoreHolder {
    @JvmField
    @Volatile
    var store: BoxStore? = null

    @JvmField
    @Volatile
    var initialized = false
}
