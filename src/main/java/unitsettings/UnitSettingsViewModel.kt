package unitsettings

/** The measurement unit screen's view model: the settings view model under another name. */
typealias UnitSettingsViewModel = app.car.report.SettingsViewModel
