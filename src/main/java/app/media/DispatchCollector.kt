package app.media

import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE
import android.view.View
import android.widget.Toast
import app.carui.SubscriptionArg
import app.core.MessageEvent
import key.connect.car.remote.features.MainActivity
import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * kind decides what target is cast to, so a mismatched target throws ClassCastException on the
 * first emit. Any kind outside 0 to 10 expects a Context target and a ToastMessage value.
 */
class DispatchCollector(@JvmField val target: Any, @JvmField val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            10 -> Toast.makeText(target as MainActivity, (value as MessageEvent).message, Toast.LENGTH_SHORT).show()
        }
    }
}
