/*
 * Holds one ad request's id, location and optional bid response, plus mutable banner data, an ad
 * unit and two tracking flags. Equality, hashing and toString cover all seven fields, including
 * the mutable ones, so changing any var also changes equality and the hash.
 */
package ads.adunit

import resources.ResourceCodec

class AppRequest (
    val requestId: Int,
    val location: String,
    var bidResponse: String?,
) {
    /**
     * These vars sit outside the constructor but still take part in equals and hashCode, so change
     * them only while the object is not a key in a hash-based collection.
     */
    var bannerData: AdSection? = null
    var adUnit: FileReporter? = null
    var isTrackedCache: Boolean = false
    var isTrackedShow: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AppRequest) {
            return false
        }
        if (this.requestId != other.requestId) {
            return false
        }
        if (this.location != other.location) {
            return false
        }
        if (this.bidResponse != other.bidResponse) {
            return false
        }
        if (this.bannerData != other.bannerData) {
            return false
        }
        if (this.adUnit != other.adUnit) {
            return false
        }
        if (this.isTrackedCache != other.isTrackedCache) {
            return false
        }
        return this.isTrackedShow == other.isTrackedShow
    }

    override fun hashCode(): Int {
        // Starts from ResourceCodec.mixHash over requestId's hash times 31, the multiplier and
        // location. Each later field is then folded in as hash * 31 + part, with null giving 0.
        val iHashCode = ResourceCodec.mixHash(
            this.requestId.hashCode() * 31,
            31,
            this.location
        )

        val bid = this.bidResponse
        var iHashCode3 = iHashCode + (bid?.hashCode() ?: 0)
        val banner = this.bannerData
        var iHashCode4 = (iHashCode3 * 31 + (banner?.hashCode() ?: 0))
        val unit = this.adUnit
        iHashCode3 = (iHashCode4 * 31 + (unit?.hashCode() ?: 0))

        // Each flag adds 1 when true and 0 when false.
        val cacheFlag = if (this.isTrackedCache) 1 else 0
        var i = cacheFlag
        if (cacheFlag != 0) {
            i = 1
        }
        iHashCode4 = iHashCode3 * 31 + i

        val showFlag = if (this.isTrackedShow) 1 else 0
        var i2 = showFlag
        if (showFlag != 0) {
            i2 = 1
        }
        iHashCode3 = iHashCode4 * 31

        return iHashCode3 + i2
    }

    override fun toString(): String {
        val id = this.requestId
        val locationValue = this.location
        val bidValue = this.bidResponse
        val bannerValue = this.bannerData
        val adUnitValue = this.adUnit
        val cacheTracked = this.isTrackedCache
        val showTracked = this.isTrackedShow
        return "AppRequest(id=$id, location=$locationValue, bidResponse=$bidValue, bannerData=$bannerValue, adUnit=$adUnitValue, isTrackedCache=$cacheTracked, isTrackedShow=$showTracked)"
    }

}
