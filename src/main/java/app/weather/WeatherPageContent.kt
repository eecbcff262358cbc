package app.weather

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import s3.ContentState

@Composable
fun PagerScope.WeatherPageContent(
    state: WeatherState,
    isPagerActive: Boolean,
    contentState: ContentState,
    page: Int
) {
    // Pages outside 0..2 render nothing.
    when (page) {
        0 -> WeatherDetails(
            weather = state.weather,
            isPagerActive = isPagerActive,
            isAqiLoading = state.isAQILoading,
            hourlyAqi = state.hourlyAQI,
            onRetry = remember(contentState) { { contentState.retry() } }
        )
        1 -> HourlyForecast(state.weather)
        2 -> DailyForecast(state.weather)
    }
}
