/*
 * A Density that delegates dp-to-sp and sp-to-px conversion to a DensityConverter, packing results
 * with the sp unit tag and accepting only sp-tagged values back.
 */
package density

import app.fontscale.DensityConverter

internal data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: DensityConverter
) : Density {

    // 4294967296L is the unit tag for sp values
    override fun toSp(dp: Float): Long {
        return com.facebook.appevents.m_2.H(4294967296L, converter.convertToSp(dp))
    }

    override fun toPx(sp: Long): Float {
        // Any packed value whose unit is not sp throws IllegalStateException here, before
        // conversion.
        check(UnitType.isSame(PackedUnit.unitType(sp), 4294967296L)) { "Only Sp can convert to Px" }
        return converter.convertToPx(PackedUnit.unitValue(sp))
    }
}
