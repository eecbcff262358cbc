/*
 * Fetches routes, nearby fuel and parking places, charge points and text-search results over HTTP.
 * Each method builds a query URL from its arguments and runs a blocking OkHttp call inside
 * withContext on IoDispatcher. On a successful response it decodes the JSON body, and it wraps the
 * result, or null, in PelteLixApiResponse. Network errors, non-success codes and decoding errors
 * are logged and reported, and they never reach the caller. Charge points come from a second API
 * and are rebuilt into GasStationModelResponse, so all three place searches share one model and
 * are told apart by a LatLngMeta tag.
 */
package maps.http

import ads.adunit.wrapIfDirty
import android.content.Context
import app.directions.model.DirectionModelResponse
import app.directions.model.GasStationModelResponse
import app.directions.model.Geometry
import app.directions.model.LatLngMeta
import app.directions.model.Location2
import app.directions.model.PlacesResponse
import app.directions.model.TextQueryModelResponse
import builders.BuilderConcat
import coroutines.withContext
import dispatchers.IoDispatcher
import jsontree.JsonNode
import jsontree.JsonNodes
import jsontree.JsonObjectNode
import jsontree.content
import key.connect.car.remote.core.data.response.PelteLixApiResponse
import logging.AppLogger
import network.HttpClientHolder
import okhttp3.Headers
import okhttp3.Request
import reporting.ErrorReporter
import serialization.JsonProvider
import serializers.ArrayOfSerializer
import serializers.StringKeyMapSerializer
import text.StringConcat

/**
 * Implementation of MapsDataSource in which every method returns normally, using a null payload to
 * signal any failure.
 */
class MapsRemoteSource(@JvmField val context: Context) : MapsDataSource {

    /**
     * The payload is the decoded DirectionModelResponse, or null if the call threw, returned a
     * non-success code, or could not be decoded.
     */
    override suspend fun getDirections(
        origin: String,
        destination: String,
        key: String,
    ): PelteLixApiResponse {
        // Assigned only inside the success branch of the withContext block, so it stays null on
        // every other path.
        var call: DirectionModelResponse? = null

        // Origin, destination and key are placed into the query as given.
        val url = StringConcat.concatPair(
            "https://maps.googleapis.com/maps/api/directions/json",
            com.ironsource.adapters.ironsource.a_2.o(
                "?",
                "origin=$origin",
                "&",
                "destination=$destination",
                "&"
            ).append("key=$key").toString()
        )
        val client = HttpClientHolder.client
        val request =
            Request.Builder().url(url).build()

        // withContext moves the blocking execute off the caller's thread and suspends until the
        // block finishes, so call is settled before the return below.
        withContext(IoDispatcher) {
            try {
                val execute = client.newCall(request).execute()
                // Reads the whole body into a string; the body can be null, which the null
                // assertion below turns into an exception.
                val content = execute.body?.string()
                // isSuccessful means a 200–299 status; a null body in that case throws at
                // content!! and lands in the catch block as a failure.
                if (execute.isSuccessful) {
                    AppLogger.shared.tag("HTTPService")
                    ErrorReporter.logSuccess()
                    val mapType =
                        JsonProvider.json.decode(DirectionModelResponse.serializer(), content!!)
                    call = mapType
                } else {
                    AppLogger.shared.tag("HTTPService")
                    execute.message
                    ErrorReporter.logFailure()
                }
            } catch (e: Throwable) {
                AppLogger.shared.tag("HTTPService")
                e.message
                ErrorReporter.logFailure()
            }
        }
        // Callers get a wrapper in every case and must check its payload for null.
        return PelteLixApiResponse(call)
    }

