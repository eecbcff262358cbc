package cf

// kotlinx.serialization's decoder and encoder under the shrunk names the maps models import.
typealias Decoder = kotlinx.serialization.encoding.Decoder

typealias Encoder = kotlinx.serialization.encoding.Encoder
