package app.actions

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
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
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import okhttp3.OkHttpClient
import peltelix.auth.AuthResponse
import peltelix.auth.AuthSuccess
import peltelix.auth.AuthSuccessSerializer

/**
 * Each instance is bound to one case index, and every call rebuilds its value. Any index outside
 * 0..28 falls through to a new OkHttpClient.
 */
class DefaultsProvider(private val caseIndex: Int) : () -> Any? {
    public override operator fun invoke(): Any? {
        var ze: Ze.e_2
        when (this.caseIndex) {
            0 -> {
                return mutableStateOf(true)
            }
            1 -> {
                return mutableFloatStateOf(0.0F)
            }
            2 -> {
                // Posts a new ActionEvent on every call. The Unit return carries nothing.
                ActionBus.post(ActionEvent())
                return Unit
            }
            3 -> {
                return mutableStateOf(true)
            }
            4 -> {
                return mutableStateOf(false)
            }
            5 -> {
                return mutableStateOf(true)
            }
            6 -> {
                return mutableFloatStateOf(0.0F)
            }
            7 -> {
                // Counted on each call, so the result follows HomePage.pages at call time.
                return HomePage.pages.count()
            }
            8 -> {
                return 3
            }
            9 -> {
                return mutableStateOf(false)
            }
            10 -> {
                return 2
            }
            11 -> {
                return mutableIntStateOf(0)
            }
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
            13 -> {
                return 4
            }
            14 -> {
                val string = Firebase.remoteConfig.getString("ad_open")
                val a = JsonHolder.json.decodeFromString(AdOpenModel.serializer(), string)
                // A null or empty idAd from remote config falls back to the fixed id below.
                if (a.idAd != null && a.idAd.length != 0) {
                    return a.idAd
                }
                return "ca-app-pub-0000000000000000/0000000000"
            }
            15 -> {
                return mutableStateOf(true)
            }
            16 -> {
                return mutableFloatStateOf(0.0F)
            }
            17 -> {
                return false
            }
            18 -> {
                return mutableStateOf("")
            }
            19 -> {
                return true
            }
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
            25 -> {
                return Unit
            }
            26 -> {
                return CarMeasurementUnit.createSerializer()
            }
            27 -> {
                return FuelType.createSerializer()
            }
            28 -> {
                return StoreProductType.e()
            }
            else -> {
                // A new client is created on every call, and nothing is cached here.
                return OkHttpClient()
            }
        }
    }
}
