package app.topics

import java.util.Objects

public class TopicsResponse(topics: List<Any?>, encryptedTopics: List<Any?>) {
  /** Gets the list of topics. */
  public val topics: List<Any?> = topics
  /** Gets the list of encrypted topics. */
  public val encryptedTopics: List<Any?> = encryptedTopics
  /**
   * The single-list form leaves encrypted topics empty.
   */
  public constructor(topics: List<Any?>) : this(topics, emptyList())

  override fun toString(): String {
    return "GetTopicsResponse: Topics=" + topics + ", EncryptedTopics=" + encryptedTopics
  }

  /**
   * Lists of equal size with the same distinct elements compare equal even with different
   * duplicates, so [a, a, b] equals [a, b, b].
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    // Check if the other object exists and is a TopicsResponse. Also check if the topics and
    // encryptedTopics size is same.
    if (other !is TopicsResponse ||
      topics.size != other.topics.size ||
      encryptedTopics.size != other.encryptedTopics.size
    ) {
      return false
    }

    // Compare both lists as sets, so the order of the elements does not matter.
    return (HashSet<Any?>(
          topics) ==
      HashSet<Any?>(other.topics)) &&
      HashSet<Any?>(
        encryptedTopics,
      ) == HashSet<Any?>(other.encryptedTopics)
  }

  override fun hashCode(): Int {
    return Objects.hash(HashSet<Any?>(topics), HashSet<Any?>(encryptedTopics))
  }

}
