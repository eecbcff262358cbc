package key.connect.car.remote.core.data.response

/** The car API's read endpoints under a vehicle, by the path a batch request names. */
enum class VehicleEndpoint(val path: String) {
    ATTRIBUTE("/"),
    BATTERY("/battery"),
    CHARGE("/charge"),
    VIN("/vin"),
    OIL("/engine/oil"),
    FUEL("/fuel"),
    LOCATION("/location"),
    ODOMETER("/odometer"),
    LOCK_STATUS("/security"),
    PRESSURE("/tires/pressure"),
}
