/*
 * Declares the suspend calls for the maps web APIs, each returning the shared PelteLixApiResponse
 * wrapper.
 */
package maps.http

import key.connect.car.remote.core.data.response.PelteLixApiResponse

/** The maps web APIs as MapsRemoteSource answers them (also MapsDataSource). */
interface MapsRepositoryInterface {
    /**
     * Every call takes the API key as its last argument, so callers must supply it.
     */
    suspend fun getDirections(origin: String, destination: String, key: String): PelteLixApiResponse

    suspend fun getChargingStations(latitude: Double, longitude: Double, distance: Int, key: String): PelteLixApiResponse

    /**
     * Gas and parking searches take a text radius and a keyword, while charging stations take an
     * Int distance.
     */
    suspend fun getGasStations(latitude: Double, longitude: Double, radius: String, keyword: String, key: String): PelteLixApiResponse

    suspend fun getParkingStations(latitude: Double, longitude: Double, radius: String, keyword: String, key: String): PelteLixApiResponse

    suspend fun searchText(keyword: String, key: String): PelteLixApiResponse
}

typealias MapsDataSource = MapsRepositoryInterface
