// Parts of DefaultsProvider.kt moved aside until their parts are in the build; not compiled.
// ---- from DefaultsProvider.kt near line 6
import app.common.ActionBus
import app.common.ActionEvent
import app.home.HomePage
import app.json.JsonHolder
import co.maplelabs.mlstorekit.StoreProductType
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import key.connect.car.remote.core.data.response.AdOpenModel
import key.connect.car.remote.core.domain.entity.CarMeasurementUnit
import key.connect.car.remote.core.domain.entity.FuelType
// ---- from DefaultsProvider.kt near line 19
import peltelix.auth.AuthResponse
import peltelix.auth.AuthSuccess
import peltelix.auth.AuthSuccessSerializer
// ---- from DefaultsProvider.kt near line 29
        var ze: Ze.e_2
// ---- from DefaultsProvider.kt near line 37
            2 -> {
                // Posts a new ActionEvent on every call. The Unit return carries nothing.
                ActionBus.post(ActionEvent())
                return Unit
            }
// ---- from DefaultsProvider.kt near line 54
            7 -> {
                // Counted on each call, so the result follows HomePage.pages at call time.
                return HomePage.pages.count()
            }
// ---- from DefaultsProvider.kt near line 70
            12 -> {
                val fQN = AuthResponse::class
                val dflt = arrayOf<KClass<*>>(AuthSuccess::class)
                val itemserializers = arrayOf<KSerializer<*>>(AuthSuccessSerializer)
                val actualTypeArgs = arrayOf<Annotation>()
                // AuthSuccess and AuthSuccessSerializer pair up by position, so the class and
                // serializer arrays must keep the same length and order.
                ze = Ze.e_2(fQN, dflt, itemserializers, actualTypeArgs)
                return ze
            }
// ---- from DefaultsProvider.kt near line 83
            14 -> {
                val string = Firebase.remoteConfig.getString("ad_open")
                val a = JsonHolder.json.decodeFromString(AdOpenModel.serializer(), string)
                // A null or empty idAd from remote config falls back to the fixed id below.
                if (a.idAd != null && a.idAd.length != 0) {
                    return a.idAd
                }
                return "ca-app-pub-0000000000000000/0000000000"
            }
// ---- from DefaultsProvider.kt near line 107
            20 -> {
                return ef.E_2.b
            }
            21 -> {
                return ef.x_2.b
            }
            22 -> {
                return ef.u_2.b
            }
            23 -> {
                return ef.B_2.b
            }
            24 -> {
                return ef.g_2.b
            }
// ---- from DefaultsProvider.kt near line 125
            26 -> {
                return CarMeasurementUnit.createSerializer()
            }
            27 -> {
                return FuelType.createSerializer()
            }
            28 -> {
                return StoreProductType.e()
            }
