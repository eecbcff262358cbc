package callback

import com.google.android.gms.ads.LoadAdError

/** Told the outcome of one ad load. */
interface AdCallback {
    fun onLoaded(ad: Any)

    fun onLoadFailed(error: LoadAdError)
}
