package bf

/** kotlinx.serialization's SerialDescriptor under its shrunk name (issue 17). */
typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
