/*
 * Packs several UI actions into one function object. The integer kind picks a branch of invoke,
 * and the constructors only place their arguments into six untyped slots, which that branch then
 * casts to the types it needs. The branches cover radio playback, lazy list and grid content, a
 * lifecycle observer, distance to the map camera, map search, the photo picker, list filtering and
 * assistant messages. Callers must pair each kind with arguments of the matching types in the
 * matching slots. A mismatch only shows up as a cast failure when invoke runs.
 */
package app.media

import android.content.Context
import android.location.Location
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.Lifecycle
import location.LocationFetcher
import map.search.MapSearchViewModel
import app.model.MediaModel
import app.media.PlayerViewModel3
import com.google.android.gms.maps.model.LatLng
import key.connect.car.remote.features.assistant.view.AssistantVoice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Shared one-argument handler; [kind] selects which action runs and how the
 * remaining slots are interpreted.
 */
class ActionHandler(
    val kind: Int,
    val state: MutableState<Any?>,
    val scope: Any?,
    val dependency: Any?,
    val context: Any?,
    val callback: Any?
) : (Any?) -> Any? {

    /**
     * Map search handler: fixes kind 5, so invoke reads its argument as query text, the state as
     * the pending search Job and the last slot as the search view model.
     */
    constructor(scopeArg: CoroutineScope, locationFetcher: LocationFetcher, contextArg: android.content.Context, jobState: MutableState<Any?>, viewModel: MapSearchViewModel) : this(
        kind = 5,
        state = jobState,
        scope = scopeArg,
        dependency = locationFetcher,
        context = contextArg,
        callback = viewModel
    )

    /**
     * The next three constructors differ only in parameter order and forward to the same six
     * slots; this one takes the state first and the kind last.
     */
    constructor(stateArg: MutableState<Any?>, scopeArg: Any?, dependencyArg: Any?, contextArg: Any?, callbackArg: Any?, kindArg: Int) : this(
        kind = kindArg,
        state = stateArg,
        scope = scopeArg,
        dependency = dependencyArg,
        context = contextArg,
        callback = callbackArg
    )

    constructor(scopeArg: Any?, stateArg: MutableState<Any?>, dependencyArg: Any?, onResult: (Any?) -> Any?, callbackArg: Any?, kindArg: Int) : this(
        kind = kindArg,
        state = stateArg,
        scope = scopeArg,
        dependency = dependencyArg,
        context = onResult,
        callback = callbackArg
    )

    constructor(scopeArg: Any?, dependencyArg: Any?, stateArg: MutableState<Any?>, contextArg: Any?, callbackArg: Any?, kindArg: Int) : this(
        kind = kindArg,
        state = stateArg,
        scope = scopeArg,
        dependency = dependencyArg,
        context = contextArg,
        callback = callbackArg
    )

    /**
     * Grid handler: fixes kind 2, with the item list in the scope slot as the source of grid
     * cells.
     */
    constructor(items: List<*>, onResult: (Any?) -> Any?, playerViewModel: PlayerViewModel3, stateArg: MutableState<Any?>, itemStyle: ItemTextStyle) : this(
        kind = 2,
        state = stateArg,
        scope = items,
        dependency = playerViewModel,
        context = onResult,
        callback = itemStyle
    )

    override fun invoke(p1: Any?): Any {
        val done = Unit
        val holder = state
        val ctx = context
        val cb = callback
        val scopeArg = scope
        val dep = dependency
        when (kind) {
            0 -> {
                // Kind 0: the chosen radio item becomes the current state before the player events
                // fire; the step-two coroutine is only launched, so it may run after both events
                // are sent.
                val media = p1 as MediaModel
                holder.value = media
                val contentSpec = cb as ContentSpec
                (scopeArg as CoroutineScope).launch {
                    app.media.radioStepTwoSuspend(contentSpec)
                }
                val sourceType = app.state.SourceType.Radio
                val updateEvent = app.media.UpdateMediaType(sourceType)
                (dep as PlayerViewModel3).onEvent(updateEvent)
                val playEvent = PlayChannel(media)
                (ctx as PlayerViewModel).onEvent(playEvent)
            }
            1 -> {
                val listContent = p1 as app.theme.LazyColumnContent
                // Kind 1: here the state slot holds the map state, and one list item is added per
                // marker, keyed and typed from that same marker list.
                val markers = (holder.value as GoogleMapState).markers
                val itemKey = app.actions2.ItemKeyLambda(5)
                val size = markers.size
                val keyAtIndex = ca.canal.models.KeyAtIndex(15, itemKey, markers)
                val contentType = app.actions2.IndexAccessor(kind = 5, list = markers)
                val selectState = cb as MutableState<Any?>
                val viewModel = scopeArg as MapSearchViewModel
                val itemState = dep as MutableState<Any?>
                val clickState = ctx as MutableState<Any?>
                val itemContent = LazyListItemContent(
                    items = markers,
                    scope = viewModel,
                    state = itemState,
                    onClick = clickState,
                    onSelect = selectState,
                    kind = 0
                )
                listContent.addItems(size, keyAtIndex, contentType, app.theme.TrackedComposable(-1091073711, itemContent, true))
            }
            2 -> {
                // Kind 2: adds a single interval that covers every element of the list with the
                // default span, rather than adding items one at a time.
                val gridContent = p1 as app.theme.LazyGridContent
                val itemKey = app.actions2.ItemKeyLambda(9)
                val list = scopeArg as List<*>
                val size = list.size
                val keyAtIndex = ca.canal.models.KeyAtIndex(20, itemKey, list)
                val contentType = app.actions2.IndexAccessor(kind = 9, list = list)
                val playerViewModel = dep as PlayerViewModel3
                val itemStyle = cb as ItemTextStyle
                val onResult = ctx as (Any?) -> Any?
                val stateHolder = this.state
                val itemContent = LazyListItemContent(list, onResult, playerViewModel, stateHolder, itemStyle)
                val composable = app.theme.TrackedComposable(1229287273, itemContent, true)
                val span = app.theme.GridItemSpans.DEFAULT
                val interval = app.theme.GridItemInterval(keyAtIndex, span, contentType, composable)
                gridContent.intervals.addInterval(size, interval)
            }
            3 -> {
                // Kind 3: builds an observer tied to the picker launcher and its launch state,
                // then registers it on the lifecycle held in the dependency slot.
                val launcher = ctx as MediaPickerLauncher
                val launchState = cb as MutableState<Any?>
                val observer = LifecycleEventHandler(holder, launcher, launchState, 1)
                // The observer is kept in a shared reference so the dispose handler can remove it
                val observerRef = scopeArg as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                observerRef.element = observer
                val lifecycle = dep as Lifecycle
                lifecycle.addObserver(observer)
                // Only this branch returns something other than Unit; the remover reads the same
                // shared reference, so it detaches the exact observer registered above.
                return app.media.ObserverRemover(kind = 4, observerRef = observerRef, lifecycleOwner = lifecycle)
            }
            4 -> {
                // Kind 4: the state slot is a Boolean flag; while it is true, or when no location
                // arrives, nothing is updated.
                val location = p1 as Location?
                if (location != null && !(holder.value as Boolean)) {
                    dep as MutableState<Any?>
                    // The position is stored even when the camera has no target yet; the distance
                    // step below runs only when a target exists.
                    dep.value = LatLng(location.latitude, location.longitude)
                    val target = (scopeArg as GoogleMapWrapper).positionState.value.target
                    val latLng = LatLng(location.latitude, location.longitude)
                    if (target != null) {
                        // The haversineKm result is written to the double state, and that stored
                        // value is then passed to the callback in the context slot.
                        val distance = com.facebook.appevents.AppEventsHelpers.haversineKm(
                            latLng.latitude,
                            latLng.longitude,
                            target.latitude,
                            target.longitude
                        )
                        val distanceState = cb as MutableDoubleState
                        distanceState.doubleValue = distance
                        val currentDistance = distanceState.doubleValue
                        (ctx as (Any?) -> Any?).invoke(currentDistance)
                    }
                }
            }
            5 -> {
                val text = p1 as String
                // Kind 5: permission is read once, so exactly one of the two branches below runs;
                // without it only a toast appears.
                val hasPermission = (dep as LocationFetcher).hasLocationPermission()
                if (!hasPermission) {
                    val mainScope = CoroutineScope(Dispatchers.Main)
                    val context = ctx as Context
                    mainScope.launch {
                        app.map.enableLocationToast(context)
                    }
                }
                if (hasPermission) {
                    val value = holder.value as Job?
                    value?.cancel(null)
                    val viewModel = cb as MapSearchViewModel
                    holder.value = (scopeArg as CoroutineScope).launch {
                        app.map.delayedMapEvent(viewModel, text)
                    }
                }
            }
            6 -> {
                (scopeArg as () -> Any?).invoke()
                app.utils.ContextHelpers.prepareForPicker(dep as Context)
                // Up to five items; more than one free slot uses the first launcher, exactly one uses the second
                if (5 - (holder.value as Collection<*>).size > 1) {
                    val request = app.ui.util.ComposeUiHelpers.createPhotoPickerConfig()
                    (ctx as MediaPickerLauncher).launch(request)
                } else if (5 - (holder.value as Collection<*>).size == 1) {
                    val request = app.ui.util.ComposeUiHelpers.createPhotoPickerConfig()
                    (cb as MediaPickerLauncher).launch(request)
                }
            }
            7 -> {
                // Kind 7: the query is trimmed before the list in the dependency slot is filtered
                // with the two callbacks; a null keyboard controller just skips hiding.
                val query = (holder.value as String).trim()
                val firstCallback = ctx as (Any?) -> Any?
                val secondCallback = cb as (Any?) -> Any?
                AbstractDecoder.filterItems(query, dep as List<*>, firstCallback, secondCallback)
                val keyboardController = scopeArg as SoftwareKeyboardController?
                if (keyboardController != null) {
                    keyboardController.hide()
                }
            }
            else -> {
                // Any other kind: false sends the message of the generating assistant state, with
                // a setter bound to that state; true instead launches content-state handling in
                // the scope from the context slot.
                if (!(p1 as Boolean)) {
                    val value = holder.value as AssistantVoice.Generating
                    val stateSetter = app.carui.StateSetter(kind = 17, state = holder)
                    val context = dep as Context
                    val message = value.message
                    val sendEvent = app.assistant.SendMessage(context, message, stateSetter)
                    (scopeArg as AssistantViewModel).onEvent(sendEvent)
                } else {
                    val contentState = cb as app.ia.ContentState
                    (ctx as CoroutineScope).launch {
                        app.ia.handleContentState(contentState)
                    }
                }
            }
        }
        return done
    }
}
