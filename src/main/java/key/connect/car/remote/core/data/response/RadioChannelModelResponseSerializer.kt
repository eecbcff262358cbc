/*
 * Hand-written kotlinx.serialization serializer for RadioChannelModelResponse covering 21
 * properties, each nullable and optional, with the same names and order as RadioChannelModel's
 * properties. The descriptor assigns indices 0 to 20, and childSerializers gives the serializer
 * for each index. serialize writes non-null values at those indices, and deserialize collects them
 * into locals before one constructor call. No element is required, so any subset of keys,
 * including none, decodes with the rest left null. Index numbers, per-index serializers and
 * constructor argument order must stay aligned across all four members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package key.connect.car.remote.core.data.response

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.serializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object RadioChannelModelResponseSerializer : GeneratedSerializer<RadioChannelModelResponse> {
    /**
     * Every element is optional, so deserialize has no seen mask and no missing-field check; the
     * name strings are the keys that a format such as JSON reads and writes.
     */
    override val descriptor: SerialDescriptor
            = PluginGeneratedSerialDescriptor("key.connect.car.remote.core.data.response.RadioChannelModelResponse", this, 21).apply {
        // id is optional here with no generated default, unlike RadioChannelModel, where a missing
        // id becomes a random UUID.
        addElement("id", isOptional = true)
        addElement("name", isOptional = true)
        addElement("logo", isOptional = true)
        addElement("website", isOptional = true)
        addElement("streamCode", isOptional = true)
        addElement("genres", isOptional = true)
        addElement("language", isOptional = true)
        addElement("languageName", isOptional = true)
        addElement("unknown1", isOptional = true)
        addElement("unknown2", isOptional = true)
        addElement("city", isOptional = true)
        addElement("state", isOptional = true)
        addElement("country", isOptional = true)
        addElement("countryCode", isOptional = true)
        addElement("listeners", isOptional = true)
        addElement("capacity", isOptional = true)
        addElement("streamURL", isOptional = true)
        addElement("streamType", isOptional = true)
        addElement("bitrate", isOptional = true)
        addElement("number", isOptional = true)
        addElement("homepageURL", isOptional = true)
    }

    /**
     * Entry n is the serializer for descriptor index n. All entries are nullable because every
     * property can be null; index 5 wraps ListSerializer(String.serializer()) for genres, and
     * indices 14, 15, 18 and 19 are the Int properties.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        serializer<String>().nullable,
        serializer<String>().nullable,
        serializer<String>().nullable,
        serializer<String>().nullable,
        serializer<String>().nullable,
        ListSerializer(String.serializer()).nullable,
        serializer<String>().nullable,
        serializer<String>().nullable,
        serializer<String>().nullable,
        serializer<String>().nullable,
        serializer<String>().nullable,
        serializer<String>().nullable,
        serializer<String>().nullable,
        serializer<String>().nullable,
        Int.serializer().nullable,
        Int.serializer().nullable,
        serializer<String>().nullable,
        serializer<String>().nullable,
        Int.serializer().nullable,
        Int.serializer().nullable,
        serializer<String>().nullable,
    )

    /**
     * A null property is left out of the output unless the format asks for defaults to be encoded,
     * in which case it is written as null. For example, a value with only name = "Jazz" and
     * bitrate = 128 set produces just those two keys under default Json settings.
     */
    override fun serialize(encoder: Encoder, value: RadioChannelModelResponse) {
        encoder.encodeStructure(descriptor) {
            // The check treats null as the default for every element, matching the null that each
            // local starts with in deserialize, so a skipped key decodes back to the same null.
            if (shouldEncodeElementDefault(descriptor, 0) || value.id != null) encodeNullableSerializableElement(descriptor, 0, serializer<String>(), value.id)
            if (shouldEncodeElementDefault(descriptor, 1) || value.name != null) encodeNullableSerializableElement(descriptor, 1, serializer<String>(), value.name)
            if (shouldEncodeElementDefault(descriptor, 2) || value.logo != null) encodeNullableSerializableElement(descriptor, 2, serializer<String>(), value.logo)
            if (shouldEncodeElementDefault(descriptor, 3) || value.website != null) encodeNullableSerializableElement(descriptor, 3, serializer<String>(), value.website)
            if (shouldEncodeElementDefault(descriptor, 4) || value.streamCode != null) encodeNullableSerializableElement(descriptor, 4, serializer<String>(), value.streamCode)
            // genres goes through the nullable element call as a list of strings, so a non-null
            // empty list is still written.
            if (shouldEncodeElementDefault(descriptor, 5) || value.genres != null) encodeNullableSerializableElement(descriptor, 5, ListSerializer(String.serializer()), value.genres)
            if (shouldEncodeElementDefault(descriptor, 6) || value.language != null) encodeNullableSerializableElement(descriptor, 6, serializer<String>(), value.language)
            if (shouldEncodeElementDefault(descriptor, 7) || value.languageName != null) encodeNullableSerializableElement(descriptor, 7, serializer<String>(), value.languageName)
            if (shouldEncodeElementDefault(descriptor, 8) || value.unknown1 != null) encodeNullableSerializableElement(descriptor, 8, serializer<String>(), value.unknown1)
            if (shouldEncodeElementDefault(descriptor, 9) || value.unknown2 != null) encodeNullableSerializableElement(descriptor, 9, serializer<String>(), value.unknown2)
            if (shouldEncodeElementDefault(descriptor, 10) || value.city != null) encodeNullableSerializableElement(descriptor, 10, serializer<String>(), value.city)
            if (shouldEncodeElementDefault(descriptor, 11) || value.state != null) encodeNullableSerializableElement(descriptor, 11, serializer<String>(), value.state)
            if (shouldEncodeElementDefault(descriptor, 12) || value.country != null) encodeNullableSerializableElement(descriptor, 12, serializer<String>(), value.country)
            if (shouldEncodeElementDefault(descriptor, 13) || value.countryCode != null) encodeNullableSerializableElement(descriptor, 13, serializer<String>(), value.countryCode)
            // The Int elements use Int.serializer(), so JSON writes them as numbers rather than
            // strings.
            if (shouldEncodeElementDefault(descriptor, 14) || value.listeners != null) encodeNullableSerializableElement(descriptor, 14, Int.serializer(), value.listeners)
            if (shouldEncodeElementDefault(descriptor, 15) || value.capacity != null) encodeNullableSerializableElement(descriptor, 15, Int.serializer(), value.capacity)
            if (shouldEncodeElementDefault(descriptor, 16) || value.streamURL != null) encodeNullableSerializableElement(descriptor, 16, serializer<String>(), value.streamURL)
            if (shouldEncodeElementDefault(descriptor, 17) || value.streamType != null) encodeNullableSerializableElement(descriptor, 17, serializer<String>(), value.streamType)
            if (shouldEncodeElementDefault(descriptor, 18) || value.bitrate != null) encodeNullableSerializableElement(descriptor, 18, Int.serializer(), value.bitrate)
            if (shouldEncodeElementDefault(descriptor, 19) || value.number != null) encodeNullableSerializableElement(descriptor, 19, Int.serializer(), value.number)
            if (shouldEncodeElementDefault(descriptor, 20) || value.homepageURL != null) encodeNullableSerializableElement(descriptor, 20, serializer<String>(), value.homepageURL)
        }
    }

    /**
     * Each of the 21 locals starts at null and is overwritten only when its key is read, so absent
     * keys stay null. For example, input holding only "name" and "listeners" yields those two
     * values and nineteen nulls.
     */
    override fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) {
        var id: String? = null
        var name: String? = null
        var logo: String? = null
        var website: String? = null
        var streamCode: String? = null
        var genres: List<String>? = null
        var language: String? = null
        var languageName: String? = null
        var unknown1: String? = null
        var unknown2: String? = null
        var city: String? = null
        var state: String? = null
        var country: String? = null
        var countryCode: String? = null
        var listeners: Int? = null
        var capacity: Int? = null
        var streamURL: String? = null
        var streamType: String? = null
        var bitrate: Int? = null
        var number: Int? = null
        var homepageURL: String? = null

        // The decoder supplies indices in input order; DECODE_DONE ends the loop, and any index
        // outside 0 to 20 throws UnknownFieldException.
        loop@ while (true) {
            when (val elementIndex = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                // The current local is passed as the previous-value argument; when there is no
                // earlier occurrence, it is null.
                0 -> id = decodeNullableSerializableElement(descriptor, 0, serializer<String>(), id)
                1 -> name = decodeNullableSerializableElement(descriptor, 1, serializer<String>(), name)
                2 -> logo = decodeNullableSerializableElement(descriptor, 2, serializer<String>(), logo)
                3 -> website = decodeNullableSerializableElement(descriptor, 3, serializer<String>(), website)
                4 -> streamCode = decodeNullableSerializableElement(descriptor, 4, serializer<String>(), streamCode)
                // genres decodes as a list of strings, and an explicit JSON null leaves it null
                // rather than an empty list.
                5 -> genres = decodeNullableSerializableElement(descriptor, 5, ListSerializer(String.serializer()), genres)
                6 -> language = decodeNullableSerializableElement(descriptor, 6, serializer<String>(), language)
                7 -> languageName = decodeNullableSerializableElement(descriptor, 7, serializer<String>(), languageName)
                8 -> unknown1 = decodeNullableSerializableElement(descriptor, 8, serializer<String>(), unknown1)
                9 -> unknown2 = decodeNullableSerializableElement(descriptor, 9, serializer<String>(), unknown2)
                10 -> city = decodeNullableSerializableElement(descriptor, 10, serializer<String>(), city)
                11 -> state = decodeNullableSerializableElement(descriptor, 11, serializer<String>(), state)
                12 -> country = decodeNullableSerializableElement(descriptor, 12, serializer<String>(), country)
                13 -> countryCode = decodeNullableSerializableElement(descriptor, 13, serializer<String>(), countryCode)
                14 -> listeners = decodeNullableSerializableElement(descriptor, 14, Int.serializer(), listeners)
                15 -> capacity = decodeNullableSerializableElement(descriptor, 15, Int.serializer(), capacity)
                16 -> streamURL = decodeNullableSerializableElement(descriptor, 16, serializer<String>(), streamURL)
                17 -> streamType = decodeNullableSerializableElement(descriptor, 17, serializer<String>(), streamType)
                18 -> bitrate = decodeNullableSerializableElement(descriptor, 18, Int.serializer(), bitrate)
                19 -> number = decodeNullableSerializableElement(descriptor, 19, Int.serializer(), number)
                // homepageURL has the last index, 20, which matches the element count of 21 given
                // to PluginGeneratedSerialDescriptor.
                20 -> homepageURL = decodeNullableSerializableElement(descriptor, 20, serializer<String>(), homepageURL)
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // Arguments are positional, so their order must match the constructor parameters of
        // RadioChannelModelResponse. Swapping two neighbours of the same type, such as city and
        // state, would still compile but would exchange their values.
        RadioChannelModelResponse(
            id,
            name,
            logo,
            website,
            streamCode,
            genres,
            language,
            languageName,
            unknown1,
            unknown2,
            city,
            state,
            country,
            countryCode,
            listeners,
            capacity,
            streamURL,
            streamType,
            bitrate,
            number,
            homepageURL
        )
    }
}
