package com.facebook.appevents

import app.weather.NeedAqiUpdater
import app.weather.SettingsState
import key.connect.car.remote.core.data.response.CurrentWeather
import key.connect.car.remote.core.data.response.DailyWeather
import key.connect.car.remote.core.data.response.HourlyWeather
import key.connect.car.remote.core.data.response.Weather
import key.connect.car.remote.core.data.response.WeatherUnits
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// The names the weather composables read, on the models and the view model that hold
// them under others.
val Weather.hourly get() = todayHourly
val CurrentWeather.feelsLike get() = apparentTemperature
val CurrentWeather.temperature get() = temperature2m
val CurrentWeather.condition get() = weatherMood
val CurrentWeather.units get() = unit
val CurrentWeather.temperatureMax get() = temperature2mMax
val CurrentWeather.temperatureMin get() = temperature2mMin
val WeatherUnits.temperature get() = temperature2m
val HourlyWeather.temperature get() = temperature2m
val HourlyWeather.airQuality get() = europeanAqi
val HourlyWeather.units get() = unit
val DailyWeather.temperatureMin get() = temperature2mMin
val DailyWeather.temperatureMax get() = temperature2mMax
val SettingsState.uiState get() = stateHolder

/** The weather screen's start: air quality only for a paying user (the screen's effect, NeedAqiUpdater). */
@Suppress("UNCHECKED_CAST")
suspend fun SettingsState.loadWeather(needAqi: Boolean) = coroutineScope {
    (NeedAqiUpdater(this@loadWeather, needAqi, null) as suspend CoroutineScope.() -> Unit)(this)
}
