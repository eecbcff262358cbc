/*
 * Wraps a vehicle-connectivity HTTP API and a public VIN decoding service behind the
 * ApiServiceProvider operations. Each operation builds an OkHttp Request from a URL, headers and
 * an optional JSON body. It hands the request to a helper inside withContext(Dispatchers.IO), then
 * casts the untyped result to the expected response type. Compatibility calls authenticate with
 * Basic credentials made from a string resource and a decrypted remote-config value. revokeAccess
 * and registerApplication first call exchangeToken and stop with a PelteLixAuthError when it
 * yields null. Failures become RequestError values in some methods and reach the caller in others.
 */
package peltelix

import android.content.Context
import app.account.auth.PelteLixManager
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import key.connect.car.remote.R
import key.connect.car.remote.core.data.response.PelteLixApiResponse
import key.connect.car.remote.core.data.response.PelteLixToken
import key.connect.car.remote.core.data.response.VehicleDisconnectingResponse
import key.connect.car.remote.core.data.response.VehicleLock
import key.connect.car.remote.core.data.response.VinResponse
import key.connect.car.remote.core.data.response.VinPelteLix
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import logging.AppLogger
import network.HttpClientHolder as HttpClientProvider
import okhttp3.Headers
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import reporting.ErrorReporter
import serialization.MeasurementUnitSerializer
import speech.AesHexDecryptor
import java.util.Base64
import java.io.IOException

/**
 * The context is used here only to read the client-id string resource for Basic authentication.
 */
class PelteLixServiceImpl(@JvmField val context: Context) : ApiServiceProvider {
    /**
     * Declared lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var session: PelteLixManager

    @JvmField
    var compatibilityChecked: Boolean = false

    /**
     * Runs RefreshToken on the IO dispatcher. A null result is the failure signal that
     * revokeAccess and registerApplication turn into a PelteLixAuthError response.
     */
    suspend fun exchangeToken(token: PelteLixToken, vehicleId: String?): PelteLixToken? =
        withContext(Dispatchers.IO) { RefreshToken(token, vehicleId) }

    /**
     * Logs and reports the raw decode response even when it is null, which is logged as the text
     * "null". It returns the first result whose make is non-null, so results with makes [null, X]
     * yield the second entry. The method returns null when the response is null or no result has a
     * make.
     */
    override suspend fun decodeVin(vin: String) =
        with(Request.Builder().url("https://vpic.nhtsa.dot.gov/api/vehicles/decodevinvalues/$vin?format=json").build()) {
            (withContext(Dispatchers.IO) { this@PelteLixServiceImpl.statusRequest(this@with) } as VinResponse?)
                .also {
                    AppLogger.log("PelteLixServiceImpl", message = it.toString())
                    ErrorReporter.report()
                }
                ?.results
                ?.firstOrNull { result -> result.make != null }
        }

    /**
     * Asks whether the VIN supports the listed scopes in country US. If decrypting the
     * remote-config secret throws, runCatching puts an empty string in its place, so the request
     * is still sent.
     */
    override suspend fun checkCompatibility(vin: String): Boolean {
        // Basic auth: client id and the decrypted API secret
        val credentials = context
            .getString(R.string.SMART_CAR_CLIENT_ID)
            .plus(
                ":" + Firebase.remoteConfig.getString("smart_car_api_key")
                    .let { key -> runCatching { AesHexDecryptor.decrypt(key) }.getOrElse { "" } }
            )
        // Credentials are "clientId:secret" as Base64, e.g. client id abc and secret xyz give
        // "abc:xyz", sent as "Basic YWJjOnh5eg==".
        val headers = Headers
            .Builder()
            .add("Authorization", "Basic " + Base64.getEncoder().encodeToString(credentials.toByteArray()))
            .build()
        val request = Request.Builder()
            .url(
                "https://api.peltelix.com/v2.0/compatibility?" +
                        "vin=$vin&" +
                        "scope=read_vehicle_info read_odometer read_extended_vehicle_info read_location read_fuel read_tires read_engine_oil read_speedometer read_battery control_security&" +
                        "country=US"
            )
            .headers(headers)
            .build()
//            check Compatibility of Peltelix Application with the vehicle
        val car = withContext(Dispatchers.IO) {
            this@PelteLixServiceImpl.vinRequest(request)
        } as VinPelteLix?
        AppLogger.log("PelteLixServiceImpl", message = car.toString())
        ErrorReporter.report()
        // A null response and a null compatible flag both count as not compatible.
        return car?.compatible ?: false
    }

