package network

/** The assistant view model's repository: the shared API client under another name. */
typealias AssistantRepository = NetworkClient
