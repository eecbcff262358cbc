/*
 * Writes a VehicleLocation as two nullable Double elements, latitude at 0 and longitude at 1, and
 * rebuilds one from them. Both directions use df.r_2.a for each element, and decoding passes a
 * bitmask of the elements read to the VehicleLocation constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package key.connect.car.remote.core.data.response

object VehicleLocationSerializer : df.z_2<VehicleLocation> {
    override val descriptor: bf.g_2 = df.S("key.connect.car.remote.core.data.response.VehicleLocation", this, 2).apply {
        k("latitude", true)
        k("longitude", true)
    }

    public override fun a(encoder: cf.d_2, value: VehicleLocation) {
        val serialDesc: bf.g_2 = descriptor
        val output: cf.b_2 = encoder.c(serialDesc)
        // A null coordinate is skipped unless output.u returns true.
        if (output.u(serialDesc) || value.latitude != null) {
            output.C(serialDesc, 0, df.r_2.a, value.latitude)
        }

        if (output.u(serialDesc) || value.longitude != null) {
            output.C(serialDesc, 1, df.r_2.a, value.longitude)
        }

        output.a(serialDesc)
    }

    public override fun c(decoder: cf.c_2): VehicleLocation {
        val serialDesc: bf.g_2 = descriptor
        val input: cf.a_2 = decoder.c(serialDesc)
        var decoding: Boolean = true
        // Bit i is set once element i has been read
        var bits: Int = 0
        var latitude: Double? = null
        var longitude: Double? = null

        while (decoding) {
            val index: Int = input.A(serialDesc)
            // The nested checks act as a when: -1 stops, 0 reads latitude, 1 reads longitude, and
            // any other index throws.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw Ze.g_2(index)
                    }

                    longitude = input.l(serialDesc, 1, df.r_2.a, longitude) as Double?
                    bits = bits or 2
                } else {
                    latitude = input.l(serialDesc, 0, df.r_2.a, latitude) as Double?
                    bits = bits or 1
                }
            } else {
                decoding = false
            }
        }

        input.a(serialDesc)
        // Example: input with only longitude yields bits = 2 and a null latitude.
        return VehicleLocation(bits, latitude, longitude)
    }

    public override fun d(): Array<Ze.a_2<*>> {
        val doubleSerializer = df.r_2.a
        // Both entries wrap the same df.r_2.a, matching the serializer used by a and c.
        return arrayOf<Ze.a_2<*>>(R5.q0_2.t(doubleSerializer), R5.q0_2.t(doubleSerializer))
    }

    public override fun e(): bf.g_2 {
        return VehicleLocationSerializer.descriptor
    }
}
