/*
 * Exposes connectivity as a cold Flow of Booleans. Each collector registers its own
 * default-network callback. It receives the current reading first, then true when a network
 * becomes available and a fresh reading when one is lost. The callback is unregistered when
 * collection ends, and distinctUntilChanged drops repeated values.
 */
package status

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Whether the device is online: the current reading first, then one on each change. */
class ConnectionStatusSource(private val context: Context) {
    val status: Flow<Boolean> = callbackFlow {
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        trySend(isOnline(manager))
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(true)
            }

            override fun onLost(network: Network) {
                // After a loss another network may still be up, so the state is read again rather
                // than set to false.
                trySend(isOnline(manager))
            }
        }
        manager.registerDefaultNetworkCallback(callback)
        awaitClose { manager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()

    @Suppress("DEPRECATION")
    private fun isOnline(manager: ConnectivityManager): Boolean = manager.activeNetworkInfo?.isConnected == true
}
