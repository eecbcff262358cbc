package app.home2

import key.connect.car.remote.core.domain.entity.PelteLixEntity

/**
 * Defaults are empty strings and lists, with both flags false. New values are made with copy().
 */
data class AppState(
    val isShowSubs: Boolean = false,
    val year: String = "",
    val brand: String = "",
    val model: String = "",
    val years: List<String> = emptyList(),
    val brands: List<String> = emptyList(),
    val models: List<String> = emptyList(),
    val modelsString: List<String> = emptyList(),
    val isRequestedPermission: Boolean = false,
    val hasNotificationPermission: Boolean = false,
    // The dashboard's car (the chosen one, as stored and last read) and its refresh.
    val car: PelteLixEntity? = null,
    val isCarConnected: Boolean = false,
    val isRefreshing: Boolean = false,
)
