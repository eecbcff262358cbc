package app.core.json

/** The app-wide Json format under the name the settings use. */
val appJson = serialization.MeasurementUnitSerializer.json
