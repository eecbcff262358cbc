package format

/** The app-wide Json under the name the assistant's send step uses. */
typealias JsonFormat = serialization.MeasurementUnitSerializer
