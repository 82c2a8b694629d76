/*
 * Carries an optional destination name and an optional data map, built through a mutable builder
 * whose setters return the builder for chaining. Equality and hashing use both values, and a null
 * value hashes to 0.
 */
package com.galdalor.android.identity

public class Routing private constructor(
    public val whereTo: String?,
    public val data: Map<String, Any>?
) {

    public class Builder {

        public var whereTo: String? = null

        public var data: Map<String, Any>? = null

        /**
         * Build works even when neither field is set, and then it gives a Routing whose two values
         * are both null.
         */
        public fun build(): Routing {
            return Routing(whereTo, data)
        }

        public fun withWhereTo(whereTo: String?): Routing.Builder {
            this.whereTo = whereTo
            return this
        }

        public fun withData(data: Map<String, Any>?): Routing.Builder {
            this.data = data
            return this
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Routing) return false

        if (whereTo != other.whereTo) return false
        // Map equality compares entries, so two maps with the same keys and values match whatever
        // their implementation.
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = whereTo?.hashCode() ?: 0
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Routing(whereTo=$whereTo, data=$data)"
    }
}
