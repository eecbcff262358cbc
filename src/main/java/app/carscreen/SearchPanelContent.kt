/*
 * Draws a map search screen: a full-size map, a side panel on the right whose content switches on
 * panelState between search, place details and route summary, and floating buttons to reopen the
 * panel, navigate away, toggle a route list and act on the map view state. All data lives in
 * MutableState holders passed in from outside. The composable reads them while composing, and the
 * remembered handlers receive the same holders rather than their values, so writes to those
 * holders lead to recomposition. Map padding follows mapUiState while panel content follows
 * panelState, and the two holders are read independently here.
 */
package app.carscreen

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import helpers.SearchHelper
import map.search.ClosedPanel
import map.search.EmptyPanel
import map.search.MapSearchData
import map.search.MapSearchViewModel
import map.search.MapUiState
import map.search.PlaceDetailsPanel
import map.search.RoutePanel
import map.search.SearchPanel
import map.search.UpdateMapUiState
import map.view.MapContent
import map.view.MapViewState
import navigation.Navigator
import places.PlaceDetails
import places.RouteDetails
import saved.PlaceListContent
import saved.SavedPlacesUiState
import saved.SavedPlacesViewModel
import search.SearchActionHandler
import app.actions.NavigationAction
import ui.actions.StateAction
import ui.actions.StateSetter
import ui.actions.ValueCallback
import ui.components.SearchTextField
import ui.details.PlaceDetailsCard
import ui.modifiers.clickableWithoutIndication
import ui.route.RouteSummaryCard
import ui.transition.AnimationScope
import ui.transition.SharedElementScope

/**
 * Holds shared state holders and collaborators. Several holders are star-projected (searchQuery,
 * categoryItems, selectedCategory, routeDestination), and this class only passes them on without
 * reading their values.
 */
