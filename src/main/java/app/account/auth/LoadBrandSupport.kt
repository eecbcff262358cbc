/*
 * Builds the list of supported brands by fetching Europe, CA and US data at once and converting
 * each region's JSON object into BrandSupportModel entries. It falls back to a bundled asset list
 * when no region yields any entry. A region whose response is null, or whose data is null,
 * contributes nothing.
 */
package app.account.auth

import android.content.Context
import serialization.MeasurementUnitSerializer.json as jsonFormat
import key.connect.car.remote.core.data.response.BrandSupportModel
import key.connect.car.remote.core.data.response.ModelSupportModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import assets.ActionButton

class LoadBrandSupport(
    private val context: Context,
    private val repository: AccountRepository,
) {
    /**
     * coroutineScope makes the three requests run concurrently; an exception in one cancels the
     * others and propagates.
     */
    suspend operator fun invoke(): List<BrandSupportModel> = coroutineScope {
        val europeDef = async {
            FetchEuropeBrands(repository).invoke()
        }
        val caDef = async {
            CaFetcher(repository).invoke()
        }
        val usDef = async {
            FetchUsBrands(repository).invoke()
        }

        // The awaits can come in any order, since all three requests are already running.
        val eurodata = europeDef.await()
        val usresponse = usDef.await()
        val caresponse = caDef.await()
        // Entries are appended in Europe, US, CA order. Each object key becomes the second
        // argument, and each value is re-encoded to text and decoded as a ModelSupportModel list.
        // A value that is not such a list throws, and data that is not a JsonObject fails the
        // cast.
        val brands = mutableListOf<BrandSupportModel>()
        (eurodata?.data as JsonObject?)?.forEach { (key, value) ->
            brands.add(
                BrandSupportModel(
                    "EUROPE", key, jsonFormat.decodeFromString(
                        ListSerializer(ModelSupportModel.serializer()),
                        jsonFormat.encodeToString(JsonElement.serializer(), value)
                    )
                )
            )
        }
        (usresponse?.data as JsonObject?)?.forEach { (key, value) ->
            brands.add(
                BrandSupportModel(
                    "US", key, jsonFormat.decodeFromString(
                        ListSerializer(ModelSupportModel.serializer()),
                        jsonFormat.encodeToString(JsonElement.serializer(), value)
                    )
                )
            )
        }

        (caresponse?.data as JsonObject?)?.forEach { (key, value) ->
            brands.add(
                BrandSupportModel(
                    "CA", key, jsonFormat.decodeFromString(
                        ListSerializer(ModelSupportModel.serializer()),
                        jsonFormat.encodeToString(JsonElement.serializer(), value)
                    )
                )
            )
        }

        // Fall back to the bundled list when no region returned data
        if (brands.isEmpty()) {
            // An empty list from every region triggers this fallback as well, not only failed
            // requests.
            jsonFormat.decodeFromString(
                ListSerializer(BrandSupportModel.serializer()),
                ActionButton.readAsset(context, "jsons/brand_support.json")
            )
        } else
            brands
    }
}
