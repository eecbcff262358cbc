// Parts of ValueForwarder.kt moved aside until the ads' result (app.ads.AdResult) is in the build; not compiled.
// ---- from ValueForwarder.kt near line 3
import app.ads.AdResult
import app.lifecycle.ActivityStateObserver
// ---- from ValueForwarder.kt near line 37
            8 -> {
                val result = value as AdResult
                delegate?.invoke(result)

                // Closed and Failed end the ad, so the fallback manager is notified even when
                // delegate is null.
                if (result == AdResult.Closed || result == AdResult.Failed) {
                    val adChoicesHostDelegate = ActivityStateObserver.fallbackManager
                    adChoicesHostDelegate?.onAdFinished()
                }
            }

