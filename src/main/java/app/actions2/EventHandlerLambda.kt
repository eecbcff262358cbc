/*
 * Handles one callback value by running one of seventeen behaviours picked by type: 0 to 15, plus
 * a fallback for every other value. Three untyped slots hold the state, view model, context or
 * callback that each behaviour needs. The five constructors differ only in the order in which they
 * fill those slots, and the first one also fixes type to 3. A caller must therefore match a
 * constructor's argument order to the slots the chosen branch reads. Many branches cast p1 to the
 * event value, write W_2 or snapshot number states and send an action object to a view model;
 * others hand work to Pe.x_2.z, start an activity, or build and return a view.
 */
package app.actions2

import a0.P0_2
import a0.W_2
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.SurfaceTexture
import android.location.Location
import android.media.AudioManager
import android.net.Uri
import android.view.Surface
import android.view.TextureView
import androidx.compose.runtime.ParcelableSnapshotMutableDoubleState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.media3.exoplayer.ExoPlayer
import brands.BrandSettings
import brands.BrandViewModel
import brands.EmergencyLocationWarning
import brands.ServiceProvider
import cars.CarViewModel
import cars.callAction
import com.google.android.gms.maps.model.LatLng
import key.connect.car.remote.core.data.response.BrandResponse
import key.connect.car.remote.core.data.response.StyleResponse
import main.ActionFunction2
import main.MainViewModel
import model.ActiveTabData
import model.TransportInfo
import motion.MotionScheduler
import navigation.Destination
import navigation.FocusChangeTask
import navigation.MapActions
import navigation.event4
import tasks.event2
import tasks.event3
import transport.NumberSelected
import transport.TransportState
import transport.TransportViewModel
import transport.UpdateStateAction
import video.SurfaceListener

