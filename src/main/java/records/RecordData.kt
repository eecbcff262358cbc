package records

/** The service record a service history screen shows (its route's argument). */
typealias RecordData = maintenance.MaintenanceModel
