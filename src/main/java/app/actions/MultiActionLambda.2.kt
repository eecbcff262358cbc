// Parts of MultiActionLambda.kt moved aside until their parts are in the build; not compiled.
// ---- from MultiActionLambda.kt near line 56
            0 -> {
                (this.target as MutableDoubleState).doubleValue = arg1 as Double
                return Unit
            }
            1 -> {
                return (arg1 as MediaEntity).idMedia() == (this.target as MediaModel).id
            }
            2 -> {
                // The cast only checks the type. The Boolean's value never changes the refresh.
                arg1 as Boolean
                (this.target as HomeViewModel).onEvent(HomeRefreshEvent)
                return Unit
            }
// ---- from MultiActionLambda.kt near line 72
            5 -> {
                val PelteLixManager = this.target as PelteLixManager
                val googleMapWrapper = arg1 as CameraPositionState
                // Default camera target, used when there is no selected vehicle, it has no
                // location, or its location gives no LatLng.
                var latLng = LatLng(10.772346380614058, 106.72264700022097)
                val car = PelteLixManager.getSelectedVehicle()
                if (car != null) {
                    val location = car.location
                    if (location != null) {
                        val latLng2 = location.toLatLng()
                        if (latLng2 != null) {
                            latLng = latLng2
                        }
                    }
                }
                // Zoom 16 is applied whether or not the vehicle location was found.
                val fromLatLngZoom = CameraPosition.fromLatLngZoom(latLng, 16.0f)
                googleMapWrapper.position = fromLatLngZoom
                return Unit
            }
            6 -> {
                // An index outside items throws IndexOutOfBoundsException.
                return (this.target as InstructionDetailRoute).items[arg1 as Int]
            }
            7 -> {
                return ReleaseTask(this.target as MediaPlayer, 6)
            }
            8 -> {
                val th = arg1 as Throwable
                val chatController: BaseViewModel = this.target as ChatViewModel
                chatController.hideLoading()
                // Only UnknownHostException gets the fixed connectivity text. Any other throwable
                // shows its message, or "null" when it has none.
                if (th is UnknownHostException) {
                    chatController.showError("There is no Internet connection, please check and try again!")
                } else {
                    chatController.showError(th.message.toString())
                }
                return Unit
            }
            9 -> {
                val th = arg1 as Throwable
                (this.target as AppConfig).onError(th.message.toString())
                return Unit
            }
            10 -> {
                val json = arg1 as ClassSerialDescriptorBuilder
                json.element("type", String.serializer().descriptor)
                // Element order is type, then value. A base class Shape gives the name
                // "kotlinx.serialization.Polymorphic<Shape>".
                val str = "kotlinx.serialization.Polymorphic<" + (this.target as PolymorphicSerializer<*>).baseClass.simpleName + ">"
                json.element("value", buildSerialDescriptor(str, SerialKind.CONTEXTUAL))
                json.annotations = emptyList()
                return Unit
            }
// ---- from MultiActionLambda.kt near line 149
            12 -> {
                val target = this.target as bf.h_2
                val intValue = arg1 as Int
                // f and g are read at the same index, so neither may be shorter than any index
                // passed in.
                return target.f[intValue] + ": " + target.g[intValue].i()
            }
            13 -> {
                return ReleaseTask(this.target as Timer, 8)
            }
            14 -> {
                // Rounds to the nearest pixel, so 12.5f becomes 13. The vertical offset is always
                // 0.
                val offset = (this.target as Animatable<Float, *>).value
                return IntOffset(offset.roundToInt(), 0)
            }
            15 -> {
                return ReleaseTask(this.target as ExoPlayer, 9)
            }
            16 -> {
                (arg1 as ClassSerialDescriptorBuilder).annotations = emptyList()
                return Unit
            }
            17 -> {
                val target = this.target as df.S
                val intValue = arg1 as Int
                return target.e[intValue] + ": " + target.h(intValue).i()
            }
            19 -> {
                return (arg1 as PelteLixAccount).id == (this.target as PelteLixAccount).id
            }
            20 -> {
                val node = arg1 as ef.m_2
                val encoder = this.target as ff.p_2
                // Uses the last element of a as a String. An empty a throws
                // NoSuchElementException.
                encoder.L(node, encoder.a.last() as String)
                return Unit
            }
            21 -> {
                // Compares by identity, not equality, so a collection that contains itself prints
                // a placeholder instead of recursing forever.
                return if (arg1 === this.target as AbstractCollection<*>) "(this Collection)" else arg1.toString()
            }
            22 -> {
                val entry = arg1 as Map.Entry<*, *>
                val fVar = this.target as AbstractMap<*, *>
                val key = entry.key
                val indexString = StringBuilder()
                    .append(if (key === fVar) "(this Map)" else key.toString())
                    .append('=')
                val value = entry.value
                // Key and value both use the same identity check against the map, so a
                // self-containing map prints "(this Map)" instead of recursing.
                return indexString.append(if (value !== fVar) value.toString() else "(this Map)").toString()
            }
            23 -> {
                val next = arg1 as IOException
                (this.target as u4.f_2).m = true
                return Unit
            }
// ---- from MultiActionLambda.kt near line 3
import ads.AdResult
// ---- from MultiActionLambda.kt near line 11
import androidx.media3.exoplayer.ExoPlayer
// ---- from MultiActionLambda.kt near line 14
import app.chat.ChatViewModel
// ---- from MultiActionLambda.kt near line 15
import app.common.BaseViewModel
// ---- from MultiActionLambda.kt near line 16
import subscription.AppConfig
// ---- from MultiActionLambda.kt near line 17
import app.home2.AdResultCallback
// ---- from MultiActionLambda.kt near line 19
import app.home2.HomeRefreshEvent
// ---- from MultiActionLambda.kt near line 20
import app.home2.HomeViewModel
// ---- from MultiActionLambda.kt near line 21
import app.instructions.InstructionDetailRoute
// ---- from MultiActionLambda.kt near line 23
import app.media.ReleaseTask
// ---- from MultiActionLambda.kt near line 24
import app.model.MediaModel
// ---- from MultiActionLambda.kt near line 26
import sydelia.FireStoreModel
// ---- from MultiActionLambda.kt near line 27
import com.google.android.gms.maps.model.CameraPosition
// ---- from MultiActionLambda.kt near line 28
import com.google.android.gms.maps.model.LatLng
// ---- from MultiActionLambda.kt near line 29
import com.google.maps.android.compose.CameraPositionState
// ---- from MultiActionLambda.kt near line 34
import key.connect.car.remote.core.domain.entity.MediaEntity
// ---- from MultiActionLambda.kt near line 35
import key.connect.car.remote.core.domain.entity.PelteLixAccount
// ---- from MultiActionLambda.kt near line 68
                // The argument is ignored, and only target is read.
                val carModel = this.target as FireStoreModel

                println("Document added with Car: " + carModel.make)
