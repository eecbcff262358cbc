package app.car.report

/** An action of the settings view model (SettingsViewModel.onAction takes only these). */
abstract class AnalyticsEvent
