/*
 * Shows a location-arrow icon next to a distance label. The scaled value is shown in m or ft up to
 * a threshold, and above it in km or mi. Formatting follows the default locale with at most one
 * fraction digit.
 */
package app.map

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import key.connect.car.remote.core.domain.entity.CarMeasurementUnit
import java.text.NumberFormat
import java.util.Locale
import ui.common.VerticalSpacer
import theme.TextStyles

@Composable
fun DistanceIndicator(distanceMeters: Double, unit: CarMeasurementUnit) {
    // The input is scaled by 1000, converted to feet for imperial, and truncated to Int, e.g. 1.2345
    // becomes 1234 in metric.
    val distance = (distanceMeters * 1000 / if (unit == CarMeasurementUnit.METRIC) 1.0 else 0.3048).toInt()

    val isMetric = unit == CarMeasurementUnit.METRIC
    // The thresholds are meters per kilometer and feet per mile.
    val maxDistance = if (isMetric) 1000 else 5280

    // Only values strictly above the threshold switch units, so exactly 1000 still shows in
    // meters.
    val distanceText = if (distance > maxDistance) {
        // Example: 1234 metric becomes 1.234, formatted as "1.2km"; 6000 imperial becomes about
        // 1.136, formatted as "1.1mi".
        val normalizedDistance = distance.toDouble() / if (isMetric) 1000 else 5280
        val numberFormat = NumberFormat.getNumberInstance(Locale.getDefault()).apply {
            maximumFractionDigits = 1
        }
        val formattedDistance = numberFormat.format(normalizedDistance)
        val unitLabel = if (isMetric) "km" else "mi"
        "$formattedDistance$unitLabel"
    } else {
        val numberFormat = NumberFormat.getNumberInstance(Locale.getDefault()).apply {
            maximumFractionDigits = 1
        }
        // distance is an Int, so no fraction digits appear here; only locale grouping applies,
        // e.g. "1,000m" in a US locale.
        val formattedDistance = numberFormat.format(distance)
        val unitLabel = if (isMetric) "m" else "ft"
        "$formattedDistance$unitLabel"
    }

    Row(verticalAlignment = Alignment.CenterVertically) {
        // The icon is decorative: its null content description keeps accessibility services from
        // announcing it.
        AsyncImage(
            model = "file:///android_asset/icons/ic_location_arrow.png",
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
        VerticalSpacer()

        Text(
            text = distanceText,
            style = TextStyles.textStyle02
        )
    }
}
