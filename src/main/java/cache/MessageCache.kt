package cache

/** The assistant's conversation under the name its send step imports. */
typealias MessageCache = conversation.ConversationStore
