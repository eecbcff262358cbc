// Parts of MapSearchViewModel.kt moved aside; not compiled.
// ---- from MapSearchViewModel.kt near line 102: the DirectionRequest branch's body. Its state
// (MapUiData, MapUiState.copy(markers, data), steps as a flag, bounds as a LatLng) exists in no class;
// the branch runs fetchDirections (FetchDirections.kt), the same request in GoogleMapState's shape.
                    try {

                        // The directions key is stored encrypted in Remote Config under
                        // "map_api_key"; it is decrypted here, and only the decrypted value is
                        // passed to the repository as the request's key.
                        val url = Firebase.remoteConfig.getString("map_api_key")
                        val decodedString = AesHexDecryptor.decrypt(url)
                        // The route runs from action.origin to action.destination; a null
                        // response.data makes the routes check below false, so it takes the
                        // no-route branch.
                        val response = repository.getDirections(
                            origin = action.origin,
                            destination = action.destination,
                            key = decodedString
                        )
                        val data = response.data
                        if (BuildConfig.DEBUG) {
                            Log.i("SelectFavTag", "ViewModel: $data")
                        }
                        // Only the first route is read: its overview polyline becomes the drawn
                        // points and its first leg gives the steps. For example, a leg with 12
                        // steps sets steps to true, and a leg with no steps or no leg sets it to
                        // false.
                        if (!data?.routes.isNullOrEmpty()) {
                            val polyline =
                                data?.routes?.get(0)?.overviewPolyline?.points?.polyPointsToLatLng()
                            val legs = data?.routes?.get(0)?.legs?.get(0)

                            // A single state update sets the new points and clears the marker and
                            // the marker list. It also stops the search loading and clears the
                            // not-found flag.
                            setState {

                                // Here bounds keeps only the north-east corner of the route's
                                // bounds, as a LatLng.
                                copy(
                                    points = polyline ?: emptyList(),
                                    bounds = data?.routes?.get(0)?.bounds?.northeast?.latLng,
                                    marker = null,
                                    markers = null,
                                    mapUiState = mapUIState.apply {
                                        this.copy(
                                            markers = mutableListOf(),
                                            data = MapUiData(
                                                legs = legs,
                                                points = polyline
                                                    ?: emptyList(),
                                                bounds = data?.routes?.get(
                                                    0
                                                )?.bounds,
                                                markers = mutableListOf(),
                                                directionResponse = stateValue.mapUiState.data.directionResponse
                                            )
                                        )

                                    },
                                    searchLoading = false,
                                    notFoundPlaces = false,
                                    steps = legs?.steps?.isNotEmpty() ?: false
                                )
                            }

                            // refresh() runs only after the state already holds the new route.
                            refresh()

                        } else {
                            // With no route, the map state is reset to None.
                            setState {
                                copy(
                                    mapUiState = None
                                )
                            }

                        }
                    } catch (ex: Exception) {
                        // A failure in the key read, the decryption or the request is caught here.
                        // The stack trace is printed only in debug builds, and the state is left
                        // unchanged.
                        if (BuildConfig.DEBUG) {
                            ex.printStackTrace()
                        }


                    }
