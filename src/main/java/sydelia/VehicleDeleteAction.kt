/*
 * Action that makes the view model run a delete job for vehicleId.
 */
package sydelia

internal class VehicleDeleteAction(val vehicleId: String, val enabled: Boolean) : SydeLiaAction()
