package app.directions.model

/** The kind of a nearby place (a search's marker type); also SearchPlaceType. */
enum class LatLngMeta { Fuel, EV, Parking }

typealias SearchPlaceType = LatLngMeta
