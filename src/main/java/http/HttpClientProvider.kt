package http

/** The shared HTTP client under the name the assistant's token call uses. */
typealias HttpClientProvider = network.HttpClientHolder