internal class SearchPanelContent(
    private val transitionScope: SharedElementScope,
    private val elementScope: SharedElementScope,
    private val animationScope: AnimationScope,
    private val screenWidth: Int,
    private val screenHeight: Int,
    private val mapViewState: MutableState<MapViewState>,
    private val viewModel: MapSearchViewModel,
    private val searchData: MutableState<MapSearchData>,
    private val navigator: Navigator,
    private val mapUiState: MutableState<MapUiState>,
    private val isPanelVisible: MutableState<Boolean>,
    private val selectedPlace: MutableState<PlaceDetails?>,
    private val panelState: MutableState<MapUiState>,
    private val routeDetails: MutableState<RouteDetails?>,
    private val searchQuery: MutableState<*>,
    private val searchHelper: SearchHelper,
    private val context: Context,
    private val savedPlacesViewModel: SavedPlacesViewModel,
    private val categoryItems: MutableState<*>,
    private val selectedCategory: MutableState<*>,
    private val isLoading: MutableState<Boolean>,
    private val savedPlacesState: MutableState<SavedPlacesUiState>,
    private val currentLocation: MutableState<Pair<Double?, Double?>?>,
    private val routeDestination: State<*>,
    private val showRouteList: MutableState<Boolean>,
) {
    /**
     * Composable operator, so an instance is called like a function. Each recomposition rebuilds
     * the tree from the current holder values. Remembered handlers keep their instances across
     * recompositions unless one of their listed keys changes identity.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The root modifier comes from transitionScope.sharedElement with a remembered element
        // state and the animation scope. Children stack in declaration order, so the buttons
        // declared later draw above the map.
        Box(
            modifier = transitionScope.sharedElement(
                Modifier.fillMaxSize(),
                elementScope.rememberElementState(),
                animationScope,
            ),
            contentAlignment = Alignment.TopStart,
        ) {
            // uiState is read once and handed to the map, while mapPadding reads mapUiState again.
            // Example: with screenHeight 1000 and screenWidth 1000 in route mode, top is 200.dp
            // and end is 400.dp. Outside route mode top is 0.dp. The raw ints are scaled and
            // turned into dp directly.
            val uiState = mapUiState.value
            // Leaves room for the side panel and, in route mode, for the route header.
            val mapPadding = PaddingValues(
                top = if (mapUiState.value is RoutePanel) (screenHeight * 0.2f).dp else 0.dp,
                end = (screenWidth * 0.4f).dp,
            )
            MapContent(
                viewModel,
                mapViewState.value,
                uiState,
                false,
                false,
                mapPadding,
                searchData.value.places,
                remember { StateAction(isPanelVisible, 11) },
                remember(searchData, viewModel) {
                    // Recreated only when searchData or viewModel change identity. It gets the
                    // selectedPlace and panelState holders, not their current values.
                    MapClickHandler(viewModel, searchData, selectedPlace, panelState, 0)
                },
                remember { StateSetter(routeDetails, 7) },
                null,
                remember { ValueCallback(2) },
            )

            // When visible, the panel column is drawn. Otherwise a round button in the same
            // top-end corner takes its place, wired to a StateAction on isPanelVisible.
            if (isPanelVisible.value) {
                // The panel is capped at 80% of screen height and set to 42.24% of screen width.
                // For example, screenWidth 1000 and screenHeight 1000 give a panel 422.4.dp wide
                // and at most 800.dp tall. The background is painted before the clip, both with
                // the same 32.dp rounded shape, and the inner 8.dp top padding lies inside the
                // rounded area.
                Column(
                    modifier = Modifier
                        .padding(top = 12.dp, end = 24.dp)
                        .wrapContentHeight()
                        .heightIn(max = (screenHeight * 0.8f).dp)
                        .width((0.4224f * screenWidth).dp)
                        .align(Alignment.TopEnd)
                        .background(Color.DarkGray, RoundedCornerShape(32.dp))
                        .clip(RoundedCornerShape(32.dp))
                        .padding(top = 8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Content follows panelState, not mapUiState. EmptyPanel and ClosedPanel leave
                    // the column empty while the panel itself stays visible.
                    when (panelState.value) {
                        is SearchPanel -> {
                            SearchTextField(
                                searchQuery,
                                stringResource(2131952231),
                                false,
                                8.dp,
                                RoundedCornerShape(57.dp),
                                false,
                                null,
                                remember(searchHelper, context, viewModel) {
                                    // Remembered with keys searchHelper, context and viewModel.
                                    // The handler receives the same searchQuery holder that is
                                    // given to the text field.
                                    SearchActionHandler(searchQuery, viewModel, searchHelper, context, 1)
                                },
                                remember { ValueCallback(9) },
                            )
                            LazyRow(
                                modifier = Modifier.fillMaxWidth(),
                                content = remember { CategoryRowContent(categoryItems, selectedCategory, 0) },
                            )
                            // The divider shows whenever something follows it, either the spinner
                            // or the prediction list.
                            if (searchData.value.predictions.isNotEmpty() || isLoading.value) {
                                HorizontalDivider(
                                    Modifier.padding(horizontal = 8.dp),
                                    1.dp,
                                    Color(0x80C2C2C2),
                                )
                            }
                            // Loading wins over results: with isLoading true, the spinner replaces
                            // the list even if predictions is non-empty. With isLoading false and
                            // predictions empty, nothing is drawn here.
                            if (isLoading.value) {
                                CircularProgressIndicator(
                                    modifier = Modifier
                                        .padding(top = 8.dp, bottom = 8.dp)
                                        .padding(horizontal = 8.dp)
                                        .size(32.dp),
                                    color = Color.White,
                                )
                            } else if (searchData.value.predictions.isNotEmpty()) {
                                LazyColumn(
                                    modifier = Modifier.padding(horizontal = 8.dp),
                                    content = remember(searchData, viewModel) {
                                        // The list content receives the map view, selected place
                                        // and panel state holders as well as searchData and
                                        // viewModel. Only searchData and viewModel are remember
                                        // keys.
                                        PlaceListContent(searchData, viewModel, mapViewState, selectedPlace, panelState, 1)
                                    },
                                )
                            }
                            // Drag handle
                            Box(
                                Modifier
                                    .padding(bottom = 8.dp)
                                    .height(3.dp)
                                    .width(40.dp)
                                    .background(Color(0xFF88909E), RoundedCornerShape(24.dp))
                            )
                        }

                        is PlaceDetailsPanel -> {
                            // Runs while composing. The view model is told first, then panelState
                            // gets a new SearchPanel instance, separate from the one sent, so the
                            // next composition takes the search branch.
                            if (selectedPlace.value == null) {
                                // No place to show: fall back to the search panel.
                                val searchPanel = SearchPanel()
                                viewModel.onEvent(UpdateMapUiState(searchPanel))
                                panelState.value = SearchPanel()
                            } else {
                                // Reached only with a non-null selectedPlace, which the !! below
                                // relies on. The location pair is rebuilt on each composition, and
                                // a null currentLocation gives Pair(null, null). The boolean
                                // passed is whether searchData holds any places.
                                PlaceDetailsCard(
                                    savedPlacesState.value.isSaved,
                                    selectedPlace.value!!,
                                    Pair(currentLocation.value?.first, currentLocation.value?.second),
                                    searchData.value.places.isNotEmpty(),
                                    remember(viewModel) {
                                        // Each card callback is remembered against its view model
                                        // key. A new viewModel or savedPlacesViewModel instance
                                        // produces new callbacks, while changes to the state
                                        // holders alone do not.
                                        PanelCallback(viewModel, panelState, currentLocation, selectedPlace, 0)
                                    },
                                    remember(savedPlacesViewModel) {
                                        PlacesAction(savedPlacesViewModel, selectedPlace, 0)
                                    },
                                    remember(viewModel) {
                                        DirectionsCallback(mapViewState, viewModel, panelState)
                                    },
                                    remember(viewModel, searchData) {
                                        StartRouteCallback(viewModel, mapViewState, panelState, selectedPlace, searchData)
                                    },
                                )
                            }
                        }

                        is RoutePanel -> {
                            // derivedStateOf with the provider recomputes the text only when a
                            // state it reads changes. Remember with no keys keeps that derived
                            // state while this branch stays in composition, and leaving RoutePanel
                            // drops it.
                            val destinationText = remember {
                                derivedStateOf(DestinationTextProvider(routeDestination, 0))
                            }
                            RouteSummaryCard(
                                destinationText.value,
                                routeDetails.value,
                                remember(viewModel) {
                                    PanelCallback(viewModel, mapViewState, selectedPlace, panelState, 1)
                                },
                            )
                        }

                        is EmptyPanel -> {}

                        is ClosedPanel -> {}
                    }
                }
            } else {
                // Collapsed form: a 48.dp translucent circle in the same corner and at the same
                // top offset as the open panel.
                Box(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .padding(end = 24.dp)
                        .size(48.dp)
                        .align(Alignment.TopEnd)
                        .background(Color(0x66000000), CircleShape)
                        .clip(CircleShape)
                        .clickableWithoutIndication(remember { StateAction(isPanelVisible, 12) }),
                    contentAlignment = Alignment.Center,
                ) {
                    Image(
                        painter = painterResource(2131231297),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Fit,
                        colorFilter = ColorFilter.tint(Color.White),
                    )
                }
            }

            // Top-start round button whose click handler is a NavigationAction keyed on navigator.
            // It is declared after the panel, so it draws above the map.
            Box(
                modifier = Modifier
                    .padding(start = 24.dp, top = 12.dp)
                    .background(Color(0x66000000), CircleShape)
                    .clip(CircleShape)
                    .align(Alignment.TopStart)
                    .clickableWithoutIndication(remember(navigator) { NavigationAction(navigator, 2) }),
                contentAlignment = Alignment.TopStart,
            ) {
                Image(
                    painter = painterResource(2131231337),
                    contentDescription = null,
                    modifier = Modifier.padding(14.dp).size(16.dp),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(Color.White),
                )
            }

            // spacedBy with End alignment packs the buttons to the right with 12.dp gaps. When the
            // route toggle is present, it therefore sits to the left of the last button.
            Row(
                modifier = Modifier.padding(24.dp).align(Alignment.BottomEnd),
                horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.End),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The route toggle needs both loaded places and route mode in mapUiState. Its icon
                // switches on showRouteList, and its handler is keyed only on savedPlacesViewModel
                // even though it also receives showRouteList.
                if (searchData.value.places.isNotEmpty() && mapUiState.value is RoutePanel) {
                    Image(
                        painter = painterResource(if (showRouteList.value) 2131231313 else 2131231314),
                        contentDescription = null,
                        modifier = Modifier
                            .size(55.dp)
                            .background(Color.Blue, CircleShape)
                            .clip(CircleShape)
                            .clickableWithoutIndication(remember(savedPlacesViewModel) {
                                PlacesAction(savedPlacesViewModel, showRouteList, 1)
                            }),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Fit,
                    )
                }
                // Always shown. Its click goes to a StateAction bound to mapViewState, remembered
                // with no keys.
                Image(
                    painter = painterResource(2131231262),
                    contentDescription = null,
                    modifier = Modifier
                        .size(55.dp)
                        .background(Color.White, CircleShape)
                        .clip(CircleShape)
                        .clickableWithoutIndication(remember { StateAction(mapViewState, 13) }),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(Color(0xFF197CF0)),
                )
            }
        }
    }
}
