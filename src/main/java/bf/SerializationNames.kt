package bf

// kotlinx.serialization's descriptor under the shrunk name the maps models import.
typealias SerialDescriptor = kotlinx.serialization.descriptors.SerialDescriptor
