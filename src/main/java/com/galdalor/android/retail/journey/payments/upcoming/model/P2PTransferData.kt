package com.galdalor.android.retail.journey.payments.upcoming.model

import android.os.Parcelable

import dev.drewhamilton.poko.Poko

import kotlinx.parcelize.Parcelize

/**
 * Data class holding result payment information for pay a person order submission.
 *
 * @property confirmationNumber If available, contains the confirmation number linked to the the payment.
 * @property isPending Deprecated, please use paymentStatus attribute instead and check value <code>Pending</code>
 * @property isInProcess Deprecated, please use paymentStatus attribute instead and check value <code>Sent</code>
 * @property paymentStatus The Status of the payment.
 */
@Parcelize
@Poko
public class P2PTransferData private constructor(
    public val confirmationNumber: String?,
    @Deprecated("Use paymentStatus instead.")
    public val isPending: Boolean,
    @Deprecated("Use paymentStatus instead.")
    public val isInProcess: Boolean,
    public val paymentStatus: PaymentStatus,
) : Parcelable {

    /**
     * A builder which can be used to build a [P2PTransferData] instance.
     */
    public class Builder {

        /**
         * Left null when no confirmation number is available.
         */
        public var confirmationNumber: String? = null

        @Deprecated("Use paymentStatus instead")
        public var isInProcess: Boolean = false

        @Deprecated("Use paymentStatus instead")
        public var isPending: Boolean = false

        /**
         * Stays Unknown unless a caller assigns a status.
         */
        public var paymentStatus: PaymentStatus = Unknown

        /**
         * build() copies each field as set. paymentStatus is never derived from isPending or
         * isInProcess, so callers still setting the deprecated flags must set a matching status
         * too.
         */
        public fun build(): P2PTransferData = P2PTransferData(
            confirmationNumber = confirmationNumber,
            isPending = isPending,
            isInProcess = isInProcess,
            paymentStatus = paymentStatus,
        )
    }
}
