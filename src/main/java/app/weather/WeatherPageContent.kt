/*
 * Chooses the weather pager's content for a page index: details with air quality on page 0, and
 * the hourly and daily forecasts on pages 1 and 2.
 */
package app.weather

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.facebook.appevents.DailyForecast
import com.facebook.appevents.HourlyForecast
import com.facebook.appevents.WeatherDetails
import s3.ContentState
import s3.retry

@Composable
fun PagerScope.WeatherPageContent(
    state: WeatherState,
    isPagerActive: Boolean,
    contentState: ContentState,
    page: Int
) {
    // Any other page index draws nothing.
    when (page) {
        // remember, keyed on contentState, keeps the same retry lambda until contentState changes.
        0 -> WeatherDetails(
            weather = state.weather,
            showAqi = isPagerActive,
            loading = state.isAQILoading,
            hourly = state.hourlyAQI,
            onUnlock = remember(contentState) { { contentState.retry() } }
        )
        1 -> HourlyForecast(state.weather)
        2 -> DailyForecast(state.weather)
    }
}
