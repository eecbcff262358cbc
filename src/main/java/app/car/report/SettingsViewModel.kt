/*
 * Holds settings state, starting from an all-null SettingState, and exposes it as a read-only
 * StateFlow. The measurement unit is set on creation: a saved JSON unit under kSystemUnit wins,
 * and an empty one falls back to remote config. Actions run through launchSafely with a
 * ChatAction, and failures go to ErrorCallback.
 */
package app.car.report

import app.account.auth.PelteLixManager
import app.base.ChatController
import serialization.MeasurementUnitSerializer
import com.bumptech.glide.c_2
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import key.connect.car.remote.core.domain.entity.CarMeasurementUnit
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import cyneza.CynezaManager

class SettingsViewModel(
    val premiumStore: CynezaManager,
    val carRepository: PelteLixManager
) : ChatController<SettingState, Any?, Any?>(SettingState(null, null)) {

    val resultCallback: StateFlow<SettingState>

    init {
        resultCallback = state.asStateFlow()
        val value = state.value
        // The !! makes construction throw if this lookup returns null.
        val savedUnit = c_2.F("kSystemUnit")!!
        val unit = if (savedUnit.isEmpty()) {
            val defaultUnit = Firebase.remoteConfig.getDouble("default_measurement_unit").toInt()
            // A remote value of 0.0 gives METRIC; 1.0 or any other number gives IMPERIAL.
            if (defaultUnit == 0) CarMeasurementUnit.METRIC else CarMeasurementUnit.IMPERIAL
        } else {
            MeasurementUnitSerializer.json.decodeFromString(CarMeasurementUnit.serializer(), savedUnit)
        }
        setState(value.copy(currentUnit = unit))
    }

    override fun onEvent(event: Any?) {
        throw ClassCastException()
    }

    /** Dispatches settings actions for coroutine processing. */
    override fun onAction(action: Any?) {
        // The cast runs before launchSafely is called, so an action that is not an AnalyticsEvent
        // throws ClassCastException.
        launchSafely(ErrorCallback(0, this), ChatAction(action as AnalyticsEvent, this, null))
    }
}
