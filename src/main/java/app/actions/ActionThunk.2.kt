// Parts of ActionThunk.kt moved aside until their parts are in the build (every kind but 4, 8, 9,
// 11, 20 and else: their classes are not in the build); not compiled.
// ---- the imports of the moved parts
import androidx.compose.runtime.State
import app.ads.AdLambda
import app.ads.AdLoader
import app.chat.ChatExitEvent
import app.chat.ChatScreenParameters
import app.chat.ChatViewModel
import app.controls.InputController
import app.core.AppController
import app.dashboard.RefreshEvent
import app.vehicle.VehicleViewModel
import app.feedback.FeedbackManager
import app.feedback.FeedbackTask
import app.home.HomeRefreshEvent
import app.home2.HomeViewModel
import app.input.InputMode
import app.input.ResetInputTask
import app.media.FavouriteChannelAction
import app.media.PlayerViewModel
import app.media.model.Channel
import app.media.model.ChannelCategory
import app.places.Place
import app.serialization.JsonProvider
import app.tasks.ControllerTask
import key.connect.car.remote.core.domain.entity.HistoryThreadEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
// ---- kind 0
            0 -> {
                // Kind 0 wraps this state in a StateAction tagged 1 and sends it to the
                // VehicleViewModel inside a RefreshEvent.
                val state = second as MutableState<*>
                (first as VehicleViewModel).onEvent(RefreshEvent(StateAction(state, 1)))
                // Every branch in this block ends in Unit, so callers get no value back from the
                // lambda.
                Unit
            }

// ---- kind 1
            1 -> {
                // When the state holds no channel, nothing is sent to the PlayerViewModel.
                val value = (second as MutableState<*>).value as Channel?
                if (value != null) {
                    (first as PlayerViewModel).onAction(FavouriteChannelAction(value))
                }
                Unit
            }

// ---- kind 2
            2 -> {
                (first as (Channel?) -> Any?).invoke(second as Channel?)
                // The callback's own return value is dropped, and Unit is returned in its place.
                Unit
            }
// ---- kind 3
            3 -> {
                (first as (ChannelCategory?) -> Any?).invoke(second as ChannelCategory?)
                Unit
            }
// ---- kind 5
            5 -> {
                (second as MutableState<String>).value = ""
                (first as androidx.compose.ui.focus.b_2).b(8, true, true)
                // The text state is cleared to an empty string before b is called on first.
                Unit
            }
// ---- kind 6
            6 -> {
                // When the origin pair is null, the origin falls back to 0.0 latitude and 0.0
                // longitude.
                val origin = first as Pair<*, *>?
                val originLatitude = if (origin != null) (origin.first as Number).toDouble() else 0.0
                val originLongitude = if (origin != null) (origin.second as Number).toDouble() else 0.0
                val place = second as Place
                // If the place has no geometry or no location, each missing coordinate becomes
                // 0.0.
                val latitude = place.geometry?.location?.latitude ?: 0.0
                // Multiplying by 1000 and calling toInt drops the fraction, so a result of 1.2345
                // becomes 1234.0.
                val longitude = place.geometry?.location?.longitude ?: 0.0
                // Distance scaled by 1000 and truncated to a whole number.
                (com.facebook.appevents.g_2.b0(originLatitude, originLongitude, latitude, longitude) * 1000)
                    .toInt().toDouble()
            }
// ---- kind 7
            7 -> {
                (first as (Place?) -> Any?).invoke(second as Place?)
                Unit
            }
// ---- kind 10
            10 -> {
                // This is built the same way as kind 0, but the StateAction is tagged 20 and is
                // sent to the HomeViewModel as a HomeRefreshEvent.
                val state = second as MutableState<*>
                (first as HomeViewModel).onEvent(HomeRefreshEvent(StateAction(state, 20)))
                Unit
            }

