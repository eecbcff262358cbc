/*
 * Builds the places map screen in one composition pass. A full-size root box holds the map, a
 * location-arrow button, and a column with the search row followed by either a results list or an
 * empty-results notice. A bottom panel is chosen from the map-loaded flag and the current places
 * mode. Data comes in through the constructor's state holders, which are read and cast on each
 * pass, and goes out through remembered callbacks that capture those holders along with the view
 * models, services and task scope. Every layout node follows the same sequence (start a reusable
 * node, create or reuse it, then set measure policy, locals, key hash and modifier), and each node
 * or replace group opened must be closed in reverse order before its parent ends.
 */
package app.map

import actions.EmptyAction
import actions.ParamAction
import actions.StateAction
import actions.StateConsumer

import android.content.Context

import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.ParcelableSnapshotMutableDoubleState

import animation.EnterEffect
import animation.ExitEffect
import animation.NodeHelpers
import animation.OffsetFunctions
import animation.SlideSpec
import animation.TransitionSpec
import animation.Transitions

import borders.Borders

import com.google.android.gms.maps.model.LatLng

import composition.ComposableLambdas

import content.OverlayContent

import core.LocationEntry

import events.LabelComputation
import events.SingleArgHandler
import events.ThreeArgHandler

import graphics.BasicShapes

import app.media.ActionHandler
import handlers.FiveArgHandler

import images.AssetImage

import input.KeyboardHandle

import key.connect.car.remote.core.domain.entity.CarMeasurementUnit

import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.InnerPadding
import layout.RowPolicies

import listeners.MarkerListener
import listeners.StateListener

import lists.LazyLists

import location.LocationService

import locations.LocationSheets

import mapui.MapPanels

import mapview.CameraState

import motion.Specs

import node.NodeSetters

import placedata.PlaceInfo

import routing.DirectionsHelper

import runtime.ComposerHost
import runtime.DoubleRecord
import runtime.MutableValue
import runtime.ReadableValue
import runtime.RememberMarkers
import runtime.RuntimeOps

import search.BrowsingMode
import search.LocationMode
import search.NavViewModel
import search.PlaceDetailsUi
import search.PlacesMode
import search.PlacesUiState
import search.PlacesViewModel

import searchbar.SearchField

import shapes.CornerShapes

import sheet.SheetHost
import sheet.SheetVisibility

import snapshots.SnapshotReads

import tasks.TaskScope

import text.TextStyleFactory

import theme.Palette
import theme.TextStyles

import transitions.SlideOffset

import ui.Alignments
import ui.ModifierMaterializer
import ui.ModifierRoot

import units.DpValue

import widgets.Texts

/**
 * Acts as a content lambda that receives inner padding, the composer and change flags. Each
 * MutableValue holder is cast when read, so it must hold the type its use expects: placesUiState a
 * PlacesUiState, placesDataState a PlacesMode, mapFocus a MapFocus, isSearchFocused and
 * isMapLoaded a Boolean, searchQuery a CharSequence, currentLatLng a LatLng, selectedLocation a
 * nullable LocationEntry, selectedPlace a nullable PlaceInfo and placeDetailsState a
 * PlaceDetailsUi. Any other content throws ClassCastException during composition.
 */