    /**
     * Change the charging state of the specific vehicle
     */
    override suspend fun changeChargeState(commands: ChargeControlCommand) =
        with(commands) {
            // Any exception becomes a PelteLixApiResponse that carries a RequestError, so callers
            // get a value instead of a throw.
            try {
                withContext(Dispatchers.IO) {
                    // The body is a one-entry string map, action mapped to the name of
                    // chargeControlType, encoded with the shared MeasurementUnitSerializer.json
                    // instance.
                    this@PelteLixServiceImpl.postRequest(
                        token, vehicleId,
                        "https://api.peltelix.com/v2.0/vehicles/$vehicleId/charge",
                        MeasurementUnitSerializer.json
                            .encodeToString(
                                MapSerializer(String.serializer(), String.serializer()),
                                mapOf("action" to chargeControlType.name)
                            )
                            .toRequestBody()
                    )
                }
            } catch (e: Exception) {
                // If the exception has no message, e.message.toString() gives the text "null"
                // rather than failing.
                PelteLixApiResponse(error = RequestError(e.message.toString(), ""))
            }
        }

    override suspend fun revokeAccess(command: VehicleCommand) =
        with(command) {
            // The exchanged token is only checked for null. The DELETE below is authorised by the
            // headers VehicleRequest builds, not by this token.
            when (exchangeToken(token, vehicleId)) {
                null -> PelteLixApiResponse(null, PelteLixAuthError())
                else ->
                    with(VehicleRequest(vehicleId)) {
                        AppLogger.log(
                            "PelteLixServiceImpl",
                            message = "DELETE DEVICE REQUEST"
                        )
                        ErrorReporter.report()
                        // The cast to Headers holds because the single-argument VehicleRequest
                        // constructor stores Headers in payload.
                        val request = Request
                            .Builder()
                            .url(url)
                            .headers(payload as Headers)
                            .delete()
                            .build()
                        (withContext(Dispatchers.IO) {
                            this@PelteLixServiceImpl.genericRequest(request)
                        } as VehicleDisconnectingResponse?).let {
                            AppLogger.log(
                                "PelteLixServiceImpl",
                                message = it.toString()
                            )
                            ErrorReporter.report()
                            // A null response is still wrapped, so callers get a
                            // PelteLixApiResponse whose value may be null.
                            PelteLixApiResponse(it)
                        }
                    }
            }
        }

