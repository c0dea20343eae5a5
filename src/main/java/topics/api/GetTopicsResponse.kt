package topics.api

import java.util.HashSet

/**
 * Response holding the topics returned from the Topics API.
 *
 * @param topics the list of topics returned from the Topics API.
 */
class GetTopicsResponse constructor(val topics: List<Topic>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetTopicsResponse) return false

        // Different counts are never equal, whatever the set comparison would say.
        if (this.topics.size != other.topics.size) return false

        // Order is ignored: [a, b] equals [b, a].
        return HashSet(this.topics).equals(HashSet(other.topics))
    }

    override fun hashCode(): Int {
        return java.util.Objects.hash(HashSet(topics))
    }

    override fun toString(): String {
        return "Topics=$topics"
    }
}
