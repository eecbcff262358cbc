// Parts of MultiActionLambda.kt moved aside until their parts are in the build; not compiled.
// ---- from MultiActionLambda.kt near line 56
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
            15 -> {
                return ReleaseTask(this.target as ExoPlayer, 9)
            }
            17 -> {
                val target = this.target as df.S
                val intValue = arg1 as Int
                return target.e[intValue] + ": " + target.h(intValue).i()
            }
            20 -> {
                val node = arg1 as ef.m_2
                val encoder = this.target as ff.p_2
                // Uses the last element of a as a String. An empty a throws
                // NoSuchElementException.
                encoder.L(node, encoder.a.last() as String)
                return Unit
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
// ---- from MultiActionLambda.kt near line 27
import com.google.android.gms.maps.model.CameraPosition
// ---- from MultiActionLambda.kt near line 28
import com.google.android.gms.maps.model.LatLng
// ---- from MultiActionLambda.kt near line 29
import com.google.maps.android.compose.CameraPositionState
// ---- from MultiActionLambda.kt near line 34
import key.connect.car.remote.core.domain.entity.MediaEntity
