/*
 * Writes a RadioCountryModel as seven indexed elements and rebuilds one from them. Method a skips
 * a property still at "" or 0 unless u returns true. Method c reads elements in whatever order
 * input.A yields them until -1, sets one bit per element read, and passes the mask to the
 * RadioCountryModel bitmask constructor. Each property's index, its call pair (B/o for String, e/D
 * for Int) and its entry in d must agree.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package key.connect.car.remote.core.data.response

object RadioCountryModelSerializer : df.z_2<RadioCountryModel> {
    override fun a(
        encoder: cf.d_2,
        value: RadioCountryModel
    ) {
        val serialDesc = RadioCountryModelSerializer.descriptor
        encoder.c(serialDesc).run {
            // With name = "" and count = 3, only element 1 is written unless u returns true.
            if (u(serialDesc) || value.name != "") B(
                serialDesc,
                0, value.name
            )
            // Int elements go through e, which takes the index first and the descriptor last,
            // unlike B.
            if (u(serialDesc) || value.count != 0) e(
                1,
                value.count, serialDesc
            )
            if (u(serialDesc) || value.code != "") B(
                serialDesc,
                2, value.code
            )
            if (u(serialDesc) || value.flag != "") B(
                serialDesc,
                3, value.flag
            )
            if (u(serialDesc) || value.order != 0) e(
                4,
                value.order, serialDesc
            )
            if (u(serialDesc) || value.shortName != "") B(
                serialDesc,
                5, value.shortName
            )
            if (u(serialDesc) || value.fullName != "") B(
                serialDesc,
                6, value.fullName
            )
            // Called on the encoder.c result as run's receiver, after all seven elements.
            a(serialDesc)
        }
    }

    override fun c(decoder: cf.c_2): RadioCountryModel {
        val serialDesc = RadioCountryModelSerializer.descriptor
        val input = decoder.c(serialDesc)
        var flag = true
        // Bit i is set once element i has been read
        var bits = 0
        var name: String? = null
        // Int locals start at 0; if unread, their bits stay clear and the constructor uses 0
        // regardless.
        var count = 0
        var code: String? = null
        // Named countryFlag because flag already controls the loop.
        var countryFlag: String? = null
        var order = 0
        var shortName: String? = null
        var fullName: String? = null
        while (flag) {
            when (val index = input.A(serialDesc)) {
                -1 -> {
                    flag = false
                }
                0 -> {
                    name = input.o(serialDesc, 0)
                    bits = bits or 1
                }
                1 -> {
                    count = input.D(serialDesc, 1)
                    bits = bits or 2
                }
                2 -> {
                    code = input.o(serialDesc, 2)
                    bits = bits or 4
                }
                3 -> {
                    countryFlag = input.o(serialDesc, 3)
                    bits = bits or 8
                }
                4 -> {
                    order = input.D(serialDesc, 4)
                    bits = bits or 16
                }
                5 -> {
                    shortName = input.o(serialDesc, 5)
                    bits = bits or 32
                }
                6 -> {
                    fullName = input.o(serialDesc, 6)
                    bits = bits or 64
                }
                else -> {
                    throw Ze.g_2(index)
                }
            }
        }

        input.a(serialDesc)
        // Example: reading only name and fullName gives bits = 1 or 64 = 65.
        return RadioCountryModel(bits, name, count, code, countryFlag, order, shortName, fullName)
    }

    /**
     * Order matches element indices: df.e0_2.a for String elements 0, 2, 3, 5 and 6, and df.E_2.a
     * for Int elements 1 and 4.
     */
    override fun d(): Array<Ze.a_2<*>> {
        return arrayOf<Ze.a_2<*>>(
            df.e0_2.a,
            df.E_2.a,
            df.e0_2.a,
            df.e0_2.a,
            df.E_2.a,
            df.e0_2.a,
            df.e0_2.a
        )
    }

    /**
     * The count 7 passed to df.S matches the seven names registered below in index order.
     */
    override val descriptor: bf.g_2 =
        df.S("key.connect.car.remote.core.data.response.RadioCountryModel", this, 7).apply {
            k("name", true)
            k("count", true)
            k("code", true)
            k("flag", true)
            k("order", true)
            k("shortName", true)
            k("fullName", true)
        }

    override fun e(): bf.g_2 {
        return descriptor
    }
}
