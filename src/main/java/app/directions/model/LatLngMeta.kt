package app.directions.model

/** issue 11: the kind of a nearby place (a search's marker type); also SearchPlaceType. */
enum class LatLngMeta { Fuel, EV, Parking }

typealias SearchPlaceType = LatLngMeta
