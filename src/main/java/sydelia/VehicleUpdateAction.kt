/*
 * Action that makes the view model run a select job for vehicleId.
 */
package sydelia

internal class VehicleUpdateAction(val vehicleId: String, val enabled: Boolean) : SydeLiaAction()