class PlacesScreenContent(
    val ctaState: SheetHost,
    val mapFocus: MutableValue,
    val keyboardController: KeyboardHandle,
    val placesUiState: MutableValue,
    val navViewModel: NavViewModel,
    val horizontalWindowInsets: ReadableValue,
    val placesDataState: MutableValue,
    val selectedPlace: MutableValue,
    val screenHeight: Int,
    val taskScope: TaskScope,
    val searchQuery: MutableValue,
    val isSearchFocused: MutableValue,
    val locationService: LocationService,
    val context: Context,
    val mapCurrentLocation: MutableValue,
    val measurementUnitType: CarMeasurementUnit,
    val selectedLocation: MutableValue,
    val isMapLoaded: MutableValue,
    val cameraState: CameraState,
    val directionsHelper: DirectionsHelper,
    val placesViewModel: PlacesViewModel,
    val mapZoom: ParcelableSnapshotMutableDoubleState,
    val currentLatLng: MutableValue,
    val placeDetailsState: MutableValue
) : (InnerPadding, ComposerHost, Int) -> Unit {

    /**
     * Emits the whole tree or skips it. Remembered slots are matched by their position inside each
     * group, so a pass that takes the same branches must open and close groups and nodes in
     * exactly the same sequence as before.
     */
    override fun invoke(it: InnerPadding, composer: ComposerHost, changed: Int) {
            // When the masked flags equal 16 and the composer allows skipping, the entire body is
            // bypassed: no holder is read and no callback is rebuilt on that pass.
            if ((changed and 0x11) == 16 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                val modifier = ModifierRoot.empty
                // fillMaxSize is materialized only for the root box; most children build instead
                // on modifier, the empty root.
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                val topStart = Alignments.topStart
                // Root box
                val rootPolicy = BoxPolicies.boxPolicy(topStart, false)
                // The compound key hash and the local map are captured before the node starts, and
                // are then written onto the node once it exists.
                val rootKeyHash = composer.compoundKeyHash
                val rootLocals = composer.currentLocalMap()
                val rootModifier = ModifierMaterializer.materialize(composer, fillMaxSize)
                val nodeFactory = NodeSetters.factory
                // Opens the root node. It stays open until the final end(true) of this method, so
                // everything emitted in between becomes part of it.
                composer.startReusableNode()
                // On first composition the node is built from the shared factory; on later passes
                // the existing node is reused and the setters below update it in place.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                // The same four setter handles (measure policy, locals, key hash, modifier) are
                // reused for every node emitted in this method.
                RuntimeOps.set(composer, rootPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setLocals
                RuntimeOps.set(composer, rootLocals, setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written only on insertion or when the remembered hash differs,
                // so a stable key is not rewritten on each pass.
                if (composer.inserting || composer.rememberedValue() != rootKeyHash) {
                    NodeHelpers.applyKeyHash(rootKeyHash, composer, rootKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                RuntimeOps.set(composer, rootModifier, setModifier)
                // boxScope is used further down with the topEnd, center and bottomCenter
                // alignments, for the arrow button, its icon and the bottom panel.
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val mapTopPadding = 72f
                // sheetHost is read here for the map padding and is also a key of the search-focus
                // and results-list callbacks. For example, with the sheet concealed and an inset
                // value of 24, the third padding argument is 24; in any other visibility it is 0.
                val sheetHost = ctaState
                // The map keeps clear of the bottom insets only while the sheet is concealed
                val mapPadding = androidx.compose.foundation.layout.a_2.c(
                    mapTopPadding,
                    0.0f, if (sheetHost.sheet.currentValue.value == SheetVisibility.Concealed) (horizontalWindowInsets.value as DpValue).value else 0f, 5
                )
                val uiStateHolder = placesUiState
                // markers, mode and focus are read once here and handed to the map. Later reads of
                // the same holders in this pass read .value again rather than reuse these locals.
                val markers = (uiStateHolder.value as PlacesUiState).markers
                val modeHolder = placesDataState
                val mode = modeHolder.value as PlacesMode
                val focusHolder = mapFocus
                val focus = focusHolder.value as MapFocus
                // Each callback sits in its own replace group so that its remembered slot stays at
                // a fixed position. Each such group is closed with end(false) after its slot has
                // been read or updated.
                composer.startReplaceGroup(-2072767268)
                val keyboard = keyboardController
                val keyboardChanged = composer.changedInstance(keyboard)
                var keyboardCallback = composer.rememberedValue()
                val empty = RememberMarkers.empty
                // The keyboard callback is rebuilt only when the keyboard controller instance
                // changes, or when the slot still holds the empty marker on first composition;
                // otherwise the stored lambda is returned unchanged.
                if (keyboardChanged || keyboardCallback == empty) {
                    keyboardCallback =
                        KeyboardCallback(
                            keyboard,
                            0
                        )
                    composer.updateRememberedValue(keyboardCallback)
                }
                // Whatever is stored in this slot must be a zero-argument function, or the cast
                // throws.
                val onKeyboard = keyboardCallback as () -> Unit
                composer.end(false)
                composer.startReplaceGroup(-2072763031)
                // The holder object itself is passed to changed, not its value. Updates inside
                // placesUiState therefore do not rebuild the marker callback; only a different
                // holder or a different navViewModel instance does.
                val uiStateChanged = composer.changed(uiStateHolder)
                val viewModel = navViewModel
                val markerKeysChanged = uiStateChanged or composer.changedInstance(viewModel)
                var markerCallback = composer.rememberedValue()
                val placeHolder = selectedPlace
                if (markerKeysChanged || markerCallback == empty) {
                    // The marker listener captures the holders themselves rather than the values
                    // read during this pass, together with the navigation view model.
                    markerCallback =
                        MarkerListener(
                            viewModel,
                            focusHolder,
                            uiStateHolder,
                            placeHolder,
                            1
                        )
                    composer.updateRememberedValue(markerCallback)
                }
                val onMarker = markerCallback as (Any?, Any?) -> Unit
                // The value returned here is handled like any other remembered slot: when it is
                // the empty marker, a ParamAction is stored; otherwise the stored one is reused.
                // No key is checked, so the action is created once.
                var paramCallback = com.ironsource.adapters.ironsource.a_2.g(-2072735426, composer, false)
                if (paramCallback == empty) {
                    paramCallback =
                        ParamAction(
                            2
                        )
                    composer.updateRememberedValue(paramCallback)
                }
                val onParam = paramCallback as (Any?) -> Unit
                composer.end(false)
                // PlacesMap.render receives the focus, mode, padding and markers read above, plus
                // three callbacks. The keyboard callback goes in the slot right after markers,
                // before the marker callback, and the param callback comes after two nulls.
                PlacesMap.render(
                    null,
                    focus,
                    mode,
                    false,
                    false,
                    mapPadding,
                    markers,
                    onKeyboard,
                    onMarker,
                    null,
                    null,
                    onParam,
                    composer,
                    0,
                    48,
                    1561
                )
                // The value 16 is shared by the arrow button, the search row and both result
                // boxes, so changing it moves all of them together.
                val sidePadding = 16f
                // Location arrow button
                val arrowButtonBase = androidx.compose.foundation.layout.c_2.i(
                    androidx.compose.foundation.layout.a_2.p(
                        modifier,
                        0.0f,
                        80f,
                        sidePadding,
                        0.0f,
                        9
                    ),
                    40f
                )
                // surfaceColor is the background for the arrow button, the results list, the empty
                // notice and the bottom panel.
                val surfaceColor = Palette.surface
                // The same radius is built twice, once for each call that wraps arrowButtonBase,
                // so both uses must change together for the corners to match.
                val buttonCorner = 8f
                val arrowButton =
                    boxScope.a(
                        com.bumptech.glide.d_2.W(
                            androidx.compose.foundation.a_2.b(
                                arrowButtonBase,
                                surfaceColor,
                                CornerShapes.rounded(
                                    buttonCorner
                                )
                            ),
                            CornerShapes.rounded(
                                buttonCorner
                            )
                        ),
                        Alignments.topEnd
                    )
                // The arrow click slot has no keys: it is created once, capturing the focus holder
                // seen on first composition, and reused on every later pass.
                composer.startReplaceGroup(-2072720820)
                var arrowClick = composer.rememberedValue()
                val focusState: MutableValue
                if (arrowClick == empty) {
                    // Both branches assign mapFocus, so focusState always refers to that holder.
                    // It is later captured by the results list, place selection, map move and
                    // reset callbacks.
                    focusState = focusHolder
                    arrowClick =
                        StateAction(
                            focusState,
                            16
                        )
                    composer.updateRememberedValue(arrowClick)
                } else {
                    focusState = focusHolder
                }
                val onArrowClick = arrowClick as () -> Unit
                composer.end(false)
                // clickableArrow is built from the arrow modifier and the click lambda, and the
                // arrow node below is materialized from it.
                val clickableArrow = com.facebook.appevents.i_2.m(arrowButton, onArrowClick, composer, 3072)
                val arrowPolicy = BoxPolicies.boxPolicy(topStart, false)
                val arrowKeyHash = composer.compoundKeyHash
                val arrowLocals = composer.currentLocalMap()
                val arrowModifier = ModifierMaterializer.materialize(composer, clickableArrow)
                // Opens the arrow node. It is closed by the end(true) right after the icon is
                // shown, so the icon is its only child.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                RuntimeOps.set(composer, arrowPolicy, setMeasurePolicy)
                RuntimeOps.set(composer, arrowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != arrowKeyHash) {
                    NodeHelpers.applyKeyHash(arrowKeyHash, composer, arrowKeyHash, setKeyHash)
                }
                RuntimeOps.set(composer, arrowModifier, setModifier)
                val center = Alignments.center
                // The icon is loaded by an asset URI and placed with the center alignment inside
                // the button; the path must match a file packaged under the app's assets.
                AssetImage.show(
                    "file:///android_asset/icons/ic_location_arrow.png",
                    androidx.compose.foundation.layout.c_2.i(
                        boxScope.a(
                            modifier,
                            center
                        ), 20f
                    ), null, null, null, composer, 54, 4088
                )
                composer.end(true)
                // The column holds the search row and, after it, the results list or the empty
                // notice. It stays open until the end(true) that follows the results branch.
                val columnPolicy =
                    ColumnPolicies.columnPolicy(
                        Arrangements.top,
                        Alignments.start,
                        composer,
                        0
                    )
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocalMap()
                val columnModifier = ModifierMaterializer.materialize(composer, modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                RuntimeOps.set(composer, columnPolicy, setMeasurePolicy)
                RuntimeOps.set(composer, columnLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    NodeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                RuntimeOps.set(composer, columnModifier, setModifier)
                // rowPadding applies the side padding through two nested calls. The results list
                // and the empty notice use the same nested shape, but with rowSpacing in place of
                // the inner sidePadding argument.
                val rowPadding = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.a_2.p(
                        modifier,
                        0.0f,
                        sidePadding,
                        0.0f,
                        0.0f,
                        13
                    ), sidePadding, 0.0f, 2
                )
                // The value 4 serves both as the spacing between the row's children and as the
                // inner padding argument for the results list and the empty notice.
                val rowSpacing = 4f
                val rowPolicy =
                    RowPolicies.rowPolicy(
                        Arrangements.spacedBy(
                            rowSpacing
                        ), Alignments.centerVertically, composer, 6
                    )
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentLocalMap()
                val rowModifier = ModifierMaterializer.materialize(composer, rowPadding)
                // The row contains the overlay and the search-field box. It is closed by the
                // second of the two end(true) calls after SearchField.show.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                RuntimeOps.set(composer, rowPolicy, setMeasurePolicy)
                RuntimeOps.set(composer, rowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    NodeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                RuntimeOps.set(composer, rowModifier, setModifier)
                val searchFocusHolder = isSearchFocused
                val searchFocused = searchFocusHolder.value as Boolean
                val query = searchQuery
                // The overlay shows when the search field is focused or the query is non-empty.
                // For example, unfocused with an empty query gives false, unfocused with "ca"
                // gives true, and focused with an empty query gives true.
                val showOverlay: Boolean = if (!searchFocused && (query.value as CharSequence).length <= 0) false else true
                // Enter and exit both use a tween with the same duration value of 200 and a delay
                // of 0, so the overlay moves in and out at the same speed.
                val enterTween =
                    Specs.tween(
                        200,
                        0,
                        null,
                        6
                    )
                val defaultSpring = Transitions.defaultSpring
                val enterOffset = OffsetFunctions.enterOffset
                val enterSlide = SlideOffset(
                    enterOffset,
                    6
                )
                // Enter and exit differ only in their offset function and the SlideOffset argument
                // (6 for enter, 7 for exit); all other TransitionSpec fields are null or false in
                // both.
                val enter = EnterEffect(
                    TransitionSpec(
                        null,
                        SlideSpec(
                            enterSlide,
                            enterTween
                        ),
                        null,
                        null,
                        false,
                        null,
                        61
                    )
                )
                val exitTween =
                    Specs.tween(
                        200,
                        0,
                        null,
                        6
                    )
                val exitOffset = OffsetFunctions.exitOffset
                val exitSlide = SlideOffset(
                    exitOffset,
                    7
                )
                // The overlay content and the results list capture this same keyboard controller
                // instance.
                val overlayKeyboard = keyboard
                // The overlay body is wrapped by ComposableLambdas.remember under a fixed key, and
                // it receives the keyboard controller and the query holder.
                androidx.compose.animation.a_2.b(
                    showOverlay, null, enter,
                    ExitEffect(
                        TransitionSpec(
                            null,
                            SlideSpec(
                                exitSlide,
                                exitTween
                            ),
                            null,
                            null,
                            false,
                            null,
                            61
                        )
                    ), null,
                    ComposableLambdas.remember(
                        -373907949,
                        composer,
                        OverlayContent(
                            1,
                            overlayKeyboard,
                            query
                        )
                    ), composer, 1600518
                )
                // Search field
                val fieldPolicy = BoxPolicies.boxPolicy(topStart, false)
                val fieldKeyHash = composer.compoundKeyHash
                val fieldLocals = composer.currentLocalMap()
                val fieldModifier = ModifierMaterializer.materialize(composer, modifier)
                // Opens the search-field box. It is closed by the first end(true) after
                // SearchField.show.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                RuntimeOps.set(composer, fieldPolicy, setMeasurePolicy)
                RuntimeOps.set(composer, fieldLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != fieldKeyHash) {
                    NodeHelpers.applyKeyHash(fieldKeyHash, composer, fieldKeyHash, setKeyHash)
                }
                RuntimeOps.set(composer, fieldModifier, setModifier)
                // clearLabel is resolved from a string resource through the composer and passed as
                // SearchField's second argument.
                val clearLabel = com.bumptech.glide.d_2.q0(
                    R.string.cd_clear_places_search_location,
                    composer
                )
                // This radius is passed as the Int 44, while every other corner here uses a Float
                // value.
                val fieldShape =
                    CornerShapes.rounded(
                        44
                    )
                // The field's loading flag is read again from the current PlacesUiState rather
                // than taken from the earlier markers read.
                val loading = (uiStateHolder.value as PlacesUiState).isLoading
                composer.startReplaceGroup(-329204302)
                val scope = taskScope
                // The focus-change handler is rebuilt when the task scope instance changes or the
                // sheet host reports a change; otherwise the stored handler is reused.
                val focusKeysChanged = composer.changedInstance(scope) or composer.changed(sheetHost)
                // noHeight (0) becomes both fieldInset, passed to SearchField, and minListHeight,
                // passed with the results list bounds.
                val noHeight = 0f
                var focusCallback = composer.rememberedValue()
                val searchFocusState: MutableValue
                // Both branches assign isSearchFocused, so searchFocusState is always that holder;
                // the results-list check further down reads its value.
                if (!focusKeysChanged && focusCallback != empty) {
                    searchFocusState = searchFocusHolder
                } else {
                    searchFocusState = searchFocusHolder
                    focusCallback =
                        ThreeArgHandler(
                            scope,
                            searchFocusState,
                            sheetHost,
                            10
                        )
                    composer.updateRememberedValue(focusCallback)
                }
                val onFocusChange = focusCallback as (Any?) -> Unit
                composer.end(false)
                composer.startReplaceGroup(-329218501)
                val service = locationService
                val serviceChanged = composer.changedInstance(service)
                val appContext = context
                // The search handler depends on four instances: the location service, the context,
                // the task scope and the navigation view model. Any new instance rebuilds it.
                // mapCurrentLocation is captured but is not a key, so replacing that holder alone
                // keeps the old lambda.
                val searchKeysChanged = serviceChanged or composer.changedInstance(appContext) or composer.changedInstance(scope) or composer.changedInstance(viewModel)
                var searchCallback = composer.rememberedValue()
                if (searchKeysChanged || searchCallback == empty) {
                    searchCallback =
                        FiveArgHandler(
                            scope,
                            service,
                            appContext,
                            mapCurrentLocation,
                            viewModel
                        )
                    composer.updateRememberedValue(searchCallback)
                }
                val onSearch = searchCallback as (Any?) -> Unit
                composer.end(false)
                composer.startReplaceGroup(-329192691)
                // The clear handler's keys leave out the task scope; the handler captures only the
                // view model, the location service and the context.
                val clearKeysChanged = composer.changedInstance(service) or composer.changedInstance(appContext) or composer.changedInstance(viewModel)
                var clearCallback = composer.rememberedValue()
                if (clearKeysChanged || clearCallback == empty) {
                    clearCallback =
                        ThreeArgHandler(
                            viewModel,
                            service,
                            appContext,
                            8
                        )
                    composer.updateRememberedValue(clearCallback)
                }
                val onClear = clearCallback as (Any?) -> Unit
                composer.end(false)
                val fieldInset = noHeight
                val minListHeight = fieldInset
                // SearchField receives the query holder itself rather than its text, together with
                // the three handlers built above in the order focus, search, clear.
                SearchField.show(
                    query,
                    clearLabel,
                    loading,
                    fieldInset,
                    fieldShape,
                    true,
                    onFocusChange,
                    onSearch,
                    onClear,
                    composer,
                    199686,
                    0
                )
                // Closes the search-field box first and then the row, matching the order in which
                // they were opened.
                composer.end(true)
                composer.end(true)
                // noResults reads results from placesUiState once more at this point.
                val noResults = (uiStateHolder.value as PlacesUiState).results.isEmpty()
                val height = screenHeight
                val unit = measurementUnitType
                val locationHolder = selectedLocation
                // The list appears only when results exist and the search field is focused. Every
                // other case, including results present with the field unfocused, goes to the else
                // branch. There the notice also requires empty results, so nothing is drawn in
                // that case.
                if (!noResults && (searchFocusState.value as Boolean)) {
                    // Search results list
                    composer.startReplaceGroup(-649436025)
                    // listBounds takes two trailing numbers: minListHeight, which is 0, and 36.2%
                    // of screenHeight. With screenHeight 2000 the second is (2000 *
                    // 0.362).toFloat() = 724.0.
                    val listBounds = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.b(
                            androidx.compose.foundation.layout.a_2.n(
                                androidx.compose.foundation.layout.a_2.p(
                                    modifier,
                                    0.0f,
                                    rowSpacing,
                                    0.0f,
                                    0.0f,
                                    13
                                ), sidePadding, 0.0f, 2
                            ), 1.0f
                        ),
                        minListHeight,
                        (height * 0.362).toFloat()
                    )
                    // The radius of 24 is built three times for the list (background, border and
                    // outer call), and all three must match for the outline to follow the fill.
                    val listCorner = 24f
                    val listModifier =
                        com.bumptech.glide.d_2.W(
                            Borders.border(
                                androidx.compose.foundation.a_2.b(
                                    listBounds,
                                    surfaceColor,
                                    CornerShapes.rounded(listCorner)
                                ), 1, Palette.outline,
                                CornerShapes.rounded(
                                    listCorner
                                )
                            ),
                            CornerShapes.rounded(
                                listCorner
                            )
                        )
                    composer.startReplaceGroup(256162860)
                    // The list content is rebuilt when the UI-state holder, the navigation view
                    // model, the keyboard controller, the task scope or the sheet host changes.
                    // The unit, selected-location, selected-place and map-focus holders are
                    // captured but are not keys.
                    val listKeysChanged = composer.changed(uiStateHolder) or composer.changedInstance(viewModel) or composer.changedInstance(overlayKeyboard) or composer.changedInstance(scope) or composer.changed(sheetHost)
                    var listContent = composer.rememberedValue()
                    if (listKeysChanged || listContent == empty) {
                        listContent =
                            ResultsListContent(
                                uiStateHolder,
                                unit,
                                viewModel,
                                overlayKeyboard,
                                scope,
                                sheetHost,
                                locationHolder,
                                placeHolder,
                                focusState
                            )
                        composer.updateRememberedValue(listContent)
                    }
                    val listBody = listContent as (Any?) -> Unit
                    composer.end(false)
                    // LazyLists.column receives the rounded, bordered modifier and listBody as its
                    // content lambda; the trailing numbers are fixed flags for this call.
                    LazyLists.column(
                        listModifier,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        listBody,
                        composer,
                        0,
                        254
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-643075228)
                    // The notice needs four conditions at once: no results, not loading, a search
                    // already made, and a non-empty query. For example, empty results while
                    // isLoading is true show nothing yet; the same state shows the notice once
                    // isLoading is false and hasSearched is true, provided the query still has
                    // text.
                    if ((uiStateHolder.value as PlacesUiState).results.isEmpty() && !(uiStateHolder.value as PlacesUiState).isLoading && (uiStateHolder.value as PlacesUiState).hasSearched
                        && (query.value as CharSequence).length > 0
                    ) {
                        // Empty search result notice
                        val emptyBounds = androidx.compose.foundation.layout.c_2.e(
                            androidx.compose.foundation.layout.c_2.b(
                                androidx.compose.foundation.layout.a_2.n(
                                    androidx.compose.foundation.layout.a_2.p(
                                        modifier,
                                        0.0f,
                                        rowSpacing,
                                        0.0f,
                                        0.0f,
                                        13
                                    ), sidePadding, 0.0f, 2
                                ), 1.0f
                            ),
                            100f,
                            (height * 0.4).toFloat()
                        )
                        // emptyBounds uses 100 and 40% of screenHeight as its two trailing
                        // numbers; for screenHeight 2000 the second is 800.0. The corner radius
                        // below is shared by its three wrapping calls, as in the list.
                        val emptyCorner = 24f
                        val emptyModifier =
                            com.bumptech.glide.d_2.W(
                                Borders.border(
                                    androidx.compose.foundation.a_2.b(
                                        emptyBounds,
                                        surfaceColor,
                                        CornerShapes.rounded(emptyCorner)
                                    ), 1, Palette.outline,
                                    CornerShapes.rounded(
                                        emptyCorner
                                    )
                                ),
                                CornerShapes.rounded(
                                    emptyCorner
                                )
                            )
                        // Unlike the other boxes, this one uses the center alignment, so the
                        // single text child sits in the middle.
                        val emptyPolicy = BoxPolicies.boxPolicy(center, false)
                        val emptyKeyHash = composer.compoundKeyHash
                        val emptyLocals = composer.currentLocalMap()
                        val emptyBoxModifier = ModifierMaterializer.materialize(composer, emptyModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        RuntimeOps.set(composer, emptyPolicy, setMeasurePolicy)
                        RuntimeOps.set(composer, emptyLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != emptyKeyHash) {
                            NodeHelpers.applyKeyHash(emptyKeyHash, composer, emptyKeyHash, setKeyHash)
                        }
                        RuntimeOps.set(composer, emptyBoxModifier, setModifier)
                        // The message is a fixed English string, styled from TextStyles.body with
                        // the muted palette color and limited by the max-lines argument of 1.
                        Texts.text(
                            "No Places Found", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                            TextStyleFactory.create(TextStyles.body, Palette.mutedText, 0L, null, null, 0L, null, 0L, null, null, 16777214),
                            composer, 6, 3072, 57342
                        )
                        composer.end(true)
                    }
                    // This group is closed whether or not the notice was drawn, so the nesting is
                    // the same on both paths.
                    composer.end(false)
                }
                // Closes the column opened before the search row.
                composer.end(true)
                // Bottom panel
                val bottomBounds = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.b(
                        boxScope.a(
                            modifier,
                            Alignments.bottomCenter
                        ), 1.0f
                    ), surfaceColor, BasicShapes.rectangle
                )
                val bottomPolicy = BoxPolicies.boxPolicy(topStart, false)
                val bottomKeyHash = composer.compoundKeyHash
                val bottomLocals = composer.currentLocalMap()
                val bottomModifier = ModifierMaterializer.materialize(composer, bottomBounds)
                // Opens the bottom panel box. It holds exactly one of the loading, browsing,
                // location or place panels, or nothing when a location mode has no selected entry.
                // It is closed by the first of the two final end(true) calls.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                RuntimeOps.set(composer, bottomPolicy, setMeasurePolicy)
                RuntimeOps.set(composer, bottomLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != bottomKeyHash) {
                    NodeHelpers.applyKeyHash(bottomKeyHash, composer, bottomKeyHash, setKeyHash)
                }
                RuntimeOps.set(composer, bottomModifier, setModifier)
                // The loaded flag gates every mode-specific panel: until it is true, only the
                // loading panel is shown, whatever the mode.
                if (isMapLoaded.value as Boolean) {
                    composer.startReplaceGroup(-641407738)
                    // The mode is read again here instead of reusing mode from the map call above.
                    val currentMode = modeHolder.value as PlacesMode
                    val browsing = currentMode is BrowsingMode
                    val camera = cameraState
                    // Branch order matters: BrowsingMode is checked first, then LocationMode, and
                    // any other PlacesMode falls through to the place details panel.
                    if (browsing) {
                        composer.startReplaceGroup(-641514006)
                        val zoom = mapZoom
                        // zoomValue is taken from the DoubleRecord that SnapshotReads returns for
                        // mapZoom, and currentLatLng must hold a LatLng for the target cast.
                        val zoomValue = (SnapshotReads.current(zoom.d, zoom) as DoubleRecord).doubleValue
                        val target = currentLatLng.value as LatLng
                        composer.startReplaceGroup(256410403)
                        var moveCallback = composer.rememberedValue()
                        // The move handler has no keys, so it is created once and keeps the
                        // mapFocus holder captured at that time.
                        if (moveCallback == empty) {
                            moveCallback =
                                StateConsumer(focusState, 15)
                            composer.updateRememberedValue(moveCallback)
                        }
                        val onMove = moveCallback as (Any?) -> Unit
                        composer.end(false)
                        MapPanels.mapPanel(
                            camera,
                            zoomValue,
                            target,
                            viewModel,
                            onMove,
                            composer,
                            24576
                        )
                        composer.end(false)
                    } else if (currentMode is LocationMode) {
                        composer.startReplaceGroup(-641003746)
                        val location = locationHolder.value as LocationEntry?
                        composer.startReplaceGroup(256418425)
                        // A null selected location makes the if-expression yield null and no
                        // location panel is drawn; a non-null one draws the panel and yields Unit.
                        val shown: Unit? = if (location == null) {
                            null
                        } else {
                            // The location panel receives relatedPlaces from the current UI state,
                            // together with the unit and the selected entry.
                            val relatedPlaces = (uiStateHolder.value as PlacesUiState).relatedPlaces
                            composer.startReplaceGroup(1348100676)
                            // The select and close handlers are each keyed only on the navigation
                            // view model instance; the select handler also captures the map-focus
                            // and selected-place holders.
                            val selectKeysChanged = composer.changedInstance(viewModel)
                            var selectCallback = composer.rememberedValue()
                            if (selectKeysChanged || selectCallback == empty) {
                                selectCallback =
                                    ThreeArgHandler(
                                        viewModel,
                                        focusState,
                                        placeHolder,
                                        9
                                    )
                                composer.updateRememberedValue(selectCallback)
                            }
                            val onSelect = selectCallback as (Any?) -> Unit
                            composer.end(false)
                            composer.startReplaceGroup(1348127912)
                            val closeKeysChanged = composer.changedInstance(viewModel)
                            var closeCallback = composer.rememberedValue()
                            if (closeKeysChanged || closeCallback == empty) {
                                closeCallback =
                                    SingleArgHandler(
                                        viewModel,
                                        8
                                    )
                                composer.updateRememberedValue(closeCallback)
                            }
                            val onClose = closeCallback as () -> Unit
                            composer.end(false)
                            LocationSheets.locationPanel(
                                relatedPlaces,
                                unit,
                                location,
                                onSelect,
                                onClose,
                                composer,
                                48
                            )
                            Unit
                        }
                        composer.end(false)
                        if (shown == null) {
                            composer.startReplaceGroup(256467504)
                            var fallbackCallback = composer.rememberedValue()
                            if (fallbackCallback == empty) {
                                fallbackCallback =
                                    EmptyAction(25)
                                composer.updateRememberedValue(fallbackCallback)
                            }
                            val onFallback = fallbackCallback as () -> Unit
                            composer.end(false)
                        }
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-639244806)
                        // metric is true only for CarMeasurementUnit.METRIC; any other unit value
                        // gives false.
                        val metric = unit == CarMeasurementUnit.METRIC
                        val location = locationHolder.value as LocationEntry?
                        composer.startReplaceGroup(256474937)
                        // The derived distance label is recreated only when the selected location
                        // value changes. metric and the selected-place holder are captured at
                        // creation, so a change of unit alone keeps the existing derived value.
                        val locationChanged = composer.changed(location)
                        var distanceText = composer.rememberedValue()
                        val locationState: MutableValue
                        if (!locationChanged && distanceText != empty) {
                            locationState = locationHolder
                        } else {
                            locationState = locationHolder
                            distanceText =
                                RuntimeOps.derived(
                                    LabelComputation(
                                        3,
                                        locationState,
                                        placeHolder,
                                        metric
                                    )
                                )
                            composer.updateRememberedValue(distanceText)
                        }
                        val distanceLabel = distanceText as ReadableValue
                        composer.end(false)
                        // savedValue is collected from the savedFlow of whichever PlaceDetailsUi
                        // placeDetailsState holds on this pass, so replacing that value supplies a
                        // different flow.
                        val savedValue =
                            RuntimeOps.collectAsValue(
                                (placeDetailsState.value as PlaceDetailsUi).savedFlow,
                                composer
                            )
                        // Name and address both fall back to an empty string when no place is
                        // selected; selectedPlace is read separately for each.
                        val place = placeHolder.value as PlaceInfo?
                        var address = ""
                        val name = if (place != null) place.name else ""
                        val placeAgain = placeHolder.value as PlaceInfo?
                        if (placeAgain != null) {
                            address = placeAgain.address
                        }
                        // distanceLabel.value must be a String and savedValue.value a Boolean, or
                        // the casts throw.
                        val distance = distanceLabel.value as String
                        val saved = savedValue.value as Boolean
                        composer.startReplaceGroup(256591634)
                        var closeCallback = composer.rememberedValue()
                        // The close handler has no keys and is created once.
                        if (closeCallback == empty) {
                            closeCallback =
                                EmptyAction(25)
                            composer.updateRememberedValue(closeCallback)
                        }
                        val onClose = closeCallback as () -> Unit
                        composer.end(false)
                        composer.startReplaceGroup(256534394)
                        val backKeysChanged = composer.changedInstance(viewModel)
                        var backCallback = composer.rememberedValue()
                        // The back handler is keyed only on the view model; it captures the
                        // selected-location and selected-place holders.
                        if (backKeysChanged || backCallback == empty) {
                            backCallback =
                                StateListener(
                                    viewModel,
                                    locationState,
                                    placeHolder,
                                    1
                                )
                            composer.updateRememberedValue(backCallback)
                        }
                        val onBack = backCallback as () -> Unit
                        composer.end(false)
                        composer.startReplaceGroup(256563122)
                        val helper = directionsHelper
                        // The directions handler is rebuilt when the directions helper, the camera
                        // state or the places view model instance changes, and it captures the
                        // selected-place holder.
                        val helperKeysChanged = composer.changedInstance(helper) or composer.changedInstance(camera)
                        val placesVm = placesViewModel
                        val directionsKeysChanged = helperKeysChanged or composer.changedInstance(placesVm)
                        var directionsCallback = composer.rememberedValue()
                        if (directionsKeysChanged || directionsCallback == empty) {
                            directionsCallback =
                                ActionHandler(
                                    helper,
                                    camera,
                                    placesVm,
                                    placeHolder,
                                    5
                                )
                            composer.updateRememberedValue(directionsCallback)
                        }
                        val onDirections = directionsCallback as () -> Unit
                        composer.end(false)
                        composer.startReplaceGroup(256594584)
                        val resetKeysChanged = composer.changedInstance(viewModel)
                        var resetCallback = composer.rememberedValue()
                        if (resetKeysChanged || resetCallback == empty) {
                            // The reset handler is keyed only on the view model and captures the
                            // query and map-focus holders.
                            resetCallback =
                                StateListener(
                                    viewModel,
                                    query,
                                    focusState,
                                    2
                                )
                            composer.updateRememberedValue(resetCallback)
                        }
                        val onReset = resetCallback as () -> Unit
                        composer.end(false)
                        // placePanel receives name, address, distance and the saved flag, then
                        // four handlers in the order close, back, directions, reset; the null and
                        // the two false arguments are fixed for this screen.
                        MapPanels.placePanel(
                            name, address,
                            distance,
                            null, saved,
                            false, false, onClose, onBack, onDirections, onReset, composer, 14155776, 0, 40
                        )
                        composer.end(false)
                    }
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-634990056)
                    // Shown in place of every mode panel while isMapLoaded is false.
                    MapPanels.loadingPanel(
                        0,
                        composer
                    )
                    composer.end(false)
                }
                // Closes the bottom panel box and then the root box, the two reusable nodes still
                // open at this point.
                composer.end(true)
                composer.end(true)
            }
        }

}
