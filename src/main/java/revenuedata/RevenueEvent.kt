package revenuedata

/** One ad's paid value, as the revenue trackers receive it. */
data class RevenueEvent(
    val source: String,
    val revenue: Double,
    val currency: String,
    val adUnitId: String,
    val network: String?,
    val placement: String?,
)
