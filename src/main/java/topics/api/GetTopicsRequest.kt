/*
 * Holds an SDK name and an observation flag as a value type, built directly or through a Builder
 * whose build rejects an empty name.
 */
package topics.api

/**
 * shouldRecordObservation defaults to false here, but Builder starts it at true, so the two ways
 * of creating a request differ unless the flag is set explicitly.
 */
class GetTopicsRequest constructor(
    val adsSdkName: String = "",
    @get:JvmName("shouldRecordObservation")
    val shouldRecordObservation: Boolean = false
) {

    /**
     * The same reference returns true at once; any other type, including null, returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetTopicsRequest) return false
        // Value equality over both fields, kept consistent with hashCode below.
        return this.adsSdkName == other.adsSdkName &&
            this.shouldRecordObservation == other.shouldRecordObservation
    }

    override fun hashCode(): Int {
        // Example: for name "a" and true, 97 * 31 + 1231 gives 4238; flipping the flag to false
        // gives 4244.
        var hash = adsSdkName.hashCode()
        // Standard 31-multiplier combination; the field order matches equals.
        hash = 31 * hash + shouldRecordObservation.hashCode()
        return hash
    }

    override fun toString(): String {
        // The name prints unquoted, so a name containing a comma reads like an extra field.
        return "GetTopicsRequest: adsSdkName=$adsSdkName, " + "shouldRecordObservation=$shouldRecordObservation"
    }

    /** Builder for [GetTopicsRequest].  */
    class Builder() {
        /**
         * Starts empty, so build throws unless setAdsSdkName is called with a non-empty name.
         */
        private var adsSdkName: String = ""

        /**
         * Sets the Ads SDK's name. See [GetTopicsRequest].
         *
         * @return instance of GetTopicsRequest builder
         */
        fun setAdsSdkName(adsSdkName: String): Builder {
            this.adsSdkName = adsSdkName
            // Returns this builder so setters chain, as in Builder().setAdsSdkName("x").build().
            return this
        }

        /**
         * Defaults to true, so builder callers take part in observation unless they opt out.
         */
        private var shouldRecordObservation: Boolean = true

        /**
         * Sets whether the caller SDK will participate in the Topics observation or not.
         *
         * @return instance of GetTopicsRequest builder
         */
        fun setShouldRecordObservation(shouldRecordObservation: Boolean): Builder {
            // Calling this with false is the only way a built request matches the constructor's
            // default flag.
            this.shouldRecordObservation = shouldRecordObservation
            return this
        }

        /** Builds a GetTopicsRequest instance.
         * @throws IllegalStateException if the Ads SDK name is empty.
         *
         */
        fun build(): GetTopicsRequest {
            // An empty name fails with IllegalStateException, so a built request never carries "".
            check(adsSdkName.isNotEmpty()) {
                "adsSdkName must be set"
            }
            // Only this path checks the name; the constructor itself accepts any string.
            return GetTopicsRequest(
                adsSdkName,
                shouldRecordObservation
            )
        }


    }
}
