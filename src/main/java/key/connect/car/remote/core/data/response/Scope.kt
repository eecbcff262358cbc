package key.connect.car.remote.core.data.response

/**
 * The car API's permissions (scopes), by the names it sends. The authorize step asks for all of
 * them; VehicleDataFetcher matches them by position, so the order is fixed: the read permissions,
 * then the controls, each in name order.
 */
@Suppress("EnumEntryName")
enum class Scope {
    read_alerts, read_battery, read_charge, read_charge_events, read_climate, read_diagnostics,
    read_engine_oil, read_extended_vehicle_info, read_fuel, read_location, read_odometer, read_security,
    read_service_history, read_speedometer, read_tires, read_user_profile, read_vehicle_info, read_vin,
    control_charge, control_climate, control_navigation, control_security, control_trunk,
}

/** The token answer under the name the token calls use. */
typealias AccessToken2 = PelteLixToken
