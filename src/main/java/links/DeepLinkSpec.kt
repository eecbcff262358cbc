package links

/** issue 13: a request header (name, value) under the name SoundCloudClient builds it. */
typealias DeepLinkSpec = Pair<String, String>
