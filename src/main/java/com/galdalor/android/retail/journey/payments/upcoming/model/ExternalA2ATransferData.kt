package com.galdalor.android.retail.journey.payments.upcoming.model

import android.os.Parcelable

import dev.drewhamilton.poko.Poko

import kotlinx.parcelize.Parcelize

/**
 * Contains the payment status of an account to account transfer.
 *
 * @property paymentStatus the status of payment as [PaymentStatus]
 * @property confirmationNumber is the number assigned to scheduled payment confirmation.
 * @property isFromAccountExternal indicates whether the payment is sent from external account.
 * @property isInProcess indicates whether the payment order is being processed.
 * @property isPending indicates whether the payment order is pending.
 */
@Poko
@Parcelize
public class ExternalA2ATransferData private constructor(
    @Deprecated(message = "Use paymentStatus instead.")
    val isPending: Boolean,
    @Deprecated(message = "Use paymentStatus instead.")
    val isInProcess: Boolean,
    val isFromAccountExternal: Boolean,
    val confirmationNumber: String?,
    val paymentStatus: PaymentStatus,
) : Parcelable {
    /**
     * The constructor is private, so this builder is the only way to create an instance.
     */
    public class Builder {
        @Deprecated("Use paymentStatus instead")
        public var isPending: Boolean = false

        @Deprecated("Use paymentStatus instead")
        public var isInProcess: Boolean = false
        public var isFromAccountExternal: Boolean = false
        public var confirmationNumber: String? = null
        public var paymentStatus: PaymentStatus = Unknown
        /**
         * The deprecated flags and paymentStatus are passed through as set and never reconciled;
         * setting isPending leaves paymentStatus as Unknown.
         */
        public fun build(): ExternalA2ATransferData = ExternalA2ATransferData(
            isPending = isPending,
            isInProcess = isInProcess,
            isFromAccountExternal = isFromAccountExternal,
            confirmationNumber = confirmationNumber,
            paymentStatus = paymentStatus,
        )
    }
}
