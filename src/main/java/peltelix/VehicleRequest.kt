/*
 * Builds the URL and payload for two vehicle requests, one constructor per request. The
 * single-argument form targets the application endpoint and stores headers carrying a decrypted
 * management token. The two-argument form targets the security endpoint and stores a JSON lock or
 * unlock body. Callers must cast payload to match the constructor they used.
 */
package peltelix

import android.support.v4.media.session.b_2
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import okhttp3.Headers
import serialization.MeasurementUnitSerializer
import speech.AesHexDecryptor

class VehicleRequest : b_2 {
    @JvmField
    val url: String

    /**
     * Holds Headers or a String depending on the constructor, so a cast to the other type throws
     * ClassCastException.
     */
    @JvmField
    val payload: Any

    /**
     * Application endpoint of a vehicle id
     * Payload - request headers with the management token
     */
    constructor(vehicleId: String) : super() {
        url = "https://api.peltelix.com/v2.0/vehicles/$vehicleId/application"
        // If decrypting the remote-config token throws, an empty string is used, and the headers
        // are still built.
        payload = Headers
                    .Builder()
                    .add("SC-Unit-System", "imperial")
                    .add("Authorization", "Bearer ${Firebase.remoteConfig.getString("management_api_token").let { token -> runCatching { AesHexDecryptor.decrypt(token) }.getOrElse { "" } }}")
                    .add("Content-Type", "application/json")
                    .build()
    }

    /**
     * Lock or unlock the vehicle
     * Payload - POST body with the action in json format
     */
    constructor(vehicleId: String?, lock: Boolean) : super() {
        url = "https://api.peltelix.com/v2.0/vehicles/$vehicleId/security"
        // Produces a one-entry map with action mapped to LOCK when lock is true and to UNLOCK when
        // it is false.
        payload =
            MeasurementUnitSerializer
                .json
                .encodeToString(MapSerializer(String.serializer(), String.serializer()), mapOf("action" to if (lock) "LOCK" else "UNLOCK"))
    }
}
