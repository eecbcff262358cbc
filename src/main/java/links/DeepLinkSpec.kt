package links

/** A request header (name, value) under the name SoundCloudClient builds it. */
typealias DeepLinkSpec = Pair<String, String>
