package brand

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import serialization.MeasurementUnitSerializer

/** The brand screen's view model: the brands offered (in the remote config's order) and the one chosen. */
class BrandSelectionViewModel : ViewModel() {
    val brands = mutableStateOf<List<*>>(
        runCatching {
            MeasurementUnitSerializer.json.decodeFromString(ListSerializer(String.serializer()), Firebase.remoteConfig.getString("car_brand_order"))
        }.getOrDefault(emptyList())
    )

    val selected = mutableStateOf("")
}
