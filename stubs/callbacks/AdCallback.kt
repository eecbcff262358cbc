// Stand-in for the maker's ad kit (its initialisation callback), which no registry serves.
package callbacks

import android.util.Log
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

class AdCallback(private val kind: Int) : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        Log.d("AdCallback", "initialisation complete ($kind): ${status.getAdapterStatusMap().keys}")
    }
}
