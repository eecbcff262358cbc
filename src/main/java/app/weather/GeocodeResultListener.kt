/*
 * Receives asynchronous reverse-geocoding results and passes them to SettingsState.updateAreaName.
 */
package app.weather

import android.location.Address
import android.location.Geocoder
import androidx.annotation.RequiresApi

/**
 * Used only by the API 33 branch of reverseGeocode.
 */
@RequiresApi(33)
class GeocodeResultListener(private val viewModel: SettingsState) : Geocoder.GeocodeListener {
    override fun onGeocode(addresses: MutableList<Address>) {
        SettingsState.updateAreaName(viewModel, addresses)
    }
}
