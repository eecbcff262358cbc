package key.connect.car.remote.core.domain.entity

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * issue 17: the form PelteLixEntitySerializer asks whether defaults are written in, once per
 * element of the structure (the formats here answer it for the whole structure).
 */
internal fun CompositeEncoder.shouldEncodeElementDefault(descriptor: SerialDescriptor): Boolean =
    shouldEncodeElementDefault(descriptor, 0)