// ---- kind 12
            12 -> {
                // The Job returned by launch is discarded, so the caller cannot cancel the
                // ControllerTask from here.
                val controller = second as AppController
                (first as CoroutineScope).launch(
                    block = ControllerTask(controller, null) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
// ---- kind 13
            13 -> {
                // The task runs in the FeedbackManager's own scope rather than in a scope passed
                // in by the caller.
                val scope = (first as FeedbackManager).scope
                // The context may be null, and it is handed to FeedbackTask as it is.
                val context = second as Context?
                scope.launch(block = FeedbackTask(context, null) as suspend CoroutineScope.() -> Unit)
                Unit
            }
// ---- kind 14
            14 -> Pair((first as State<*>).value, (second as G.C_2).h().m)
// ---- kind 15
            15 -> {
                val controller = first as InputController
                // A controller already in InputMode.Default starts no coroutine.
                if (controller.mode() != InputMode.Default) {
                    (second as CoroutineScope).launch(
                        block = ResetInputTask(controller, null) as suspend CoroutineScope.() -> Unit
                    )
                }
                Unit
            }
// ---- kind 16
            16 -> {
                val serializer = first as df.v_2
                // When b is already set, it is returned unchanged and second is not read.
                var descriptor = serializer.b
                if (descriptor == null) {
                    val values = serializer.a
                    // The new descriptor takes second as its name and the size of a as its element
                    // count.
                    descriptor = df.u_2(second as String, values.size)
                    // Elements are added in the order of a, and each one passes its name to k with
                    // false.
                    for (value in values) {
                        descriptor.k(value.name, false)
                    }
                }
                // The descriptor built here is not written back to b, so the next call with b
                // still null builds it again.
                descriptor
            }
// ---- kind 17
            17 -> {
                // Maps every element name (and its alternative names) to the element's index.
                val map = LinkedHashMap<String, Int>()
                val json = second as Json
                val descriptor = first as bf.g_2
                // Lowercasing applies only when json.a.m is true and the descriptor's g() equals
                // bf.j_2.d; otherwise names keep their case.
                val lowercase = json.a.m && descriptor.g() == bf.j_2.d
                // ff.m_2.r is called with the descriptor and json before any names are collected.
                ff.m_2.r(descriptor, json)
                for (index in 0 until descriptor.d()) {
                    // Only JsonNames annotations of the element at this index are kept.
                    val names = (descriptor.f(index) as Iterable<*>).filterIsInstance<JsonNames>()
                    // kd.n_2.f1 selects one JsonNames from the filtered list, or null; with null,
                    // no alternative names are added.
                    val jsonNames = kd.n_2.f1(names) as JsonNames?
                    if (jsonNames != null) {
                        for (name in jsonNames.names) {
                            // Each alternative name is passed to ff.m_2.g with this index, after
                            // lowercasing when that is enabled.
                            ff.m_2.g(map, descriptor, if (lowercase) name.lowercase() else name, index)
                        }
                    }
                    // The element's own name is added only in lowercase mode; otherwise it is
                    // never passed to g here.
                    val elementName = if (lowercase) descriptor.e(index).lowercase() else null
                    if (elementName != null) {
                        ff.m_2.g(map, descriptor, elementName, index)
                    }
                }
                // A run that adds no names returns emptyMap instead of the empty LinkedHashMap.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }
// ---- kind 18
            18 -> {
                val entity = second as HistoryThreadEntity
                // The thread entity is wrapped in ChatScreenParameters so the whole thing can be
                // serialized into the route.
                val parameters = ChatScreenParameters(entity)
                val json = JsonProvider.json
                // Uri.encode percent-encodes the JSON, so characters such as braces, quotes and
                // ampersands survive as a single query value.
                val route = "chat_screen?parametersArg=" +
                    Uri.encode(json.encodeToString(ChatScreenParameters.serializer(), parameters))
                // Timber.tag sets a tag for the next log call on this thread.
                timber.log.Timber.tag("key.connect.car.remote.app.navigation.DataPassNavigation")
                a4.e_2.v()
                (first as s3.z_2).k(route, null)
                // The route is passed to k on first with null as the second argument.
                Unit
            }
// ---- kind 19
            19 -> {
                (first as ChatViewModel).onEvent(ChatExitEvent)
                // The ad coroutine on Main starts only when AdLoader already holds an interstitial
                // ad.
                if (AdLoader.interstitialAd != null) {
                    // ChatExitEvent is sent before this launch, and o() is called after it on
                    // second without waiting for the ad coroutine.
                    CoroutineScope(Dispatchers.Main).launch(
                        block = AdLambda(2, null) as suspend CoroutineScope.() -> Unit
                    )
                }
                (second as s3.z_2).o()
                Unit
            }
