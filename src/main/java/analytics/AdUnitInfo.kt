/*
 * Value holder for one ad unit: price and unit id are required, the other fields optional.
 */
package analytics

class AdUnitInfo(
    val adId: String? = null,
    val price: Double,
    val adType: String? = null,
    val unitAdId: String,
    val placement: String? = null,
    val network: String? = null,
    val extra: String? = null
) {
}
