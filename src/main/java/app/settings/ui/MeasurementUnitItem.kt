/*
 * Draws one row for a measurement unit. The unit's des text is shown in white on the left. Only
 * when checked is true, a 24dp check image loaded by Glide from the app's assets is shown on the
 * right. The row has 12dp padding and spans the full width.
 */
package app.settings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import key.connect.car.remote.core.domain.entity.CarMeasurementUnit

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun MeasurementUnitItem(index: Int, unit: CarMeasurementUnit, checked: Boolean) {
    Row(
        Modifier
            .padding(12.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text all the width left after the optional tick. This keeps the
        // tick pinned to the right edge, and long text wraps instead of pushing the tick out.
        Text(
            text = unit.des,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            color = Color.White
        )
        if (checked) {
            Box(Modifier.padding(start = 5.dp)) {
                GlideImage(
                    model = "file:///android_asset/icons/ic_white_check_tick.png",
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
            }
        }

    }

}