    /**
     * Asks the charge-point API for points near the given coordinates within distance, with
     * maxresults=20, compact=1, output=json and verbose=0 fixed in the URL. Each point is then
     * rebuilt as a GasStationModelResponse tagged EV.
     */
    override suspend fun getChargingStations(
        latitude: Double,
        longitude: Double,
        distance: Int,
        key: String,
    ): PelteLixApiResponse {
        // One element per point, mapping its top-level field names to raw JSON nodes; fields are
        // read by name below instead of through a typed model.
        var list: Array<Map<String, JsonNode>>? = null

        // Sets the Host and accept headers explicitly on this request only.
        val headers = Headers.Builder()
            .add("Host", "api.openchargemap.io")
            .add("accept", "*/*").build()

        val url = com.ironsource.adapters.ironsource.a_2.l(
            com.ironsource.adapters.ironsource.a_2.o(
                "https://api.openchargemap.io/v3/poi?compact=1&",
                StringConcat.prefixNumber(distance, "distance="),
                "&",
                "key=$key",
                "&"
            ),
            "latitude=$latitude",
            "&",
            "longitude=$longitude",
            "&maxresults=20&output=json&verbose=0"
        )
        val client = HttpClientHolder.client
        val request =
            Request.Builder().url(url).headers(headers).build()

        withContext(IoDispatcher) {
            try {
                val execute = client.newCall(request).execute()
                val content = execute.body?.string()
                if (execute.isSuccessful) {
                    AppLogger.shared.tag("HTTPService")
                    ErrorReporter.logSuccess()
                    // The array serializer is built from a map serializer whose values are
                    // JsonNode, matching the untyped list above.
                    val mapType =
                        JsonProvider.json.decode(
                            ArrayOfSerializer(
                                Map::class,
                                StringKeyMapSerializer(JsonNode.serializer())
                            ), content!!
                        )
                    list = mapType
                } else {
                    AppLogger.shared.tag("HTTPService")
                    execute.message
                    ErrorReporter.logFailure()
                }
            } catch (e: Throwable) {
                AppLogger.shared.tag("HTTPService")
                e.message
                ErrorReporter.logFailure()
            }
        }

        // Charge points are mapped into the same model as the Places results.
        val arrayList = if(list != null) {
            // Capacity equals the number of decoded points; an empty JSON array gives an empty
            // list, which callers can tell apart from the null of a failed request.
            ArrayList<GasStationModelResponse>(list?.size ?: 0).apply {
                list?.forEach {
                    // When AddressInfo is missing, map stays null, so the title and address come
                    // out as empty strings instead of the point being skipped.
                    val addressInfo: JsonNode? = it["AddressInfo"] as JsonNode?
                    var map: JsonObjectNode? = null
                    if (addressInfo != null) {
                        map = JsonNodes.asObject(addressInfo)
                    }

                    // Each present Title gets a trailing space, so the Title "Hub" gives the name
                    // "Hub ".
                    val finalTitle = StringBuilder()
                    map?.get("Title")?.let { t ->
                        JsonNodes.asPrimitive(t).content()?.let {
                            finalTitle.append("$it ")
                        }
                    }

                    val finalAddress = StringBuilder()
                    map?.get("AddressLine1")?.let { t ->
                        JsonNodes.asPrimitive(t).content()?.let {
                            finalAddress.append("$it ")
                        }
                    }
                    map?.get("AddressLine2")?.let { t ->
                        JsonNodes.asPrimitive(t).content()?.let {
                            finalAddress.append("$it ")
                        }
                    }
                    map?.get("Town")?.let { t ->
                        JsonNodes.asPrimitive(t).content()?.let {
                            finalAddress.append("$it ")
                        }
                    }
                    map?.get("StateOrProvince")?.let { t ->
                        JsonNodes.asPrimitive(t).content()?.let {
                            finalAddress.append("$it")
                        }
                    }

                    // AddressInfo is read again from the raw map here; a missing AddressInfo or
                    // Latitude, or null content, leaves latitude null instead of using a default
                    // coordinate.
                    val latitude = ((it["AddressInfo"] as JsonNode?)?.let { ob ->
                        JsonNodes.asObject(ob)["Latitude"]
                    } as JsonNode?)?.let { b ->
                        JsonNodes.asPrimitive(b).content()
                    }?.toDouble()

                    // Same lookup as latitude, using the Longitude field.
                    val longitude = ((it["AddressInfo"] as JsonNode?)?.let { ob ->
                        JsonNodes.asObject(ob)["Longitude"]
                    } as JsonNode?)?.let { b ->
                        JsonNodes.asPrimitive(b).content()
                    }?.toDouble()

                    // The UUID becomes placeId, and the type EV marks the entry as a charge point
                    // among the shared place models.
                    add(
                        GasStationModelResponse(
                            geometry = Geometry(
                                location = Location2(lat = latitude, lng = longitude)
                            ),
                            name = finalTitle.toString(),
                            placeId = (it["UUID"] as JsonNode?)?.let { it1 ->
                                JsonNodes.contentOrNull(
                                    JsonNodes.asPrimitive(it1)
                                )
                            },
                            vicinity = finalAddress.toString(),
                            type = LatLngMeta.EV
                        )
                    )
                }
            }
        } else {
            // Reached only when the request or decoding failed.
            null
        }

        return PelteLixApiResponse(arrayList)
    }

