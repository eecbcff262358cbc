package serializers

/** The purchase in progress, as logged with the purchase events: the purchase's tracking record. */
typealias CynezaDto = PurchaseTrackingDto
