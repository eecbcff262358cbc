package sydelia

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
 data class FireStoreModel(
    // Essential vehicle information
    @SerialName("app_mode") val app_mode: String,
    @SerialName("") val vehicleId: String, // Vehicle identifier - document id in the "Vehicle" collection
    @SerialName("last_update") val last_update: Long = System.currentTimeMillis() / 1000, // Unix timestamp in seconds of last update
    @SerialName("state") val state: String = "active", // vehicle state
    
    // Vehicle details
    @SerialName("make") val make: String, // Vehicle manufacturer
    @SerialName("model") val model: String, // Vehicle model
    @SerialName("push_token") val push_token: List<String> = emptyList(), // list of push tokens
    @SerialName("sign") val sign: String,
    @SerialName("signature") val signature: String,
    @SerialName("year") val year: Int, // Model year
    @SerialName("appVersion") val appVersion:String
) {
    constructor( app_mode: String, id: String, lastUpdate: Long, make: String, modelName: String, list: List<String>, signature: String, modelYear: Int) :
            this(app_mode, id,  lastUpdate, "active", make, modelName, list, "", signature, modelYear, "2.1.6")

}
