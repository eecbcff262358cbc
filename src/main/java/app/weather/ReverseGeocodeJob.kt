/*
 * Looks up the area name for a coordinate and stores it in the view model's state, asynchronously
 * on API 33 and up.
 */
package app.weather

import android.location.Geocoder
import android.os.Build
import java.util.Locale
import key.connect.car.remote.app.App

fun reverseGeocode(
    latitude: Double,
    longitude: Double,
    viewModel: SettingsState
) {
    val geocoder = Geocoder(App.c, Locale.getDefault())
    if (Build.VERSION.SDK_INT >= 33) {
        val listener = GeocodeResultListener(viewModel)
        geocoder.getFromLocation(latitude, longitude, 1, listener)
    } else {
        // Blocking form; a null result leaves the state unchanged.
        geocoder.getFromLocation(latitude, longitude, 1)
            ?.also { addresses ->
                SettingsState.updateAreaName(viewModel, addresses)
            }
    }
}