    /**
     * Nearby search with type=gas_station plus the radius, keyword and key. The location is
     * latitude and longitude joined by an encoded comma, so 51.5 and -0.12 give
     * "location=51.5%2C-0.12".
     */
    override suspend fun getGasStations(
        latitude: Double,
        longitude: Double,
        radius: String,
        keyword: String,
        key: String,
    ): PelteLixApiResponse {
        var model: PlacesResponse? = null

        val url = StringConcat.concatPair(
            "https://maps.googleapis.com/maps/api/place/nearbysearch/json",
            BuilderConcat.appendAndBuild(
                com.ironsource.adapters.ironsource.a_2.o(
                    "?",
                    "location=$latitude%2C$longitude",
                    "&",
                    "radius=$radius",
                    "&type=gas_station&"
                ),
                "keyword=$keyword",
                "&",
                "key=$key"
            )
        )
        val client = HttpClientHolder.client
        val request =
            Request.Builder().url(url).build()

        withContext(IoDispatcher) {
            try {
                val execute = client.newCall(request).execute()
                val content = execute.body?.string()
                if (execute.isSuccessful) {
                    AppLogger.shared.tag("HTTPService")
                    ErrorReporter.logSuccess()
                    val mapType =
                        JsonProvider.json.decode(PlacesResponse.serializer().wrapIfDirty(), content!!)
                    model = mapType
                } else {
                    AppLogger.shared.tag("HTTPService")
                    execute.message
                    ErrorReporter.logFailure()
                }
            } catch (e: Throwable) {
                AppLogger.shared.tag("HTTPService")
                e.message
                ErrorReporter.logFailure()
            }
        }

        // A decoded response without results is treated like a failure and yields null.
        val arrayList = if(model != null && model?.results != null) {
            ArrayList<GasStationModelResponse>(model?.results?.size ?: 0).apply {
                model?.results?.forEach {
                    // Each result goes through copyWithType with LatLngMeta.Fuel, which sets it
                    // apart from EV charge points and Parking results.
                    add(
                        GasStationModelResponse.copyWithType(it, LatLngMeta.Fuel)
                    )
                }
            }
        } else {
            null
        }

        return PelteLixApiResponse(arrayList)
    }

    /**
     * Identical to getGasStations apart from type=parking and the Parking tag, so a change to the
     * request or decoding steps of either method has to be made in both.
     */
    override suspend fun getParkingStations(
        latitude: Double,
        longitude: Double,
        radius: String,
        keyword: String,
        key: String,
    ): PelteLixApiResponse {
        var model: PlacesResponse? = null

        val url = StringConcat.concatPair(
            "https://maps.googleapis.com/maps/api/place/nearbysearch/json",
            BuilderConcat.appendAndBuild(
                com.ironsource.adapters.ironsource.a_2.o(
                    "?",
                    "location=$latitude%2C$longitude",
                    "&",
                    "radius=$radius",
                    "&type=parking&"
                ),
                "keyword=$keyword",
                "&",
                "key=$key"
            )
        )
        val client = HttpClientHolder.client
        val request =
            Request.Builder().url(url).build()

        withContext(IoDispatcher) {
            try {
                val execute = client.newCall(request).execute()
                val content = execute.body?.string()
                if (execute.isSuccessful) {
                    AppLogger.shared.tag("HTTPService")
                    ErrorReporter.logSuccess()
                    val mapType =
                        JsonProvider.json.decode(PlacesResponse.serializer().wrapIfDirty(), content!!)
                    model = mapType
                } else {
                    AppLogger.shared.tag("HTTPService")
                    execute.message
                    ErrorReporter.logFailure()
                }
            } catch (e: Throwable) {
                AppLogger.shared.tag("HTTPService")
                e.message
                ErrorReporter.logFailure()
            }
        }

        // A response whose results list is empty produces an empty list here, while a missing
        // results field produces null.
        val arrayList = if(model != null && model?.results != null) {
            ArrayList<GasStationModelResponse>(model?.results?.size ?: 0).apply {
                model?.results?.forEach {
                    // Tags each result Parking so that it can be told apart from the Fuel and EV
                    // entries built by the other methods.
                    add(
                        GasStationModelResponse.copyWithType(it, LatLngMeta.Parking)
                    )
                }
            }
        } else {
            null
        }

        return PelteLixApiResponse(arrayList)
    }

    /**
     * Text search with the keyword as the query; the decoded TextQueryModelResponse is returned as
     * is, without conversion to the shared place model.
     */
    override suspend fun searchText(keyword: String, key: String): PelteLixApiResponse {
        var model: TextQueryModelResponse? = null

        // The query string carries only query and key, each placed as given.
        val url = StringConcat.concatPair(
            "https://maps.googleapis.com/maps/api/place/textsearch/json",
            StringConcat.concatFour(
                "?",
                "query=$keyword",
                "&",
                "key=$key"
            )
        )
        val client = HttpClientHolder.client
        val request =
            Request.Builder().url(url).build()

        withContext(IoDispatcher) {
            try {
                val execute = client.newCall(request).execute()
                val content = execute.body?.string()
                if (execute.isSuccessful) {
                    AppLogger.shared.tag("HTTPService")
                    ErrorReporter.logSuccess()
                    val mapType =
                        JsonProvider.json.decode(TextQueryModelResponse.serializer(), content!!)
                    model = mapType
                } else {
                    AppLogger.shared.tag("HTTPService")
                    execute.message
                    ErrorReporter.logFailure()
                }
            } catch (e: Throwable) {
                AppLogger.shared.tag("HTTPService")
                e.message
                ErrorReporter.logFailure()
            }
        }

        // The payload is null after any failure, in the same way as getDirections.
        return PelteLixApiResponse(model)
    }
}
