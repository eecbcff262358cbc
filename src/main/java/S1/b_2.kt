package S1

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.facebook.appevents.condition
import com.facebook.appevents.temperature
import com.facebook.appevents.units
import components.AppText
import key.connect.car.remote.core.data.response.CurrentWeather
import theme.AppColors
import kotlin.math.roundToInt

/**
 * Font(resId, weight, style) under its shrunk name, with the default mask of the original call:
 * bit 1 leaves the weight Normal, bit 2 the style Normal, bit 3 the loading strategy.
 */
object b_2 {
    @JvmStatic
    fun e(resId: Int, weight: FontWeight?, mask: Int): Font = Font(
        resId,
        if (mask and 2 != 0 || weight == null) FontWeight.Normal else weight,
        FontStyle.Normal,
    )

    /**
     * The driving dashboard's weather card (HomeDashboard calls it with the view model's
     * loading flag and the current weather): the sky's icon, the temperature in the unit fetched
     * and the sky's words; a tap opens the weather screen. Not in the first commit; written from
     * its caller.
     */
    @Composable
    @JvmStatic
    fun d(loading: Boolean, current: CurrentWeather?, onClickWeather: () -> Unit) {
        Column(
            Modifier.fillMaxSize().clip(RoundedCornerShape(24.dp)).background(AppColors.cardBackground)
                .clickable { onClickWeather() }.padding(12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (current == null) {
                AppText(text = if (loading) "Loading weather" else "Weather")
            } else {
                Image(painterResource(current.condition.icon), null, Modifier.size(48.dp))
                AppText(text = "${current.temperature.roundToInt()}${current.units?.temperature ?: "\u00b0C"}", fontSize = 28.sp)
                AppText(text = current.condition.description)
            }
        }
    }
}
