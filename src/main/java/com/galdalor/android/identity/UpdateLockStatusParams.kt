/*
 * Immutable value that pairs a card id with the lock status to set. The constructor is private, so
 * instances come only from Builder.build, which needs both fields.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.cardsmanagement.dtos.LockStatus

/**
 * Gives possibility to lock or unlock card
 **/
class UpdateLockStatusParams private constructor(val cardId: String, val lockStatus: LockStatus) {

    /**
     * Value equality over both fields, consistent with hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateLockStatusParams) return false
        if (cardId != other.cardId) return false
        return lockStatus == other.lockStatus
    }

    override fun hashCode(): Int {
        var result = cardId.hashCode()
        result = 31 * result + lockStatus.hashCode()
        return result
    }

    /**
     * The text is labelled UpdateLockStatusRequestParams rather than with the class name.
     */
    override fun toString(): String = "UpdateLockStatusRequestParams(" +
        "cardId=${cardId}, " +
        "lockStatus=$lockStatus" +
        ")"

    class Builder {
        private var cardId: String? = null
        private var lockStatus: LockStatus? = null

        fun build(): UpdateLockStatusParams {
            // requireNotNull throws IllegalArgumentException when a field was never set or was set
            // to null.
            val cardId = requireNotNull(cardId)
            val lockStatus = requireNotNull(lockStatus)

            return UpdateLockStatusParams(
                cardId,
                lockStatus
            )
        }

        /**
         *  ID of the card.
         **/
        fun getCardId(): String? = cardId

        /**
         *  The lock status you want to set on the card.
         **/
        fun getLockStatus(): LockStatus? = lockStatus

        /**
         * The with-methods return the builder for chaining, while the set-methods return Unit;
         * each pair writes the same field.
         */
        fun withCardId(cardId: String) = apply {
            this.cardId = cardId
        }

        fun setCardId(cardId: String?) {
            this.cardId = cardId
        }

        fun withLockStatus(lockStatus: LockStatus?) = apply {
            this.lockStatus = lockStatus
        }

        fun setLockStatus(lockStatus: LockStatus?) {
            this.lockStatus = lockStatus
        }
    }
}
