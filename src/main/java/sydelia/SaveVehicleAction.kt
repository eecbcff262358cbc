/*
 * Action that asks the view model to save a vehicle of this brand.
 */
package sydelia

internal class SaveVehicleAction(val carBrand: String, val isNew: Boolean, val vin: String?, val modelYear: Int?) : SydeLiaAction()
