package android.support.v4.media.session

/**
 * The common base of the vehicle data responses (VehicleFuel, VehicleLocation,
 * VehicleEVBatteryLevel, VehicleTire, …). None of them reads a member of it.
 */
abstract class b_2
