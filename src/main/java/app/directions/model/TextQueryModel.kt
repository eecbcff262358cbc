package app.directions.model

/**
 * Only type may be null. The other four fields must always be supplied.
 */
data class TextQueryModel(
    val name: String,
    val formattedAddress: String,
    @JvmField // Read as a field by MapToggleHandler.java
    val geometry: Geometry,
    val placeId: String,
    @JvmField // Read as a field by app/carscreen/MapEventHandler.java
    val type: LatLngMeta?,
)
