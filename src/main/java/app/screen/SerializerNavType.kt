/*
 * Keeps a navigation argument in a Bundle as a string. The string is encoded with
 * MeasurementUnitSerializer.DEFAULT and the given serializer, and is decoded back the same way,
 * including raw route values.
 */
package app.screen

import android.os.Bundle
import serialization.MeasurementUnitSerializer
import navigation.NavTypeRef
import serializers.KSerializer

class SerializerNavType(val serializer: KSerializer<Any?>) : NavTypeRef<Any?>(true) {
    override fun get(bundle: Bundle, key: String): Any? {
        // A missing key returns null without decoding anything.
        val value = bundle.getString(key) ?: return null
        return MeasurementUnitSerializer.DEFAULT.decode(serializer, value)
    }

    override fun parseValue(raw: String): Any? {
        return MeasurementUnitSerializer.DEFAULT.decode(serializer, raw)
    }

    override fun put(bundle: Bundle, key: String, value: Any?) {
        bundle.putString(key, MeasurementUnitSerializer.DEFAULT.encode(serializer, value))
    }
}
