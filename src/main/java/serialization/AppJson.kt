package serialization

/** The app-wide Json holder under the name the dashboard uses. */
typealias AppJson = MeasurementUnitSerializer
