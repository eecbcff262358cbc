/*
 * Writes a DoorModelResponse as six indexed elements, isLocked then five DoorModel lists, and
 * rebuilds one from them. Method a writes each non-null property at its index, or every property
 * when output.u returns true. Method c reads indices from input.A until -1, records each one in a
 * bitmask and passes that mask to the DoorModelResponse bitmask constructor. Indices 1 to 5 take
 * their serializers from DoorModelResponse.childSerializers in a, c and d alike, so the descriptor
 * order, those indices and that array must stay aligned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package key.connect.car.remote.core.data.response

object DoorModelResponseSerializer : df.z_2<DoorModelResponse> {
    override val descriptor: bf.g_2 = df.S("key.connect.car.remote.core.data.response.DoorModelResponse", this, 6).apply {
        k("isLocked", true)
        k("doors", true)
        k("windows", true)
        k("sunroof", true)
        k("storage", true)
        k("chargingPort", true)
    }

    /**
     * For a value with only isLocked set, just element 0 is written unless output.u returns true.
     */
    public override fun a(encoder: cf.d_2, value: DoorModelResponse) {
        val serialDesc: bf.g_2 = descriptor
        val output: cf.b_2 = encoder.c(serialDesc)
        if (output.u(serialDesc) || value.isLocked != null) {
            // Element 0 uses df.g_2.a directly; childSerializers is read only at indices 1 to 5.
            output.C(serialDesc, 0, df.g_2.a, value.isLocked)
        }

        val childSerializers = DoorModelResponse.childSerializers
        if (output.u(serialDesc) || value.doors != null) {
            output.C(serialDesc, 1, childSerializers[1], value.doors)
        }

        if (output.u(serialDesc) || value.windows != null) {
            output.C(serialDesc, 2, childSerializers[2], value.windows)
        }

        if (output.u(serialDesc) || value.sunroof != null) {
            output.C(serialDesc, 3, childSerializers[3], value.sunroof)
        }

        if (output.u(serialDesc) || value.storage != null) {
            output.C(serialDesc, 4, childSerializers[4], value.storage)
        }

        if (output.u(serialDesc) || value.chargingPort != null) {
            output.C(serialDesc, 5, childSerializers[5], value.chargingPort)
        }

        // Runs once after the last element, pairing with the encoder.c call that produced output.
        output.a(serialDesc)
    }

    @Suppress("UNCHECKED_CAST")
    public override fun c(decoder: cf.c_2): DoorModelResponse {
        val serialDesc: bf.g_2 = descriptor
        val input: cf.a_2 = decoder.c(serialDesc)
        val childSerializers = DoorModelResponse.childSerializers
        // Bit i is set once element i has been read
        var bits: Int = 0
        // Each local starts null, so an element absent from the input stays null; when an element
        // is read, its current value is passed back into input.l.
        var isLocked: Boolean? = null
        var doors: List<DoorModel>? = null
        var windows: List<DoorModel>? = null
        var sunroof: List<DoorModel>? = null
        var storage: List<DoorModel>? = null
        var chargingPort: List<DoorModel>? = null
        var decoding: Boolean = true

        // Elements may arrive in any order; a repeated index overwrites the earlier value and sets
        // the same bit again.
        while (decoding) {
            val index: Int = input.A(serialDesc)
            when (index) {
                -1 -> {
                    decoding = false
                }
                0 -> {
                    isLocked = input.l(serialDesc, 0, df.g_2.a, isLocked) as Boolean?
                    bits = bits or 1
                }
                1 -> {
                    doors = input.l(serialDesc, 1, childSerializers[1], doors) as List<DoorModel>?
                    bits = bits or 2
                }
                2 -> {
                    windows = input.l(serialDesc, 2, childSerializers[2], windows) as List<DoorModel>?
                    bits = bits or 4
                }
                3 -> {
                    sunroof = input.l(serialDesc, 3, childSerializers[3], sunroof) as List<DoorModel>?
                    bits = bits or 8
                }
                4 -> {
                    storage = input.l(serialDesc, 4, childSerializers[4], storage) as List<DoorModel>?
                    bits = bits or 16
                }
                5 -> {
                    chargingPort = input.l(serialDesc, 5, childSerializers[5], chargingPort) as List<DoorModel>?
                    bits = bits or 32
                }
                else -> {
                    // Any index outside -1..5 ends decoding with this exception.
                    throw Ze.g_2(index)
                }
            }
        }

        input.a(serialDesc)
        // Example: reading only doors and sunroof gives bits = 2 or 8 = 10.
        return DoorModelResponse(bits, isLocked, doors, windows, sunroof, storage, chargingPort)
    }

    /**
     * Six entries in element order, each from R5.q0_2.t over the serializer that a and c use for
     * that index.
     */
    public override fun d(): Array<Ze.a_2<*>> {
        val childSerializers = DoorModelResponse.childSerializers
        return arrayOf<Ze.a_2<*>>(
            R5.q0_2.t(df.g_2.a),
            R5.q0_2.t(childSerializers[1]),
            R5.q0_2.t(childSerializers[2]),
            R5.q0_2.t(childSerializers[3]),
            R5.q0_2.t(childSerializers[4]),
            R5.q0_2.t(childSerializers[5])
        )
    }

    public override fun e(): bf.g_2 {
        return DoorModelResponseSerializer.descriptor
    }
}
