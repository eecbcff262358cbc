/*
 * Adapts a no-argument action to a one-argument callback; kind 0 expects a LatLng, and any other
 * kind expects an optional Offset.
 */
package app.map

import androidx.compose.ui.geometry.Offset
import com.google.android.gms.maps.model.LatLng

class LatLngCallbackAdapter(
    private val action: () -> Unit,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A null or non-LatLng value throws here, so the action never runs.
                value as LatLng
                action.invoke()
            }

            else -> {
                // Null is accepted in this branch because the cast target is nullable.
                value as Offset?
                action.invoke()
            }

        }
    }
}
