package key.connect.car.remote.core.data.response

/**
 * The permission scopes the car API grants, by the names it sends. VehicleDataFetcher maps them
 * by position to the endpoints it reads (1 battery, 2 charge, 6 oil, 8 fuel, 9 location,
 * 10 odometer, 11 lock status, 14 tire pressure, 16 attributes, 17 VIN); the others are commands.
 */
@Suppress("EnumEntryName")
enum class Permission {
    control_charge,
    read_battery,
    read_charge,
    control_security,
    read_extended_vehicle_info,
    read_speedometer,
    read_engine_oil,
    control_navigation,
    read_fuel,
    read_location,
    read_odometer,
    read_security,
    read_thermometer,
    read_compass,
    read_tires,
    read_user_profile,
    read_vehicle_info,
    read_vin,
}
