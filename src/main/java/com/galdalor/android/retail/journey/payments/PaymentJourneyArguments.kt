package com.galdalor.android.retail.journey.payments

import android.os.Parcelable
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.android.retail.journey.payments.model.PaymentPartyType
import dev.drewhamilton.extracare.DataApi
import kotlinx.parcelize.Parcelize

/**
 * The arguments required to initialize a Payment Journey.
 *
 * @property paymentData Optional configuration to initialize the Payment Journey with.
 * @property fromPartyIsSelectable `true` if the *From* party is selectable in the UI, or `false` otherwise.
 * @property toPartyIsSelectable `true` if the *To* party is selectable in the UI, or `false` otherwise.
 * @see PaymentJourneyArguments.Builder
 */
@Parcelize
@DataApi
public class PaymentJourneyArguments private constructor(
    internal val paymentData: PaymentData,
    public val fromPartyIsSelectable: Boolean,
    public val toPartyIsSelectable: Boolean,
) : Parcelable {

    /**
     * A [Builder] for the [PaymentJourneyArguments] class.
     */
    public class Builder {

        /**
         * Optional configuration data to initialize the Payment Journey with.
         * @see [PaymentData]
         */
        @set:JvmSynthetic
        public var paymentData: PaymentData = PaymentData()

        /**
         * `true` if the *From* party is selectable in the UI, or `false` otherwise.
         */
        @set:JvmSynthetic
        public var fromPartyIsSelectable: Boolean = true

        /**
         * `true` if the *To* party is selectable in the UI, or `false` otherwise.
         */
        @set:JvmSynthetic
        public var toPartyIsSelectable: Boolean = true

        /**
         * Sets [paymentData].
         */
        public fun setPaymentData(paymentData: PaymentData): Builder = apply {
            // The property setters are hidden from Java by JvmSynthetic, so Java callers chain
            // these methods instead.
            this.paymentData = paymentData
        }

        /**
         * Sets [fromPartyIsSelectable].
         */
        public fun setFromPartyIsSelectable(fromPartyIsSelectable: Boolean): Builder = apply {
            this.fromPartyIsSelectable = fromPartyIsSelectable
        }

        /**
         * Sets [toPartyIsSelectable].
         */
        public fun setToPartyIsSelectable(toPartyIsSelectable: Boolean): Builder = apply {
            this.toPartyIsSelectable = toPartyIsSelectable
        }

        /**
         * Builds a [PaymentJourneyArguments] from the [Builder]'s properties.
         *
         * @throws IllegalArgumentException if [fromPartyIsSelectable] is `false` and [paymentData.fromParty][PaymentData.fromParty] is `null`.
         * @throws IllegalArgumentException if [toPartyIsSelectable] is `false` and [paymentData.toParty][PaymentData.toParty] is `null`.
         */
        public fun build(): PaymentJourneyArguments {
            // A locked From party has to be supplied up front, because the user cannot pick one in
            // the UI.
            if (!fromPartyIsSelectable && paymentData.fromParty == null) {
                throw IllegalArgumentException(
                    "'paymentData.fromParty' must not be null if 'fromPartyIsSelectable' is false.",
                )
            }
            // Fails only when toParty is null and toPartyIsSelectable is false; any non-null
            // toParty passes, whatever its paymentPartyType.
            if (!toPartyIsSelectable && paymentData.toParty?.paymentPartyType != PaymentPartyType.Loan && paymentData.toParty == null) {
                throw IllegalArgumentException(
                    "'paymentData.toParty' must not be null if 'toPartyIsSelectable' is false.",
                )
            }
            // The constructor is private, so build is the only caller-facing path that runs these
            // checks; instances restored from a Parcel do not pass through them.
            return PaymentJourneyArguments(paymentData, fromPartyIsSelectable, toPartyIsSelectable)
        }
    }
}

/**
 * Instantiate a [PaymentJourneyArguments] class with a [PaymentJourneyArguments.Builder].
 *
 * @param block The [PaymentJourneyArguments.Builder] configuration to apply.
 * @return An instance of [PaymentJourneyArguments].
 */
public fun PaymentJourneyArguments(
    block: PaymentJourneyArguments.Builder.() -> Unit,
): PaymentJourneyArguments {
    // The block runs before build, so validation sees its final values. An empty block succeeds,
    // because both parties default to selectable.
    return PaymentJourneyArguments.Builder().apply(block).build()
}
