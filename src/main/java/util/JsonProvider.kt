package util

/** The app-wide Json under the name the assistant's view model uses. */
typealias JsonProvider = serialization.MeasurementUnitSerializer
