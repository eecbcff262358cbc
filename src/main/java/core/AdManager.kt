package core

import adstate.AdState
import android.app.Activity
import callback.AdCallback
import function.ResultCallback

/** The base of the full-screen ad managers: one ad kept in state, loaded by unit id and shown once. */
abstract class AdManager(open val state: AdState<*>) {
    /** The state as ActivityStateObserver reads it. */
    val status: AdState<*> get() = state

    abstract fun loadAd(adId: String, callback: AdCallback?)

    abstract fun showAd(activity: Activity, callback: ResultCallback?)
}