    /**
     * Only IOException is caught here, and it yields an empty PelteLixApiResponse. Other
     * exceptions reach the caller, unlike in the charge, limit and history calls.
     */
    override suspend fun getCompatibilityMatrix(region: String) =
        try {
            // The Authorization header is built the same way as in checkCompatibility, including
            // the empty-string fallback when decryption throws.
            val request = Request.Builder()
                .url("https://api.peltelix.com/v2.0/compatibility/matrix?region=$region")
                .headers(
                    Headers
                        .Builder()
                        .add(
                            "Authorization",
                            "Basic ${
                                Base64.getEncoder().encodeToString(
                                    context
                                        .getString(R.string.SMART_CAR_CLIENT_ID)
                                        .plus(
                                            ":" + Firebase.remoteConfig.getString("smart_car_api_key")
                                                .let { key -> runCatching { AesHexDecryptor.decrypt(key) }.getOrElse { "" } }
                                        )
                                        .toByteArray()
                                )
                            }"
                        )
                        .build()
                )
                .build()
            (
                    withContext(Dispatchers.IO) {
                        // The result of parseResponse is cast to JsonObject?, so a non-null value
                        // of another type throws ClassCastException, which the IOException handler
                        // does not catch.
                        this@PelteLixServiceImpl.parseResponse(HttpClientProvider.client.newCall(request))
                    }
                            as kotlinx.serialization.json.JsonObject?)
                .let {
                    PelteLixApiResponse(it)
                }
        } catch (e: IOException) {
            AppLogger.log(
                "HTTPService",
                message = "HTTP Request failed \n\n ${e.message}"
            )
            ErrorReporter.reportFailure()
            // A response with no value and no error signals the I/O failure to the caller.
            PelteLixApiResponse()
        }

    /**
     * Get the service history of the specific vehicle
     */
    override suspend fun getServiceHistory(command: VehicleCommand) =
        with(command) {
            try {
                withContext(Dispatchers.IO) {
                    // The cast is to a non-null type, so a null or differently typed result throws
                    // here, and the catch below turns that into a RequestError response.
                    this@PelteLixServiceImpl.FetchVehicles(
                        token, vehicleId,
                        "https://api.peltelix.com/v2.0/vehicles/$vehicleId/service/history",
                    )
                } as PelteLixApiResponse
            } catch (e: Exception) {
                PelteLixApiResponse(error = RequestError(e.message.toString(), ""))
            }
        }

    /**
     * Has no try block and no cast: whatever getRequestCall returns is passed back as Any, and its
     * exceptions reach the caller.
     */
    override suspend fun getPermissions(command: VehicleCommand): Any =
        with(command) {
            withContext(Dispatchers.IO) {
                this@PelteLixServiceImpl.getRequestCall(
                    token, vehicleId,
                    "https://api.peltelix.com/v2.0/vehicles/$vehicleId/permissions"
                )
            }
        }

    /**
     * The two-argument VehicleRequest targets the security endpoint, with action LOCK when enabled
     * is true and UNLOCK otherwise.
     */
    override suspend fun registerApplication(command: BooleanCommand) =
        with(VehicleRequest(command.vehicleId, command.enabled)) {
            // The token exchange must come first, because its access token authorises the request.
            // A null exchange result or a null accessToken each ends the call early with
            // PelteLixAuthError.
            val formattedToken = exchangeToken(command.token, command.vehicleId)
                ?: return@with PelteLixApiResponse(null, PelteLixAuthError())
            val accessToken = formattedToken.accessToken
                ?: return@with PelteLixApiResponse(null, PelteLixAuthError())
            // Unlike revokeAccess, this request carries the freshly exchanged bearer token, and
            // payload is cast to String as the two-argument constructor stores it.
            val request = Request
                .Builder()
                .headers(
                    Headers
                        .Builder()
                        .add("SC-Unit-System", "imperial")
                        .add("Authorization", "Bearer $accessToken")
                        .add("Content-Type", "application/json")
                        .build()
                )
                .url(url)
                .post((payload as String).toRequestBody())
                .build()
//                        vehicle lock request
            (withContext(Dispatchers.IO) {
                SetLockUnlockCall(request, this@PelteLixServiceImpl).run()
            } as VehicleLock?).let {
                AppLogger.log("PelteLixServiceImpl", message = "")
                ErrorReporter.report()
                PelteLixApiResponse(it)
            }
        }

    override suspend fun setChargeLimit(command: DoubleValueCommand) =
        with(command) {
            try {
                withContext(Dispatchers.IO) {
                    // The body maps limit to the Double value, so a value of 80.0 is encoded as a
                    // JSON number rather than a string. Any exception becomes a RequestError
                    // response.
                    SendRequestCoroutine(this@PelteLixServiceImpl,
                        token, vehicleId,
                        "https://api.peltelix.com/v2.0/vehicles/$vehicleId/charge/limit",
                        MeasurementUnitSerializer.json
                            .encodeToString(
                                MapSerializer(String.serializer(), Double.serializer()),
                                mapOf("limit" to value)
                            )
                            .toRequestBody()
                    ).run()
                }
            } catch (e: Exception) {
                PelteLixApiResponse(error = RequestError(e.message.toString(), ""))
            }
        }
}
