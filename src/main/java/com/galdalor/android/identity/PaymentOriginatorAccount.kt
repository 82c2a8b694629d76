/*
 * Holds an account id and a receiver flag with value equality, created through a Builder that
 * checks both values at build time.
 */
package com.galdalor.android.identity

public class PaymentOriginatorAccount private constructor(
    public val id: String,
    public val isReceiver: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentOriginatorAccount) return false

        if (id != other.id) return false
        if (isReceiver != other.isReceiver) return false

        return true
    }

    /**
     * Combines the hashes as 31 * id hash + isReceiver hash, consistent with equals over the same
     * two fields.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + isReceiver.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaymentOriginatorAccount(id=$id, isReceiver=$isReceiver)"
    }

    public class Builder {
        /**
         * Nullable so that build() can tell an unset value from a set one.
         */
        public var id: String? = null
        public var isReceiver: Boolean? = null

        /**
         * Throws IllegalArgumentException with the given message when id or isReceiver is still
         * null.
         */
        public fun build(): PaymentOriginatorAccount {
            return PaymentOriginatorAccount(
                id = requireNotNull(id) { "PaymentCounterPartyAccount.id is required, but null was found!" },
                isReceiver = requireNotNull(isReceiver) { "PaymentCounterPartyAccount.isReceiver is required, but null was found!" }
            )
        }
    }
}
