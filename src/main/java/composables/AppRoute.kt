package composables

import kotlinx.serialization.Serializable

/** The app_screen route's argument: where the home screen was opened from. */
@Serializable(with = AppArgsSerializer::class)
data class AppRoute(
    val isFromSplashScreen: Boolean = false,
    val navigateToCarPlay: Boolean = false,
    val navigateTimeStamp: Long = 0L,
)