@Suppress("UNCHECKED_CAST")
class EventHandlerLambda : Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke; values outside 0 to 15 run the fallback that sends
     * EmergencyLocationWarning.
     */
    @JvmField
    val type: Int

    /**
     * Usually a W_2 state, but in some branches an ExoPlayer (14), a String (12), a J.d_2 (5), an
     * ec.c_2 (8), a Function1 (13) or a CarViewModel (15).
     */
    @JvmField
    val mutableState1: Any?

    @JvmField
    val mutableState2: Any?

    @JvmField
    val arg4: Any?

    constructor(mutableState1: W_2<*>, viewModel: MainViewModel, context: Context) {
        // Used by the text branch: the state, the MainViewModel and the Context.
        type = 3
        this.mutableState1 = mutableState1
        mutableState2 = viewModel
        arg4 = context
    }

    /**
     * The remaining constructors differ only in argument order, so check which slot each branch
     * reads before choosing one.
     */
    constructor(mutableState1: W_2<*>, arg4: Any?, mutableState2: Any?, type: Int) {
        this.type = type
        this.mutableState1 = mutableState1
        this.arg4 = arg4
        this.mutableState2 = mutableState2
    }

    constructor(arg4: Any?, mutableState1: W_2<*>, mutableState2: Any?, type: Int) {
        this.type = type
        this.arg4 = arg4
        this.mutableState1 = mutableState1
        this.mutableState2 = mutableState2
    }

    constructor(mutableState2: Any?, mutableState1: Any?, context: Context, type: Int) {
        this.type = type
        this.mutableState2 = mutableState2
        this.mutableState1 = mutableState1
        arg4 = context
    }

    constructor(arg4: Any?, mutableState2: Any?, mutableState1: Any?, type: Int) {
        this.type = type
        this.arg4 = arg4
        this.mutableState2 = mutableState2
        this.mutableState1 = mutableState1
    }

    override fun invoke(p1: Any?): Any? = when(type) {
        0 -> {
            val audioManager = mutableState2 as AudioManager
            val volumeLevelState = mutableState1 as W_2<*>
            // The state given to the receiver must hold a one-argument function; the receiver
            // calls it with each new volume.
            val volumeFilter = VolumeChangeReceiver(audioManager, volumeLevelState)
            val intentFilter = IntentFilter().apply {
                addAction("android.media.VOLUME_CHANGED_ACTION")
            }
            val context = arg4 as Context
            context.registerReceiver(volumeFilter, intentFilter)
            // The returned DisposeAction holds the same context and the same receiver instance
            // that was just registered.
            DisposeAction(0,context, volumeFilter)
        }
        1 -> {
            // A null location changes nothing. Otherwise the position is stored, and the distance
            // is recomputed only when a destination LatLng was supplied; without one, the previous
            // distance stays.
            val location = p1 as Location?
            if (location != null) {
                (mutableState1 as W_2<Any?>).value =
                    Pair(location.latitude, location.longitude)

                val destLatLng = arg4 as LatLng?
                if (destLatLng != null) {
                    val distance = com.facebook.appevents.g_2.b0(
                        destLatLng.latitude, destLatLng.longitude,
                        location.latitude, location.longitude
                    )
                    (mutableState2 as ParcelableSnapshotMutableDoubleState).doubleValue = distance
                }
            }
            Unit
        }
        2 -> {
            // Reads the state once and passes that value to the route callback before a.a_2.B runs
            // with the context.
            val spec = (mutableState1 as W_2<*>).value
            val routeCb = mutableState2 as Function1<Any?, Any?>
            routeCb.invoke(spec)
            a.a_2.B(arg4 as Context)
            Unit
        }
        3 -> {
            val text = p1 as String
            (mutableState1 as W_2<Any?>).value = text
            val context = arg4 as Context
            val action = ActionFunction2(context, text)
            (mutableState2 as MainViewModel).onAction(action)
            Unit
        }
        4 -> {
            val isPressed = p1 as Boolean
            val context = arg4 as Context

            // When true, the stored text is passed to i_2.u unless it is empty. When false, event2
            // is handed to Pe.x_2.z with the Ue.c_2 value, and MapActions.start then runs.
            if (isPressed) {
                val textState: P0_2<*> = mutableState1 as W_2<*>
                if (textState.value != "") {
                    com.facebook.appevents.i_2.u(context, textState.value as String)
                }
            } else {
                Pe.x_2.z(
                    mutableState2 as Ue.c_2, null, null,
                    event2(context, null), 3
                )
                MapActions.start(context)
            }
            Unit
        }
        5 -> {
            val item = p1 as Int
            val tabIndex = item
            (arg4 as Function1<Any?, Any?>).invoke(item)
            Pe.x_2.z(
                mutableState2 as Ue.c_2, null, null,
                event3(mutableState1 as J.d_2, tabIndex, null),3
            )
            Unit
        }
        6 -> {
            val numberSt = p1 as String
            val isIncoming = mutableState1 as W_2<Any?>
            isIncoming.value = numberSt
            if (isIncoming.value != null) {
                val shouldShowDialog: P0_2<*> = arg4 as W_2<*>
                // When arg4's state holds null, no call action is sent. Otherwise callAction gets
                // the number just stored first and the stored value second.
                if (shouldShowDialog.value != null) {
                    val inS = (isIncoming.value as String?) ?: ""
                    val outS = (shouldShowDialog.value as String?) ?: ""
                    val initCallAction = callAction(inS, outS)
                    (mutableState2 as CarViewModel).onAction(initCallAction)
                }
            }
            Unit
        }
        7 -> {
            val location = p1 as Location?
            if (location != null) {
                (mutableState1 as W_2<Any?>).value =
                    Pair(location.latitude, location.longitude)

                // Same as branch 1, except the destination is read from a state on each call
                // rather than fixed when the handler is built.
                val knownExitPoint = (arg4 as W_2<*>).value as LatLng?

                if (knownExitPoint != null) {
                    val distance = com.facebook.appevents.g_2.b0(
                        knownExitPoint.latitude, knownExitPoint.longitude,
                        location.latitude, location.longitude
                    )
                    (mutableState2 as ParcelableSnapshotMutableDoubleState).doubleValue = distance
                }
            }
            Unit
        }
        8 -> {
            val phoneNumber = p1 as String
            // b() is read once, so exactly one of the two blocks below runs per call. Without
            // permission, event4 is handed to Pe.x_2.z; with it, NumberSelected goes to the view
            // model.
            val hasContactsPermission = (mutableState1 as ec.c_2).b()

            if (!hasContactsPermission) {
                Pe.x_2.z(
                    Pe.x_2.c(Ue.m_2.a), null, null,
                    event4(arg4 as Context, null), 3
                )
            }
            if (hasContactsPermission) {
                @Suppress("SpellCheckingInspection")
                val smsIntentActionInit = NumberSelected(phoneNumber)
                (mutableState2 as TransportViewModel).onAction(smsIntentActionInit)
            }
            Unit
        }
        9 -> {
            val dataBodyResult = p1 as TransportInfo
            val realEstatesLiveDtl = d6.k.c0(dataBodyResult)
            val activeTabState = mutableState2 as W_2<Any?>
            activeTabState.value = realEstatesLiveDtl
            // The view model receives a newly built TransportState on each call.
            val action3Data = TransportState()
            val action3Init = UpdateStateAction(action3Data)
            (arg4 as TransportViewModel).onAction(action3Init)

            // The coordinates are read back from the state just written. Missing details or
            // coordinates default to 0.0, e.g. null details gives Destination(LatLng(0.0, 0.0),
            // mode).
            val latitude = (activeTabState.value as ActiveTabData?)?.details?.coordinates?.latitude ?: 0.0
            val longitude = (activeTabState.value as ActiveTabData?)?.details?.coordinates?.longitude ?: 0.0
            val destLatLng = LatLng(
                latitude,
                longitude
            )
            (mutableState1 as W_2<Any?>).value = Destination(destLatLng, dataBodyResult.mode)
            Unit
        }
        10 -> {
            val btnAction = p1 as r0.q_2
            // e() is stored in the state before FocusChangeTask is handed to Pe.x_2.z.
            val ver = btnAction.e()
            (mutableState1 as W_2<Any?>).value = ver
            val settingScope = mutableState2 as R.v_2
            val savePermissions = FocusChangeTask(btnAction, settingScope, null)
            Pe.x_2.z(arg4 as Ue.c_2, null, null, savePermissions, 3)
            Unit
        }
        11 -> {
            val context = arg4 as Context
            // Values of 2 or less, e.g. 1, only set mutableState1 to true. Values of 3 or more
            // open the store listing, trying the market scheme first. mutableState2 is set to
            // false after either path.
            if ((p1 as Int) <= 2) {
                (mutableState1 as W_2<Any?>).value = true
            } else {
                try {
                    val url = "market://details?id=key.connect.car.remote"
                    val baseIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    context.startActivity(baseIntent)
                } catch (e: ActivityNotFoundException) {
                    // Only ActivityNotFoundException leads to the web address fallback.
                    val url = "https://play.google.com/store/apps/details?id=key.connect.car.remote"
                    val baseIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    context.startActivity(baseIntent)
                }
            }
            (mutableState2 as W_2<Any?>).value = false
            Unit
        }
        12 -> {
            val mCallbacks = (arg4 as MotionScheduler).callbacks
            val firstText = mutableState2 as String
            val secondText = mutableState1 as String
            // mutableState2 is the first text passed to Q0 and mutableState1 the second.
            mCallbacks.Q0(firstText, secondText)
            Unit
        }
        13 -> {
            val itemCount = p1 as G.h_2
            val items = arg4 as List<*>
            val dataSize = items.size
            val functionStyleVar = mutableState2 as StyleResponse
            val callback = mutableState1 as Function1<*, *>
            val itemContent = RowItemLambda(items, functionStyleVar, callback, 1)
            // Registers items.size entries whose content is a type 1 RowItemLambda over the same
            // list, style and callback.
            G.h_2.g(itemCount, dataSize, null, i0.b_2(-516312411, itemContent, true), 6)
            Unit
        }
        14 -> {
            val context: Context = arg4 as Context
            // A new TextureView is made on each call. When the shared ref already holds a
            // SurfaceTexture, it is attached to the view, wrapped in a Surface, and given to the
            // player through x1, q1 and l1(-1, -1).
            val textureView: TextureView = TextureView(context)
            val haveSurface = mutableState2 as kotlin.jvm.internal.Ref.ObjectRef<Any?>
            val currentTexture = haveSurface.element
            val player = mutableState1 as ExoPlayer

            if (currentTexture != null) {
                println("VideoPlayerView TextureView(context).apply {")

                textureView.surfaceTexture = haveSurface.element as SurfaceTexture
                val surface = Surface(haveSurface.element as SurfaceTexture)
                val playerImpl = player as q2.p_2
                playerImpl.x1()
                playerImpl.q1(surface)
                playerImpl.l1(-1,-1)
            }

            // Listen for surface changes
            textureView.surfaceTextureListener = SurfaceListener(haveSurface, player)
            // The listener shares the ref object with this branch, which checks the ref again on
            // its next call.
            textureView
        }
        15 -> {
            val brand = p1 as String
            val settings = arg4 as BrandSettings?
            var enabled = true
            if (settings != null) {
                enabled = settings.enabled
            }
            val response: BrandResponse? = if (enabled) {
                N5.a_2.A(mutableState1 as CarViewModel, brand)
            } else {
                null
            }
            val name = response?.name
            val code: Int? = response?.code
            val ediProvider = ServiceProvider(brand, enabled, name, code)
            (mutableState2 as BrandViewModel).onAction(ediProvider)
            Unit
        }
        else -> {
            val text = p1 as String
            // Reached for any type not listed above. It sends the warning with the text, then sets
            // the flag to false and the counter to 0.
            val currentLongPressedItem = EmergencyLocationWarning(text)
            (arg4 as BrandViewModel).onAction(currentLongPressedItem)
            (mutableState1 as W_2<Any?>).value = false
            (mutableState2 as ParcelableSnapshotMutableIntState).intValue = 0
            Unit
        }
    }
}
